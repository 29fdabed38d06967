/*
 * A cold flow in which each collect call runs the Boolean source through a new ItemsMapCollector
 * that holds these items and this list state.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PickerIndexMapFlow<T>(
    private val source: Flow<Boolean>,
    private val items: Set<T>,
    private val state: LazyListState
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(ItemsMapCollector(collector, items, state))
    }
}
