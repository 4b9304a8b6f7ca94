/*
 * Key-value store that writes through to Hawk and keeps a ConcurrentHashMap copy of each value it
 * has read or written, so repeated reads of a key skip Hawk.
 */
package app.settings.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InMemoryDataStore implements DataStore {
    public final Map<String, Object> cache = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        Object value = cache.get(key);
        // on a cache miss, read from persistent storage and remember the result
        if (value == null) {
            Object stored = com.orhanobut.hawk.Hawk.get(key);
            if (stored != null) {
                cache.put(key, stored);
            }
            value = stored;
        }
        // The cast is unchecked, so asking for the wrong type fails only where the caller uses the
        // result.
        return (T) value;
    }

    @Override
    public <T> void put(String key, T value) {
        // ConcurrentHashMap rejects null values, so storing null deletes the key from both the map
        // and Hawk instead.
        if (value == null) {
            cache.remove(key);
            com.orhanobut.hawk.Hawk.delete(key);
        } else {
            cache.put(key, value);
            com.orhanobut.hawk.Hawk.put(key, value);
        }
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
        com.orhanobut.hawk.Hawk.delete(key);
    }
}
