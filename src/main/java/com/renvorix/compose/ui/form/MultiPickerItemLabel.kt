/*
 * Labels an item by its toString() and ignores the index; a null item gives "null".
 */
package com.renvorix.compose.ui.form

private object MultiPickerItemLabel : Function2<Int, Any?, String> {
    override fun invoke(index: Int, item: Any?): String {
        return item.toString()
    }
}
