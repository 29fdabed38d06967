/*
 * A callback that accepts any selection, including null, and ignores it.
 */
package com.renvorix.compose.ui.form

private object PickerNoopCallback : Function1<Any?, Unit> {
    override fun invoke(selected: Any?) {}
}
