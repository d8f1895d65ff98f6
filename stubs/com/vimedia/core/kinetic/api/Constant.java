// Stand-in for the VIMedia core SDK's constants (not served): the config types and result codes that
// its config listeners receive, in the order the app's code maps them by ordinal.
package com.vimedia.core.kinetic.api;

public class Constant {
    /** Config kinds: the ad config first, then the MM (settings) config. */
    public enum CFGTYPE { CTYPE_AD, CTYPE_MM, CTYPE_GAME, CTYPE_XYX }

    /** Result of a config request. */
    public enum CFGCODE {
        SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR,
        FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
    }
}
