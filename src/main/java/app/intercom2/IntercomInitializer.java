package app.intercom2;

/**
 * Implementations decide which keys to pass to the SDK; callers only trigger it.
 */
public interface IntercomInitializer {

    /**
     * Initializes the Intercom SDK.
     */
    void initialize();
}
