/*
 * Close-button listener that closes the banner through the shared ADManager instance.
 */
package ad.mix.banner;

import android.view.View;

import com.vimedia.ad.common.ADManager;

public class MixNativeBannerCloseListener  implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        ADManager .getInstance().closeBanner();
    }
}
