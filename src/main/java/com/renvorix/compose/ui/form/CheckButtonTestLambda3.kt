package com.renvorix.compose.ui.form

/**
 * Change handler that ignores the new checked state.
 */
internal object CheckButtonTestLambda3 : Function1<Boolean, Unit> {
    /**
     * Being an object, one shared instance serves every caller without allocation.
     */
    override fun invoke(checked: Boolean) {
    }
}
