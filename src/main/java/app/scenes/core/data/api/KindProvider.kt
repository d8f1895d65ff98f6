package app.scenes.core.data.api

import app.scenes.model.Kind

interface KindProvider {
    suspend fun fetchKinds(): List<Kind>
}
