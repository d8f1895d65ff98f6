// Stand-in for the VIMedia SDK's parsed ad config (not served).
package com.vimedia.core.kinetic.config;

public class ADConfig {
}
