/*
 * Picks the FragmentFactory that serves a flow rule, based only on the rule's id, and returns null
 * when no branch matches. create reads the rule from params.info and compares its id with
 * ClickAction constants and decoded keys, from top to bottom. It then passes the whole params
 * object unchanged to the chosen factory's constructor. The object holds no state, so each
 * matching call builds a new factory.
 */
package app.flow.fragment

import app.ads.config2.RemoteConfig2.Rule
import app.ads.core.flow.page.ClickAction
import app.ads.core.flow.page.fragment.basic.BasicFragmentFactory
import app.ads.core.flow.page.fragment.cleanup.CleanupPointAdapter
import app.flow.fragment2.PlaceholderFragmentProvider
import app.flow.proxy.FlowFragmentProvider
import app.ads.core.flow.page.fragment.proxy.ProxyFragmentProvider
import app.ui.unlock.redpack.UnlockRedPackFactory
import app.ad.dialog.ArouterFlowRouter
import app.ad.dialog.FlowRouter
import app.util.text.codec.StringDecoder2
import codec.text.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 分发器，根据不同的流程规则提供不同的fragment provider
 */
object FragmentSelector {
    /**
     * Callers must handle null, which means no branch covers this rule id.
     */
    fun create(params: Params): FragmentFactory? {
        val rule = params.info

        // 根据规则id选择对应的工厂，未知的id返回null
        return when (rule.id) {
            // Branches use equals and are tried in order, so if two keys ever matched the same id,
            // only the earlier branch would run.
            ClickAction.id -> FlowRouter(params)

            // Each key is decoded on every call until a branch matches. A key comes from its byte
            // array, decoder and number together, so change all three as one unit.
            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                219
            ) -> CleanupPointAdapter(params)

            // Many separate branches lead to CleanupPointAdapter, each with its own decoded key.
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                113
            ) -> CleanupPointAdapter(params)

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                156
            ) -> UnlockRedPackFactory(params)

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                61
            ) -> BasicFragmentFactory(params)

            // Four keys share this branch, so an id equal to any one of them gets a
            // FlowFragmentProvider.
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                237
            ),
            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                14
            ),
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                51
            ),
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                187
            ) -> FlowFragmentProvider(params)

            // SearchItem is a ClickAction constant compared directly, not a decoded key.
            ClickAction.SearchItem -> PlaceholderFragmentProvider(
                params
            )

            // Ids matching this key go to ArouterFlowRouter without any report call.
            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                248
            ) -> ArouterFlowRouter(params)

            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                254
            ) -> {
                // The report runs every time this branch matches, before the router is built, so
                // repeated create calls report repeatedly.
                rule.report(
                    StringDecoder.decode(
                        byteArrayOf(
                            
                        ),
                        50
                    )
                )
                // The block's last expression is its value, so this router is what create returns.
                ArouterFlowRouter(params)
            }

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                151
            ) -> CleanupPointAdapter(params)

            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                42
            ) -> CleanupPointAdapter(params)

            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                66
            ) -> CleanupPointAdapter(params)

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                209
            ) -> CleanupPointAdapter(params)

            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                196
            ) -> CleanupPointAdapter(params)

            // This is the only branch that yields a ProxyFragmentProvider.
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                213
            ) -> ProxyFragmentProvider(params)

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                60
            ) -> CleanupPointAdapter(params)

            StringDecoder.decode(
                byteArrayOf(
                    
                ),
                194
            ) -> CleanupPointAdapter(params)

            // An id that matches none of the branches reaches else and gives null instead of an
            // exception.
            StringDecoder2.decode(
                byteArrayOf(
                    
                ),
                189
            ) -> CleanupPointAdapter(params)

            else -> null
        }
    }
}
