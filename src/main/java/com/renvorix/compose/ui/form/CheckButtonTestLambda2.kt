package com.renvorix.compose.ui.form

/**
 * Change handler that ignores the new checked state.
 */
internal object CheckButtonTestLambda2 : Function1<Boolean, Unit> {
    /**
     * No effect on toggle; calling this repeatedly changes nothing and returns Unit.
     */
    override fun invoke(checked: Boolean) {
    }
}
