package app.dialog.confirm

data class TabItem(
	val tabIndex: Int,

	val title: String,

	val url: String,

	val iconUrl: String
)
