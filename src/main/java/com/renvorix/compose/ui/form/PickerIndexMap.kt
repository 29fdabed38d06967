/*
 * Ignores each incoming Boolean and emits the item at the list's first visible index instead.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

private class PickerIndexMap<T>(
    private val collector: FlowCollector<T>,
    private val items: Set<T>,
    private val state: LazyListState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // elementAt follows the set's iteration order, so index 1 over {a, b, c} emits b, and an
        // index past the end throws.
        collector.emit(items.elementAt(state.firstVisibleItemIndex))
    }
}
