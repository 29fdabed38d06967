/*
 * Returns the index itself as the key, boxed to Any.
 */
package com.renvorix.compose.ui.form

private object PickerIndexIdentity : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return index
    }
}
