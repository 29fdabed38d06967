/*
 * A cold flow in which each collect call runs the source through a new SelectedItemFilterCollector
 * that holds the selected item.
 */
package com.renvorix.compose.ui.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PickerSelectionFilterFlow<T>(
    private val source: Flow<T>,
    private val selectedItem: T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(SelectedItemFilterCollector(collector, selectedItem))
    }
}
