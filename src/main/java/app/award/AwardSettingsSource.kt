package app.award

import app.model.data.ReadingStats
import app.model.data.Snapshot

/** The daily quiz counters' store (AwardSettingsStore keeps them in MMKV). */
interface AwardSettingsSource {
    fun getSettings(): ReadingStats
    fun saveSettings(stats: ReadingStats)
    fun getLimits(): Snapshot
    fun saveLimits(limits: Snapshot)
    fun checkExpiry()
}
