package com.renvorix.compose.ui.form

/**
 * Change handler that ignores the new checked state.
 */
internal object CheckboxLambda : Function1<Boolean, Unit> {
    /**
     * Toggling with this handler updates no state; the box only reflects its input.
     */
    override fun invoke(checked: Boolean) {
    }
}
