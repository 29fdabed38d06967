package com.renvorix.compose.ui.form

/**
 * Change handler that ignores the new checked state.
 */
internal object CheckButtonTestLambda4 : Function1<Boolean, Unit> {
    /**
     * Body does nothing, so the checked value is accepted and discarded.
     */
    override fun invoke(checked: Boolean) {
    }
}
