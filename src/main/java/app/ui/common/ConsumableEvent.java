/*
 * Wraps a value so that only one reader receives it: the first read marks the event handled, and
 * every later read gets null.
 */
package app.ui.common;

public class ConsumableEvent<T> {
    public final T content;
    /**
     * A null content looks the same to a reader as an event that was already handled.
     */
    public boolean handled;

    public ConsumableEvent(T content) {
        super();
        this.content = content;
    }

    // Returns the content only on the first call
    public final T getContentIfNotHandled() {
        T result;
        if (this.handled) {
            result = null;
        } else {
            this.handled = true;
            result = this.content;
        }

        return result;
    }
}
