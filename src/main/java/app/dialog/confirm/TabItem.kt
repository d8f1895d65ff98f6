/*
 * Holds one tab's index, title, page URL and icon URL as an immutable value.
 */
package app.dialog.confirm

data class TabItem(
	@JvmField
	val tabIndex: Int,

	@JvmField
	val title: String,

	@JvmField
	val url: String,

	val iconUrl: String
)
