package com.renvorix.compose.view

/**
 * Turns any item into text with toString; a null item gives "null".
 */
object ItemTextFormatter : (Any?) -> String {
    override fun invoke(item: Any?): String {
        return item.toString()
    }
}
