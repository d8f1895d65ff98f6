package app.mvvm.core.dialog

/** The kind of loading dialog that a view model's event asks the page for. */
enum class DialogType
