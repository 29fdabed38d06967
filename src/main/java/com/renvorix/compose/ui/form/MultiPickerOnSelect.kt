/*
 * A selection callback that takes the selected list and does nothing with it.
 */
package com.renvorix.compose.ui.form

private object MultiPickerOnSelect : Function1<List<*>, Unit> {
    override fun invoke(selected: List<*>) {}
}
