/*
 * Receives the end of the DP SDK initialisation, logs the success flag and posts it to the
 * helper's init result so observers learn the outcome.
 */
package app.ads.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.navigation.HomeTab;

public final class InitCallback implements DPSdkConfig.InitListener {
    public static final InitCallback INSTANCE = new InitCallback();

    @Override
    public final void onInitComplete(boolean z) {
        DpInitHelper dpInitHelper = DpInitHelper.INSTANCE;
        HomeTab.INSTANCE.info(app.util.text.TextHelper.decode(new byte[]{}, 195), app.util.text.TextHelper.decode(new byte[]{}, 49) + z, null);
        DpInitHelper.INSTANCE.getInitResult().postValue(z);
    }
}
