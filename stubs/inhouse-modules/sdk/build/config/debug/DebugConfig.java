// Stand-in for the build-config module missing from the tree (sdk.build.config.debug.DebugConfig): whether this is a debug build.
package sdk.build.config.debug;

public final class DebugConfig {
    public static final boolean DEBUG = false;
}
