package app.headline.ad;

import com.vimedia.ad.common.ADParam;

/**
 * Written from its caller (NativeAdListener): the headline adapter's native splash ad: its param
 * and whether it was shown. A click is reported on the param, else tracked as a splash click.
 */
public class ConfigHolder {
    public ADParam adParam;
    public boolean shown;

    public static void handleAdClick(ConfigHolder holder, ADParam param) {
        if (param != null) {
            param.onClicked();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, null);
        }
    }
}
