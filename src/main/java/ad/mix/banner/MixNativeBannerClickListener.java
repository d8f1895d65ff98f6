/*
 * Click listener for the banner body; its onClick body is empty.
 */
package ad.mix.banner;

import android.view.View;

public class MixNativeBannerClickListener  implements View.OnClickListener{

    @Override
    public void onClick(View v) {
    }
}
