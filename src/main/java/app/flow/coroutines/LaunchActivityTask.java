/*
 * Runnable that builds an Intent for one of two activity classes, chosen by DeviceFlags. It copies
 * the bundle into the intent and tags it with a request id. It then hands the intent to
 * RouterProxy with the application and finally broadcasts an event with empty parameters.
 */
package app.flow.coroutines;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.base.AppDelegate;
import app.base.AppComponentHolder;
import app.ad.core.AdConfigHolder2;
import lib.common.base.util.log.core.AccountRepository.StringLogger;
import app.intent.tracking.RequestTracker;
import app.net.util.EventDispatcher;
import app.net.util.AppProxy;
import app.router.core.impl.RouterProxy;
import app.util.text.TextHelper;
import app.web.ui.WebPolicy;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import qx.ci.hpb.Orie;

// 启动Activity
public final class LaunchActivityTask implements Runnable {
    public final Bundle bundle;
    public final HostContext host;

    public LaunchActivityTask(HostContext host, Bundle bundle) {
        this.host = host;
        this.bundle = bundle;
    }

    private void launch(HostContext hostContext, Bundle bundle) {
        // When the device flag is enabled the target is WebPolicy, otherwise Orie.
        Class<?> targetClass = DeviceFlags.isFlagEnabled() ? WebPolicy.class : Orie.class;

        AppDelegate component = AppComponentHolder.getBaseAppComponent();

        Intent targetIntent = new Intent(component.application(), targetClass);
        // Extras are copied only when the bundle has entries.
        if (!bundle.isEmpty()) {
            targetIntent.putExtras(bundle);
        }

        // Logging of the target class name happens only when AppProxy is enabled. className is
        // null if the intent has no component.
        if (AppProxy.INSTANCE.isEnabled()) {
            ComponentName targetComponent = targetIntent.getComponent();
            String className = targetComponent == null ? null : targetComponent.getClassName();

            StringLogger logger = AdConfigHolder2.getLogger();
            logger.log(TextHelper.decode(
                    new byte[]{},
                    87) + className);
        }
        RequestTracker tracker = RequestTracker.INSTANCE;
        // The request id is attached before routing, so the intent passed to RouterProxy carries
        // it.
        tracker.attachRequestId(targetIntent);

        RouterProxy routerProxy = RouterProxy.INSTANCE;

        AppDelegate appComponent = AppComponentHolder.getBaseAppComponent();

        Application application = appComponent.application();
        routerProxy.handleIntent(application, targetIntent);

        Map<String, String> params = Collections.emptyMap();

        // 解码字符串
        byte[] bs = {};
        // The event is broadcast after handleIntent returns, with an immutable empty map as its
        // parameters.
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 141), params);
    }

    @Override
    public final void run() {
        launch(host, bundle);
    }
}
