/*
 * Starts the Intercom SDK on each call to initialize, with keys chosen from the build config.
 * initialize reads the config from the provider and passes it, with the IntercomKeys companion
 * factory, to selectKeys. It then hands the application and the chosen API key and app id to
 * Intercom.initialize. selectKeys returns the registry's production or development keys only for
 * one tenant in PROD or DEV; every other combination gets the factory's pair of empty strings.
 * IntercomKeys is a value pair compared by both strings.
 */
package app.intercom2;

import android.app.Application;

import app.config.BuildConfigInfo;
import app.client.core.support.config.BuildConfigInfoProvider;

import io.intercom.android.sdk.Intercom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intercom SDK initializer based on the build config.
 *
 */
public final class IntercomSdkInitializer implements IntercomInitializer {

    public final Application application;
    public final BuildConfigInfoProvider buildConfigInfoProvider;

    public IntercomSdkInitializer(
            Application application,
            BuildConfigInfoProvider buildConfigInfoProvider
    ) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(buildConfigInfoProvider, "buildConfigInfoProvider");
        this.application = application;
        this.buildConfigInfoProvider = buildConfigInfoProvider;
    }

    @Override
    public void initialize() {
        // The provider is asked on every call, so the config current at that moment decides the
        // keys.
        BuildConfigInfo buildConfigInfo = buildConfigInfoProvider.getConfig();
        IntercomKeys intercomKeys =
                selectKeys(IntercomKeys.Companion, buildConfigInfo);
        Intercom.initialize(application, intercomKeys.getApiKey(), intercomKeys.getAppId());
    }

    /**
     * The factory argument supplies the fallback pair, so a caller can replace the empty keys;
     * initialize always passes the companion.
     */
    public final IntercomKeys selectKeys(
            IntercomKeys.IntercomKeysFactory intercomKeysFactory,
            BuildConfigInfo buildConfigInfo
    ) {
        switch (buildConfigInfo.getFlavorTenant()) {
            case MY_WINNERS:
                // we'll use separated api_keys for prod and dev envs
                switch (buildConfigInfo.getFlavorEnv()) {
                    case PROD:
                        return IntercomKeyRegistry.INSTANCE.getProductionKeys();
                    case DEV:
                        return IntercomKeyRegistry.INSTANCE.getDevelopmentKeys();
                    // DEMO, UAT and QC for this tenant fall back to the factory pair.
                    default:
                        return intercomKeysFactory.create();
                }
            // Any other tenant gets the fallback, whatever its environment.
            default:
                return intercomKeysFactory.create();
        }
    }

    public static final class IntercomKeys {

        public static final IntercomKeysFactory Companion = new IntercomKeysFactory(null);
        public final String apiKey;
        public final String appId;

        public IntercomKeys(String apiKey, String appId) {
            Intrinsics.checkNotNullParameter(apiKey, "apiKey");
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.apiKey = apiKey;
            this.appId = appId;
        }

        public final String getApiKey() {
            return apiKey;
        }

        public final String getAppId() {
            return appId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IntercomKeys) {
                    IntercomKeys keys = (IntercomKeys)other;
                    if (Intrinsics.areEqual(this.apiKey, keys.apiKey)
                            && Intrinsics.areEqual(this.appId, keys.appId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Uses the same two fields as equals, combined with multiplier 31.
            return this.apiKey.hashCode() * 31 + this.appId.hashCode();
        }

        public String toString() {
            return "Keys(apiKey=" + this.apiKey + ", appId=" + this.appId + ')';
        }

        public static final class IntercomKeysFactory {
            public IntercomKeysFactory() {
            }

            public IntercomKeysFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final IntercomKeys create() {
                // Both strings are empty rather than null, so the constructor's null checks pass.
                return new IntercomKeys("", "");
            }
        }
    }
}
