package app.ad.mix.core;

import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Written from its caller (ad/mix/banner NativeSplashView.show, with no host): the containers that
 * full-screen ad views go into, by kind ("natSplash").
 */
public class screenListener {
    private static final screenListener instance = new screenListener();
    public final HashMap<String, ViewGroup> containers = new HashMap<>();

    public static screenListener getInstance() {
        return instance;
    }

    public ViewGroup getContainer(String kind) {
        return containers.get(kind);
    }
}
