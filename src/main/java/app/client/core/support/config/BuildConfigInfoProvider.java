package app.client.core.support.config;

import app.config.BuildConfigInfo;

/**
 * The interface represents a contract for a class which provides the build configuration info.
 */
public interface BuildConfigInfoProvider {

    /**
     * Returns the build configuration supplied by this provider.
     */
    BuildConfigInfo getConfig();
}
