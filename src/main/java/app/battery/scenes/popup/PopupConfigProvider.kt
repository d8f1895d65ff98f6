/*
 * Provides a module's popup settings: a label drawable, a newly built ActionItem, and an ItemGroup
 * of three tasks. Every task suspends 700 ms and returns true, and the second first sets footer
 * and extra on the item from getInstance(). Both text-helper aliases refer to TextHelper.
 */
package app.battery.scenes.popup

import kotlinx.coroutines.delay
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.scenes.R
import app.module.registry.Module
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher

public class PopupConfigProvider : Module() {

  override fun getLabelRes(): Int = R.drawable.news_tp_pop_power_in

  /**
   * The arguments are positional, and apply sets state and key only after the constructor has run.
   */
  override fun createInstance(): ActionItem {
    return ActionItem(
      3,
      StringCipher.decode(byteArrayOf(), 13),
      StringDecoder.decode(byteArrayOf(), 13),
      "",
      StringDecoder.decode(byteArrayOf(), 163),
      StringCipher.decode(byteArrayOf(), 74),
      StringCipher.decode(byteArrayOf(), 135),
      StringCipher.decode(byteArrayOf(), 94),
      "",
    ).apply {
      state = 13
      key = ""
    }
  }

  /**
   * Each call builds a new group, and its task lambdas must run in a coroutine because they call
   * the suspending delay.
   */
  override fun getOptions(): ItemGroup {
    val image = ItemGroup(
      StringDecoder.decode(byteArrayOf(), 177),
      "",
      arrayListOf(
        NamedTask(
          StringCipher.decode(byteArrayOf(), 95),
          onClick@{
            // Suspends for 700 ms without blocking the thread.
            delay(700)
            return@onClick true
          },
        ),
        NamedTask(
          StringCipher.decode(byteArrayOf(), 64),
          onClick@{
            // Update the shared item's texts before the delay completes
            getInstance().apply {
              footer = StringCipher.decode(byteArrayOf(), 157)
              extra = StringCipher.decode(byteArrayOf(), 125)
            }
            delay(700)
            return@onClick true
          },
        ),
        NamedTask(
          StringCipher.decode(byteArrayOf(), 182),
          onClick@{
            delay(700)
            return@onClick true
          },
        )
      )
    )
    return image
  }
}
