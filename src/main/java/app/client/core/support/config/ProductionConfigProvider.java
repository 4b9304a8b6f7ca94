package app.client.core.support.config;

import app.config.BuildConfigInfo;
import app.config.FlavorEnv;
import app.config.Tenant;

/**
 * This class provides access to production flavor env configuration.
 */
public final class ProductionConfigProvider implements BuildConfigInfoProvider {

    @Override
    public BuildConfigInfo getConfig() {
        // Codes are resolved through the companion lookups.
        FlavorEnv env = FlavorEnv.Companion.fromValue("prod");
        Tenant defaultTenant = Tenant.Companion.parse("camarero");

        // The first argument is false for the production flavor.
        return new BuildConfigInfo(false, env, defaultTenant);
    }
}
