/*
 * Builds view backgrounds from per-state shape parameters. createShapeDrawable turns one state's
 * corner, fill, gradient and stroke values, with sizes in dp, into a GradientDrawable. It returns
 * null when every value is zero, and it increments a shared IntHolder for each drawable it builds.
 * applyShapeBackground runs this for seven states (normal, checked, checkable, focused, pressed,
 * selected, enabled), preferring a caller-supplied Drawable for a state over that state's
 * parameters. It then uses the holder's count to leave the background alone, set the normal
 * drawable directly, or assemble a StateListDrawable.
 */
package app.ui.base.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import base.common.util.screen.ScreenUtils

/**
 * px和dp转换
 * @param dpValue Float
 * @return Float
 */
fun dpToPx(view: View, dpValue: Float): Float =
    ScreenUtils.dp2px(view.context, dpValue).toFloat()


/**
 * 创建ShapeDrawable
 */
fun createShapeDrawable(
    view: View,
    holder: IntHolder,
    radius: Float,
    radiusTopLeft: Float,
    radiusBottomLeft: Float,
    radiusBottomRight: Float,
    radiusTopRight: Float,
    solidColor: Int,
    strokeColor: Int,
    strokeWidth: Float,
    strokeDashWidth: Float,
    strokeDashGap: Float,
    gradientOrientation: Int,
    gradientType: Int,
    gradientStartColor: Int,
    gradientCenterColor: Int,
    gradientEndColor: Int,
    gradientCenterX: Float,
    gradientCenterY: Float,
    gradientRadius: Float
): Drawable? {
    // 所有参数都为0时不创建
    if (isZeroFloat(radius) && isZeroFloat(radiusTopLeft) && isZeroFloat(radiusBottomLeft) &&
        isZeroFloat(radiusBottomRight) && isZeroFloat(radiusTopRight) && isZeroInt(solidColor) &&
        isZeroInt(strokeColor) && isZeroFloat(strokeWidth) && isZeroFloat(strokeDashWidth) &&
        isZeroFloat(strokeDashGap) && isZeroInt(gradientOrientation) && isZeroInt(gradientType) &&
        isZeroInt(gradientStartColor) && isZeroInt(gradientCenterColor) && isZeroInt(gradientEndColor) &&
        isZeroFloat(gradientCenterX) && isZeroFloat(gradientCenterY) && isZeroFloat(gradientRadius)
    ) {
        // Zero is the unset value for every parameter, so a state with nothing configured yields
        // null without touching the holder, and the caller treats that state as absent.
        return null
    }

    val gradientDrawable = GradientDrawable()

    // A nonzero uniform radius overrides all four per-corner values; for example radius 8 with
    // radiusTopLeft 20 gives 8 dp on every corner.
    if (radius != 0f) {
        gradientDrawable.cornerRadii =
            floatArrayOf(
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius)
            )
    } else {
        // cornerRadii holds x,y pairs in top-left, top-right, bottom-right, bottom-left order,
        // which differs from the parameter order (top-left, bottom-left, bottom-right, top-right);
        // each corner value is converted from dp and used for both axes, and a corner left at 0
        // stays square.
        gradientDrawable.cornerRadii =
            floatArrayOf(
                dpToPx(view, radiusTopLeft), dpToPx(view, radiusTopLeft),
                dpToPx(view, radiusTopRight), dpToPx(view, radiusTopRight),
                dpToPx(view, radiusBottomRight), dpToPx(view, radiusBottomRight),
                dpToPx(view, radiusBottomLeft), dpToPx(view, radiusBottomLeft)
            )
    }

    when {
        // The solid fill takes precedence, so with a nonzero solidColor every gradient parameter
        // is ignored; because 0 means unset, a fully transparent solid color cannot be requested
        // this way.
        solidColor != 0 -> {
            gradientDrawable.setColor(solidColor)
        }
        // A gradient is used only when at least one of its three colors is nonzero; with no solid
        // and no gradient color the drawable has no fill and carries only corners and stroke.
        gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0 -> {
            // Without a center color the gradient has two stops, otherwise three; a zero start or
            // end color is still kept as a transparent stop, so start 0 with a red end fades from
            // transparent to red.
            gradientDrawable.colors =
                if (gradientCenterColor == 0) intArrayOf(gradientStartColor, gradientEndColor)
                else intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)

            // The integer goes to GradientDrawable unchanged, where 0 is linear, 1 radial and 2
            // sweep.
            gradientDrawable.gradientType = gradientType

            // Codes 0 to 7 turn the gradient direction clockwise in 45-degree steps, starting from
            // top-to-bottom; any other code falls back to TOP_BOTTOM, the same as 0.
            when (gradientOrientation) {
                0 -> gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                1 -> gradientDrawable.orientation = GradientDrawable.Orientation.TR_BL
                2 -> gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                3 -> gradientDrawable.orientation = GradientDrawable.Orientation.BR_TL
                4 -> gradientDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                5 -> gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
                6 -> gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                7 -> gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                else -> gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }

            // Only a radial gradient uses the center and radius, so for linear and sweep types
            // those parameters have no effect.
            if (gradientType == 1) {
                // The center is a fraction of the bounds and 0 means unset, so an axis left at 0
                // defaults to the middle (0.5) and an exact edge position of 0 cannot be
                // expressed.
                gradientDrawable.setGradientCenter(
                    if (gradientCenterX == 0f) 0.5f else gradientCenterX,
                    if (gradientCenterY == 0f) 0.5f else gradientCenterY
                )
                // The radius is given in dp and converted to pixels here, unlike the center, which
                // stays a fraction.
                gradientDrawable.gradientRadius = dpToPx(view, gradientRadius)
            }
        }
    }

    // Counts this drawable as one configured state for applyShapeBackground. It runs only after
    // the all-zero check, so null results are never counted. The stroke below is applied to every
    // built drawable, with its width as the integer pixel value from ScreenUtils.dp2px and the
    // dash sizes as float pixels, so a zero width draws no visible border.
    holder.value++

    gradientDrawable.setStroke(
        ScreenUtils.dp2px(view.context, strokeWidth),
        strokeColor,
        dpToPx(view, strokeDashWidth), dpToPx(view, strokeDashGap)
    )

    return gradientDrawable
}

/**
 * 根据各状态的形状参数为view设置背景
 */
fun applyShapeBackground(
    view: View,

    normalRadius: Float,
    normalRadiusTopLeft: Float,
    normalRadiusBottomLeft: Float,
    normalRadiusBottomRight: Float,
    normalRadiusTopRight: Float,
    normalSolidColor: Int,
    normalStrokeColor: Int,
    normalStrokeWidth: Float,
    normalStrokeDashWidth: Float,
    normalStrokeDashGap: Float,
    normalGradientOrientation: Int,
    normalGradientType: Int,
    normalGradientStartColor: Int,
    normalGradientCenterColor: Int,
    normalGradientEndColor: Int,
    normalGradientCenterX: Float,
    normalGradientCenterY: Float,
    normalGradientRadius: Float,

    checkedRadius: Float,
    checkedRadiusTopLeft: Float,
    checkedRadiusBottomLeft: Float,
    checkedRadiusBottomRight: Float,
    checkedRadiusTopRight: Float,
    checkedSolidColor: Int,
    checkedStrokeColor: Int,
    checkedStrokeWidth: Float,
    checkedStrokeDashWidth: Float,
    checkedStrokeDashGap: Float,
    checkedGradientOrientation: Int,
    checkedGradientType: Int,
    checkedGradientStartColor: Int,
    checkedGradientCenterColor: Int,
    checkedGradientEndColor: Int,
    checkedGradientCenterX: Float,
    checkedGradientCenterY: Float,
    checkedGradientRadius: Float,

    checkableRadius: Float,
    checkableRadiusTopLeft: Float,
    checkableRadiusBottomLeft: Float,
    checkableRadiusBottomRight: Float,
    checkableRadiusTopRight: Float,
    checkableSolidColor: Int,
    checkableStrokeColor: Int,
    checkableStrokeWidth: Float,
    checkableStrokeDashWidth: Float,
    checkableStrokeDashGap: Float,
    checkableGradientOrientation: Int,
    checkableGradientType: Int,
    checkableGradientStartColor: Int,
    checkableGradientCenterColor: Int,
    checkableGradientEndColor: Int,
    checkableGradientCenterX: Float,
    checkableGradientCenterY: Float,
    checkableGradientRadius: Float,

    focusedRadius: Float,
    focusedRadiusTopLeft: Float,
    focusedRadiusBottomLeft: Float,
    focusedRadiusBottomRight: Float,
    focusedRadiusTopRight: Float,
    focusedSolidColor: Int,
    focusedStrokeColor: Int,
    focusedStrokeWidth: Float,
    focusedStrokeDashWidth: Float,
    focusedStrokeDashGap: Float,
    focusedGradientOrientation: Int,
    focusedGradientType: Int,
    focusedGradientStartColor: Int,
    focusedGradientCenterColor: Int,
    focusedGradientEndColor: Int,
    focusedGradientCenterX: Float,
    focusedGradientCenterY: Float,
    focusedGradientRadius: Float,

    pressedRadius: Float,
    pressedRadiusTopLeft: Float,
    pressedRadiusBottomLeft: Float,
    pressedRadiusBottomRight: Float,
    pressedRadiusTopRight: Float,
    pressedSolidColor: Int,
    pressedStrokeColor: Int,
    pressedStrokeWidth: Float,
    pressedStrokeDashWidth: Float,
    pressedStrokeDashGap: Float,
    pressedGradientOrientation: Int,
    pressedGradientType: Int,
    pressedGradientStartColor: Int,
    pressedGradientCenterColor: Int,
    pressedGradientEndColor: Int,
    pressedGradientCenterX: Float,
    pressedGradientCenterY: Float,
    pressedGradientRadius: Float,

    selectedRadius: Float,
    selectedRadiusTopLeft: Float,
    selectedRadiusBottomLeft: Float,
    selectedRadiusBottomRight: Float,
    selectedRadiusTopRight: Float,
    selectedSolidColor: Int,
    selectedStrokeColor: Int,
    selectedStrokeWidth: Float,
    selectedStrokeDashWidth: Float,
    selectedStrokeDashGap: Float,
    selectedGradientOrientation: Int,
    selectedGradientType: Int,
    selectedGradientStartColor: Int,
    selectedGradientCenterColor: Int,
    selectedGradientEndColor: Int,
    selectedGradientCenterX: Float,
    selectedGradientCenterY: Float,
    selectedGradientRadius: Float,

    enabledRadius: Float,
    enabledRadiusTopLeft: Float,
    enabledRadiusBottomLeft: Float,
    enabledRadiusBottomRight: Float,
    enabledRadiusTopRight: Float,
    enabledSolidColor: Int,
    enabledStrokeColor: Int,
    enabledStrokeWidth: Float,
    enabledStrokeDashWidth: Float,
    enabledStrokeDashGap: Float,
    enabledGradientOrientation: Int,
    enabledGradientType: Int,
    enabledGradientStartColor: Int,
    enabledGradientCenterColor: Int,
    enabledGradientEndColor: Int,
    enabledGradientCenterX: Float,
    enabledGradientCenterY: Float,
    enabledGradientRadius: Float,


    normalDrawable: Drawable?,
    checkedDrawable: Drawable?,
    checkableDrawable: Drawable?,
    focusedDrawable: Drawable?,
    pressedDrawable: Drawable?,
    selectedDrawable: Drawable?,
    enabledDrawable: Drawable?
) {
    // One holder is shared by all seven state lookups and ends up holding how many states have a
    // drawable, either supplied or built from nonzero parameters.
    val intHolder = IntHolder(0)

    // A supplied drawable wins over the state's shape parameters and is counted here, since
    // createShapeDrawable is skipped for it; only when it is null are the parameters turned into a
    // shape, which may itself be null.
    val normalShapeDrawable = normalDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        normalRadius,
        normalRadiusTopLeft,
        normalRadiusBottomLeft,
        normalRadiusBottomRight,
        normalRadiusTopRight,
        normalSolidColor,
        normalStrokeColor,
        normalStrokeWidth,
        normalStrokeDashWidth,
        normalStrokeDashGap,
        normalGradientOrientation,
        normalGradientType,
        normalGradientStartColor,
        normalGradientCenterColor,
        normalGradientEndColor,
        normalGradientCenterX,
        normalGradientCenterY,
        normalGradientRadius
    )
    // The remaining states repeat the same pattern; a null result means that state gets no entry
    // in the state list.
    val checkedShapeDrawable = checkedDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        checkedRadius,
        checkedRadiusTopLeft,
        checkedRadiusBottomLeft,
        checkedRadiusBottomRight,
        checkedRadiusTopRight,
        checkedSolidColor,
        checkedStrokeColor,
        checkedStrokeWidth,
        checkedStrokeDashWidth,
        checkedStrokeDashGap,
        checkedGradientOrientation,
        checkedGradientType,
        checkedGradientStartColor,
        checkedGradientCenterColor,
        checkedGradientEndColor,
        checkedGradientCenterX,
        checkedGradientCenterY,
        checkedGradientRadius

    )

    val checkableShapeDrawable = checkableDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        checkableRadius,
        checkableRadiusTopLeft,
        checkableRadiusBottomLeft,
        checkableRadiusBottomRight,
        checkableRadiusTopRight,
        checkableSolidColor,
        checkableStrokeColor,
        checkableStrokeWidth,
        checkableStrokeDashWidth,
        checkableStrokeDashGap,
        checkableGradientOrientation,
        checkableGradientType,
        checkableGradientStartColor,
        checkableGradientCenterColor,
        checkableGradientEndColor,
        checkableGradientCenterX,
        checkableGradientCenterY,
        checkableGradientRadius

    )

    val focusedShapeDrawable = focusedDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        focusedRadius,
        focusedRadiusTopLeft,
        focusedRadiusBottomLeft,
        focusedRadiusBottomRight,
        focusedRadiusTopRight,
        focusedSolidColor,
        focusedStrokeColor,
        focusedStrokeWidth,
        focusedStrokeDashWidth,
        focusedStrokeDashGap,
        focusedGradientOrientation,
        focusedGradientType,
        focusedGradientStartColor,
        focusedGradientCenterColor,
        focusedGradientEndColor,
        focusedGradientCenterX,
        focusedGradientCenterY,
        focusedGradientRadius

    )

    val pressedShapeDrawable = pressedDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        pressedRadius,
        pressedRadiusTopLeft,
        pressedRadiusBottomLeft,
        pressedRadiusBottomRight,
        pressedRadiusTopRight,
        pressedSolidColor,
        pressedStrokeColor,
        pressedStrokeWidth,
        pressedStrokeDashWidth,
        pressedStrokeDashGap,
        pressedGradientOrientation,
        pressedGradientType,
        pressedGradientStartColor,
        pressedGradientCenterColor,
        pressedGradientEndColor,
        pressedGradientCenterX,
        pressedGradientCenterY,
        pressedGradientRadius

    )

    val selectedShapeDrawable = selectedDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        selectedRadius,
        selectedRadiusTopLeft,
        selectedRadiusBottomLeft,
        selectedRadiusBottomRight,
        selectedRadiusTopRight,
        selectedSolidColor,
        selectedStrokeColor,
        selectedStrokeWidth,
        selectedStrokeDashWidth,
        selectedStrokeDashGap,
        selectedGradientOrientation,
        selectedGradientType,
        selectedGradientStartColor,
        selectedGradientCenterColor,
        selectedGradientEndColor,
        selectedGradientCenterX,
        selectedGradientCenterY,
        selectedGradientRadius

    )

    val enabledShapeDrawable = enabledDrawable?.also { intHolder.value++ } ?: createShapeDrawable(
        view,
        intHolder,
        enabledRadius,
        enabledRadiusTopLeft,
        enabledRadiusBottomLeft,
        enabledRadiusBottomRight,
        enabledRadiusTopRight,
        enabledSolidColor,
        enabledStrokeColor,
        enabledStrokeWidth,
        enabledStrokeDashWidth,
        enabledStrokeDashGap,
        enabledGradientOrientation,
        enabledGradientType,
        enabledGradientStartColor,
        enabledGradientCenterColor,
        enabledGradientEndColor,
        enabledGradientCenterX,
        enabledGradientCenterY,
        enabledGradientRadius
    )

    // The count selects the outcome. Zero leaves the background untouched. One, with the normal
    // drawable present, means normal is the only drawable, so it is set directly without a state
    // list. Anything else, including a single non-normal state, builds a StateListDrawable. For
    // example, setting only pressedSolidColor gives a count of 1 with normal null, so the state
    // list holds pressed plus the previous background.
    when {
        intHolder.value == 0 -> Unit
        intHolder.value == 1 && normalShapeDrawable != null -> {
            view.background = normalShapeDrawable
        }
        else -> {
            // A StateListDrawable shows the first entry whose state spec matches, so the order of
            // the addState calls below sets priority: checked, checkable, focused, pressed,
            // selected, enabled, then the default. A view that is both checked and pressed
            // therefore shows the checked drawable.
            val stateListDrawable = StateListDrawable()

            checkedShapeDrawable?.run {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    this
                )
            }

            // state_checkable matches any view that can be checked, checked or not, so it must
            // stay after the checked entry for the checked drawable to be reachable.
            checkableShapeDrawable?.run {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_checkable),
                    this
                )
            }

            focusedShapeDrawable?.run {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), this)
            }

            pressedShapeDrawable?.run {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    this
                )
            }

            selectedShapeDrawable?.run {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    this
                )
            }

            // An enabled entry matches whenever the view is enabled, so once present the default
            // entry below only shows for a disabled view.
            enabledShapeDrawable?.run {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_enabled),
                    this
                )
            }

            // A spec of {0} matches any state set, which makes this entry the fallback; it has to
            // be added last because entries after it would never be reached.
            if (normalShapeDrawable != null) {
                stateListDrawable.addState(intArrayOf(0), normalShapeDrawable)
            } else {
                // Without a normal drawable, the view's current background becomes the fallback,
                // read here before it is replaced below; if the view had none, no default entry is
                // added and unmatched states draw nothing.
                view.background?.run {
                    stateListDrawable.addState(intArrayOf(0), this)
                }
            }

            view.background = stateListDrawable
        }
    }
}

/**
 * Exact comparison, used by the all-zero check in createShapeDrawable.
 */
fun isZeroInt(int: Int): Boolean = int == 0

/**
 * Exact equality on a primitive Float, so -0f also counts as zero while any tiny nonzero value or
 * NaN does not.
 */
fun isZeroFloat(float: Float): Boolean = float == 0f
