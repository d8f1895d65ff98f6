// Stand-in for the ad SDK's load listener (not served): told when a load has finished, succeeded or failed.
package com.sdk.ad.listener.callback;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.AdLoadError;

public interface AdLoader {
    void load();

    void onLoadSuccess(ADParam param);

    void onError(ADParam param, AdLoadError error);
}
