/*
 * Key-value storage contract whose get returns a value of the type the caller expects.
 */
package app.settings.prefs;

public interface DataStore {
    <T> void put(String key, T value);

    void remove(String key);

    <T> T get(String key);
}
