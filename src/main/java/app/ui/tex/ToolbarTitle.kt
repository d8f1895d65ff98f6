/*
 * Concrete title type that takes all its behaviour from BaseTitle.
 */
package app.ui.tex

import widget.title.base.BaseTitle

class ToolbarTitle : BaseTitle()
