/*
 * Labels an item by its toString(); a null item gives "null".
 */
package com.renvorix.compose.ui.form

private object PickerItemLabel : Function1<Any?, String> {
    override fun invoke(item: Any?): String {
        return item.toString()
    }
}
