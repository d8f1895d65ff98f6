package app.flow.coroutines;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.base.di.component.AppComponent;
import app.base.AppComponentHolder;
import app.base.logging.core.Logs.StringLogger;
import app.intent.tracking.RequestTracker;
import app.net.util.EventDispatcher;
import app.net.util.consumer;
import app.router.core.impl.RouterProxy;
import app.text.codec.StringDecoder;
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
        Class<?> targetClass = DeviceFlags.isFlagEnabled() ? WebPolicy.class : Orie.class;

        AppComponent component = AppComponentHolder.appComponent;

        Intent targetIntent = new Intent(component.getApplication(), targetClass);
        if (!bundle.isEmpty()) {
            targetIntent.putExtras(bundle);
        }

        if (consumer.INSTANCE.isEnabled()) {
            ComponentName targetComponent = targetIntent.getComponent();
            String className = targetComponent == null ? null : targetComponent.getClassName();

            StringLogger logger = AdConfigHolder2.getLogger();
            logger.log(StringDecoder.decode(
                    new byte[]{},
                    87) + className);
        }
        RequestTracker tracker = RequestTracker.instance;
        tracker.attachRequestId(targetIntent);

        RouterProxy routerProxy = RouterProxy.instance;

        AppComponent appComponent = AppComponentHolder.appComponent;

        Application application = appComponent.getApplication();
        routerProxy.dispatchIntent(application, targetIntent);

        Map<String, String> params = Collections.emptyMap();

        // 解码字符串
        byte[] bs = {};
        int i;
        for (int i1 = 18; i1 >= 1; i1 = i) {
            byte b = bs[i1];
            i = i1 - 1;
            bs[i1] = (byte) (b ^ bs[i]);
        }
        bs[0] = (byte) ((byte) 141 ^ bs[0]);
        Charset charset = Charsets.o0oo0Oo;
        EventDispatcher.broadcast(new String(bs, charset), params);
    }

    @Override
    public final void run() {
        launch(host, bundle);
    }
}
