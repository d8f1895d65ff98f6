// Stand-in for the ByteDance Pangle SDK's TTFullScreenVideoAd (not served): only the type the
// adapter's cache holds.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
