/*
 * Click handler that ignores every click it receives.
 */
package ad.mix.banner;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
