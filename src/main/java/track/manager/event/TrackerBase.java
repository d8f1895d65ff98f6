/*
 * Abstract contract for an analytics tracker: initialization with a context, activity lifecycle
 * and result callbacks, event reporting in three forms and two payment reporting methods.
 * trackEvent is the only member with a body and does nothing unless overridden.
 */
package track.manager.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class TrackerBase {
    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int i, int i2, Intent intent);

    public abstract void event(Context context, String str);

    public abstract void event(Context context, String str, String str2);

    public abstract void event(Context context, String str, HashMap<String, String> hashMap);

    public void trackEvent(Context context, String str, HashMap<String, String> hashMap) {
    }

    public abstract void pay(double d, double money, int payWay);

    public abstract void pay(double d, String orderId, int payWay, double money, int virtual);
}
