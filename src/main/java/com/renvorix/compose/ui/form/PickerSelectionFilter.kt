/*
 * Forwards every value except those equal to the selected item, so a value matching the current
 * selection is dropped.
 */
package com.renvorix.compose.ui.form

import kotlinx.coroutines.flow.FlowCollector

private class PickerSelectionFilter<T>(
    private val collector: FlowCollector<T>,
    private val selectedItem: T
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != selectedItem) {
            collector.emit(value)
        }
    }
}
