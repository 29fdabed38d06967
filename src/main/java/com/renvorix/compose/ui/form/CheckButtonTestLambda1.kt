package com.renvorix.compose.ui.form

/**
 * Change handler that ignores the new checked state.
 */
internal object CheckButtonTestLambda1 : Function1<Boolean, Unit> {
    /**
     * Empty body, so any Boolean input, true or false, leaves all state unchanged.
     */
    override fun invoke(checked: Boolean) {
    }
}
