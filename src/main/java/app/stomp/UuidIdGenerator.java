/*
 * Subscription ids are random UUID strings, so repeats are practically ruled out.
 */
package app.stomp;

import java.util.UUID;

public final class UuidIdGenerator implements IdGenerator {
    @Override
    public String generateId() {
        return UUID.randomUUID().toString();
    }
}
