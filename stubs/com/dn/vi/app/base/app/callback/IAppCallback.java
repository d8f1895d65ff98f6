// Stand-in for the in-house app-module interface of com.dn.vi (not served): the start-up modules
// implement it and the Application calls them. Only the members that this code calls or overrides.
package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

public interface IAppCallback {
    void attachBaseContext(Application application, Context context);

    default void onCreate(Application application) {}

    default void onTerminate(Application application) {}

    default void onLowMemory(Application application) {}

    default void onTrimMemory(Application application, int level) {}

    /** Modules run from the highest priority down. */
    int getPriority();

    default boolean isAsync() { return false; }

    /** A disabled module is not run. */
    default boolean isEnabled() { return true; }
}
