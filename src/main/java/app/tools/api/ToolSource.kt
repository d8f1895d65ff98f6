/*
 * Defines how tool entries, their icon resources and an enabled check are supplied.
 */
package app.tools.api

import app.tools.model.ToolItem

interface ToolSource {
    suspend fun loadTools(): List<ToolItem>

    fun getIconResId(type: Int): Int

    suspend fun isToolEnabled(type: List<ToolItem>): Boolean
}
