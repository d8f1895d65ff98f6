/*
 * Declares what a fragment factory does: it is prepared with a PageLauncher, then builds a
 * Fragment, or null, for a rule and path record.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import app.ads.config2.RemoteConfig2.Rule
import app.navigation2.PageLauncher
import app.ads.core.route.track.PathRecord

/**
 * 工厂接口，生产不同的fragment
 */
interface FragmentFactory {
    fun prepare(launcher: PageLauncher)

    /**
     * 创建一个fragment
     *
     * @param rule  规则
     *
     * @return [Fragment]
     */
    fun createFragment(rule: Rule, path: PathRecord): Fragment?
}
