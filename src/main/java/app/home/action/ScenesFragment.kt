package app.home.action

import android.content.IntentFilter
import app.base.AppComponentHolder
import app.camera.check.scenes.AdConfigHolder2
import app.camera.check.scenes.AntivirusScenes
import app.camera.check.scenes.CameraCheckScenes
import app.camera.check.scenes.CatonSpeedScenes
import app.camera.check.scenes.CoolingFunctionPromo
import app.camera.check.scenes.FragmentNavigationCard
import app.camera.check.scenes.GarbageCleaningLanding
import app.camera.check.scenes.HorizontalVideoFunction
import app.camera.check.scenes.NetworkCheckCard
import app.camera.check.scenes.NetworkSpeedScene
import app.camera.check.scenes.OneKeySpeedAction
import app.camera.check.scenes.PhoneSpeedScenes
import app.camera.check.scenes.PowerSaveScenes
import app.camera.check.scenes.QQSpeedScenes
import app.camera.check.scenes.RedPacketLanding
import app.camera.check.scenes.SafeFunction
import app.camera.check.scenes.SceneAppEntry
import app.camera.check.scenes.SceneFunction
import app.camera.check.scenes.SignalEnhanceCard
import app.camera.check.scenes.SingleSpeedScenes
import app.camera.check.scenes.VelocityLandingStyle
import app.camera.check.scenes.WechatSpeedScenes
import app.camera.check.scenes.WifiApScenes
import app.camera.check.scenes.WifiPreventLanding
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.WifiConnectObserver
import app.net.progress.launchInScope
import app.network.receiver.NetworkData
import app.network.receiver.NetworkReceiver
import app.net.util.AppProxy
import app.scenes.service.SceneCacheCleaner
import app.wifi.data.HomeRepository
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 首页场景
 *
 */
class ScenesFragment(override val homeRepository: HomeRepository) : HomeViewModel(homeRepository) {



    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 200)
        }
    }

    init {
        ScenesManager.getInstance().apply {
            addScenes(PhoneSpeedScenes())
            addScenes(CoolingFunctionPromo())
            addScenes(AntivirusScenes())
            addScenes(WechatSpeedScenes())
            addScenes(NetworkSpeedScene())

            addScenes(HorizontalVideoFunction())
            addScenes(CameraCheckScenes())

            addScenes(QQSpeedScenes())
            addScenes(AdConfigHolder2())

            addScenes(SignalEnhanceCard())
            addScenes(SingleSpeedScenes())

            addScenes(GarbageCleaningLanding())
            addScenes(SafeFunction())
            addScenes(VelocityLandingStyle())
            addScenes(PowerSaveScenes())
            addScenes(WifiPreventLanding())
            addScenes(WifiApScenes())

            addScenes(CatonSpeedScenes())
            addScenes(OneKeySpeedAction())

            addScenes(SceneFunction())
            addScenes(RedPacketLanding())

            addScenes(SceneAppEntry())
            addScenes(FragmentNavigationCard())
            addScenes(NetworkCheckCard())

        }

        SceneCacheCleaner.instance.clearIfExpired(true)
        launchInScope {
            val userInfo = homeRepository.loadHomeData()
            setValue(userInfo)
        }
        val context = AppComponentHolder.baseAppComponent.context
        // Register the network receiver only once
        if (NetworkReceiver.registered.compareAndSet(false, true)) {
            val receiver = NetworkReceiver()
            val filter = IntentFilter()
            filter.addAction(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 112))
            filter.addAction(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 255))
            filter.addAction(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 187))
            filter.addAction(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 121))
            context.registerReceiver(receiver, filter)
        }
        NetworkData.getInstance().connectInfo.observe(WifiConnectObserver.instance)
        val proxy = AppProxy.instance
        if (!proxy.taskQueue.contains(callback)) {
            proxy.taskQueue.add(callback)
        }
    }



}
