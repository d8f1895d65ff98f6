package app.ad.mix.core;

import android.view.View;

/** Written from its caller (ad/mix/banner NativeSplashView.show): the host that puts a full-screen ad view up, by its kind. */
public interface AdHost {
    void attachView(View view, String kind);
}
