package app.home.action

import android.content.IntentFilter
import app.base.AppComponentHolder
// not in the build: import app.camera.check.scenes.AdConfigHolder2
import app.camera.check.scenes.AntivirusScenes
// not in the build: import app.camera.check.scenes.CameraCheckScenes
import app.camera.check.scenes.CatonSpeedScenes
import app.camera.check.scenes.CoolingFunctionPromo
import app.camera.check.scenes.FragmentNavigationCard
// not in the build: import app.camera.check.scenes.GarbageCleaningLanding
import app.camera.check.scenes.HorizontalVideoFunction
import app.camera.check.scenes.NetworkCheckCard
// not in the build: import app.camera.check.scenes.NetworkSpeedScene
import app.camera.check.scenes.OneKeySpeedAction
// not in the build: import app.camera.check.scenes.PhoneSpeedScenes
import app.camera.check.scenes.PowerSaveScenes
// not in the build: import app.camera.check.scenes.QQSpeedScenes
import app.camera.check.scenes.RedPacketLanding
import app.camera.check.scenes.SafeFunction
// not in the build: import app.camera.check.scenes.SceneAppEntry
import app.camera.check.scenes.SceneFunction
import app.camera.check.scenes.SignalEnhanceCard
// not in the build: import app.camera.check.scenes.SingleSpeedScenes
// not in the build: import app.camera.check.scenes.VelocityLandingStyle
// not in the build: import app.camera.check.scenes.WechatSpeedScenes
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
class ScenesFragment(val homeRepository: HomeRepository) : HomeViewModel(homeRepository) {



    companion object {
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 200)
        }
    }

    init {
        ScenesManager.getInstance().apply {
            // not in the repo: addScenes(PhoneSpeedScenes())
            // its info stops at a hidden colour (CoolingFunctionPromo.kt:63): addScenes(CoolingFunctionPromo())
            // its info stops at a hidden colour (AntivirusScenes.kt:38): addScenes(AntivirusScenes())
            // out of the build, its info refresh hands the file-scan pipeline to a call taking a DeleteTask; pieces in no file: addScenes(WechatSpeedScenes())
            // not in the repo: addScenes(NetworkSpeedScene())

            addScenes(HorizontalVideoFunction())
            // not in the repo: addScenes(CameraCheckScenes())

            // out of the build, its traffic query and page opener are not in the repo: addScenes(QQSpeedScenes())
            // not in the repo: addScenes(AdConfigHolder2())

            addScenes(SignalEnhanceCard())
            // not in the repo: addScenes(SingleSpeedScenes())

            // out of the build, it needs IdListUtils, getEntranceIds and a SceneItem form (in no file): addScenes(GarbageCleaningLanding())
            // its info stops at a hidden colour (SafeFunction.kt:29): addScenes(SafeFunction())
            // not in the repo: addScenes(VelocityLandingStyle())
            // no info of its own; its id-13 card stops at a hidden colour (WifiPowerSaveScenes.kt:37): addScenes(PowerSaveScenes())
            // its info stops at a hidden colour (WifiPreventLanding.kt:55): addScenes(WifiPreventLanding())
            addScenes(WifiApScenes())

            // its info stops at a hidden colour (CatonSpeedScenes.kt:90): addScenes(CatonSpeedScenes())
            addScenes(OneKeySpeedAction())

            addScenes(SceneFunction())
            // its info stops at a hidden colour (RedPacketLanding.kt:73): addScenes(RedPacketLanding())

            // not in the repo: addScenes(SceneAppEntry())
            addScenes(FragmentNavigationCard())
            addScenes(NetworkCheckCard())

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
