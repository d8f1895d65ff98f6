/*
 * Fetches remote settings from the "/config/stream/v1" endpoint, throttling how often requests go
 * out. When a response arrives, the settings are applied to the view only if their version is
 * newer than view.localVersion, and then a SettingUpdateEvent is dispatched. The fields
 * isRequesting, lastRequestTime and hasLoaded are read by requestSettings and written by the
 * callback, and together they decide whether the next call sends anything.
 */
package app.settings;

import java.util.Objects;

import app.common.text.helper.UrlHelper;
import app.sdk.content.feed.core.api.ApiCallback;
import app.sdk.content.feed.core.api.ApiService;
import app.sdk.content.feed.core.event.SettingUpdateEvent;
import app.sdk.content.feed.core.model.SettingData;
import app.sdk.content.feed.core.net.HttpRequest;
import app.sdk.content.feed.core.request.RequestParams;
import app.sdk.content.feed.core.request.ResponseHandler;
import app.sdk.content.feed.core.response.SettingResponse;
import app.sdk.content.feed.core.utils.LogUtils;
import app.sdk.content.feed.core.utils.SaltUtils;

public class SettingPresenter {

    public StatisticsRecord view;

    /**
     * Set before sending and cleared by either callback, so calls made while a request is in
     * flight return at once.
     */
    public boolean isRequesting = false;
    /**
     * -1 means nothing has been sent yet, and the interval check below is skipped while this is
     * not positive.
     */
    public long lastRequestTime = -1;
    /**
     * Becomes true once any non-null response arrives, even one without settings. From then on,
     * the twenty-minute interval applies.
     */
    public boolean hasLoaded = false;

    public SettingPresenter(StatisticsRecord iView) {
        view = iView;
    }

    public void requestSettings() {
        if (isRequesting) {
            return;
        }
        // one second between requests until a response arrived, twenty minutes afterwards
        int reloadTime = hasLoaded ? 1200000 : 1000;
        // Example: after a load, a call made 600000 ms after the last request returns, because
        // 600000 < 1200000.
        if (lastRequestTime > 0 && System.currentTimeMillis() - lastRequestTime < reloadTime) {
            return;
        }
        isRequesting = true;
        // Stamped when the request is sent, so the interval counts from each attempt, including
        // attempts that fail.
        lastRequestTime = System.currentTimeMillis();
        ApiService api = ApiService.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                SettingResponse result = (SettingResponse) data;
                // Cleared before the null checks, so the early returns below cannot block later
                // requests.
                isRequesting = false;
                if (result == null) {
                    LogUtils.e("SettingPresenter", "setting req error1", null);
                    return;
                }
                hasLoaded = true;
                SettingData settingData = result.settings;
                if (settingData == null) {
                    LogUtils.e("SettingPresenter", "setting req error2", null);
                    return;
                }
                // A response with the same version as the local one is ignored, so only strictly
                // newer versions get applied.
                if (settingData.version <= view.localVersion) {
                    LogUtils.e("SettingPresenter", "setting unchanged no need to update", null);
                    return;
                }

                LogUtils.e("SettingPresenter", "setting change then update", null);
                view.applySettings(true, result.data, settingData);

                // Dispatched only after applySettings, so listeners see the new values.
                new SettingUpdateEvent().dispatch();
            }

            @Override
            public void onFailure(int code, String message, Object data) {
                LogUtils.e("SettingPresenter", "setting error: " + code + ", " + message, null);
                isRequesting = false;
            }
        };
        Objects.requireNonNull(api);
        HttpRequest request = new HttpRequest();
        request.url = UrlHelper.buildUrl(new StringBuilder(), "/config/stream/v1");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // A new salt is generated for each request.
        request.addHeader("Salt", SaltUtils.generate());
        request.params = RequestParams.create();
        request.execute(new ResponseHandler(callback));
    }
}
