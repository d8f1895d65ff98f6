package app.home.action

import android.content.IntentFilter
import app.base.AppComponentHolder
// not in the build: import app.camera.check.scenes.AdConfigHolder2
// not in the build: import app.camera.check.scenes.AntivirusScenes
// not in the build: import app.camera.check.scenes.CameraCheckScenes
// not in the build: import app.camera.check.scenes.CatonSpeedScenes
// not in the build: import app.camera.check.scenes.CoolingFunctionPromo
// not in the build: import app.camera.check.scenes.FragmentNavigationCard
// not in the build: import app.camera.check.scenes.GarbageCleaningLanding
import app.camera.check.scenes.HorizontalVideoFunction
// not in the build: import app.camera.check.scenes.NetworkCheckCard
// not in the build: import app.camera.check.scenes.NetworkSpeedScene
import app.camera.check.scenes.OneKeySpeedAction
// not in the build: import app.camera.check.scenes.PhoneSpeedScenes
// not in the build: import app.camera.check.scenes.PowerSaveScenes
// not in the build: import app.camera.check.scenes.QQSpeedScenes
// not in the build: import app.camera.check.scenes.RedPacketLanding
// not in the build: import app.camera.check.scenes.SafeFunction
// not in the build: import app.camera.check.scenes.SceneAppEntry
import app.camera.check.scenes.SceneFunction
// not in the build: import app.camera.check.scenes.SignalEnhanceCard
// not in the build: import app.camera.check.scenes.SingleSpeedScenes
// not in the build: import app.camera.check.scenes.VelocityLandingStyle
// not in the build: import app.camera.check.scenes.WechatSpeedScenes
import app.camera.check.scenes.WifiApScenes
// not in the build: import app.camera.check.scenes.WifiPreventLanding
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
class ScenesFragment(val homeRepository: HomeRepository) : HomeViewModel(homeRepository) {



    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 200)
        }
    }

    init {
        ScenesManager.getInstance().apply {
            // not in the build: addScenes(PhoneSpeedScenes())
            // not in the build: addScenes(CoolingFunctionPromo())
            // not in the build: addScenes(AntivirusScenes())
            // not in the build: addScenes(WechatSpeedScenes())
            // not in the build: addScenes(NetworkSpeedScene())

            addScenes(HorizontalVideoFunction())
            // not in the build: addScenes(CameraCheckScenes())

            // not in the build: addScenes(QQSpeedScenes())
            // not in the build: addScenes(AdConfigHolder2())

            // not in the build: addScenes(SignalEnhanceCard())
            // not in the build: addScenes(SingleSpeedScenes())

            // not in the build: addScenes(GarbageCleaningLanding())
            // not in the build: addScenes(SafeFunction())
            // not in the build: addScenes(VelocityLandingStyle())
            // not in the build: addScenes(PowerSaveScenes())
            // not in the build: addScenes(WifiPreventLanding())
            addScenes(WifiApScenes())

            // not in the build: addScenes(CatonSpeedScenes())
            addScenes(OneKeySpeedAction())

            addScenes(SceneFunction())
            // not in the build: addScenes(RedPacketLanding())

            // not in the build: addScenes(SceneAppEntry())
            // not in the build: addScenes(FragmentNavigationCard())
            // not in the build: addScenes(NetworkCheckCard())

        }

        SceneCacheCleaner.instance.clearIfExpired(true)
        launchInScope {
            val userInfo = homeRepository.getHomeMenuData()
            liveData.setValue(userInfo)
        }
        val context = AppComponentHolder.baseAppComponent.context()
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
        NetworkData.getInstance().connectInfo.observeForever(WifiConnectObserver)
        val proxy = AppProxy
        if (!proxy.taskQueue.contains(callback)) {
            proxy.taskQueue.add(callback)
        }
    }



}
