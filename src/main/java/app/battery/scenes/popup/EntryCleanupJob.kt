/*
 * Inserts a VersionKey for the current range, deletes every entry that getSince returns for the
 * cutoff, then derives a result from the remaining slots; the Ref holders are read through
 * element.
 */
package app.battery.scenes.popup

import app.cache.dao2.VersionKey
import kotlin.jvm.internal.Ref

class EntryCleanupJob(
    private val dao: BatteryPopupScene,
    private val rangeStart: Ref.LongRef,
    private val rangeLength: Ref.IntRef,
    private val cutoff: Ref.LongRef
) {
    // Returns the highest stored slot minus rangeLength, or -1 when nothing is stored.
    suspend fun execute(): Int {
        BatteryPopupScene.getDao(dao).insert(
            VersionKey(rangeStart.element, rangeLength.element)
        )

        val expired = BatteryPopupScene.getDao(dao).getSince(cutoff.element)
        expired.forEach { BatteryPopupScene.getDao(dao).delete(it) }

        val all = BatteryPopupScene.getDao(dao).getAll()
        return if (!all.isNullOrEmpty()) {
            val maxEntry = all.maxByOrNull { it.slot }
            // Example: slots 5 and 12 with rangeLength 4 give 12 - 4 = 8.
            maxEntry?.let { it.slot - rangeLength.element } ?: -1
        } else -1
    }
}
