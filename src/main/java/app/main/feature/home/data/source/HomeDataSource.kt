package app.main.feature.home.data.source

import app.scenes.model.Options
import app.scenes.model.Placeholder
import app.scenes.model.SceneConfig

interface HomeDataSource {
    suspend fun getRecommended(): List<Options>?

    suspend fun getRecent(): List<Placeholder>?

    suspend fun getDownloads(): List<SceneConfig>?

    suspend fun getFavorites(): List<SceneConfig>?

    suspend fun getHistory(): List<SceneConfig>?

    suspend fun removeFavorites(list: List<SceneConfig>): Boolean


    suspend fun removeHistory(list: List<Placeholder>): Boolean


    suspend fun saveItems(list: List<SceneConfig>): Boolean


    fun pageSizeFor(length: Int): Int
}
