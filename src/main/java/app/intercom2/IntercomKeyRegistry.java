/*
 * Holds the fixed key pair for each of the two environments as shared constants. The getters hand
 * them to the initializer's key selection.
 */
package app.intercom2;

import app.intercom2.IntercomSdkInitializer.IntercomKeys;

/**
 * Intercom keys for the production and development environments.
 */
public final class IntercomKeyRegistry {

    public static final IntercomKeyRegistry INSTANCE = new IntercomKeyRegistry();

    /**
     * Each constant is one apiKey and appId pair, and selectKeys chooses between them by
     * environment.
     */
    public static final IntercomKeys PRODUCTION_KEYS =
            new IntercomKeys("YOUR_INTERCOM_PROD_API_KEY", "YOUR_INTERCOM_PROD_APP_ID");

    public static final IntercomKeys DEVELOPMENT_KEYS =
            new IntercomKeys("YOUR_INTERCOM_DEV_API_KEY", "YOUR_INTERCOM_DEV_APP_ID");

    public final IntercomKeys getProductionKeys() {
        return PRODUCTION_KEYS;
    }

    public final IntercomKeys getDevelopmentKeys() {
        return DEVELOPMENT_KEYS;
    }
}
