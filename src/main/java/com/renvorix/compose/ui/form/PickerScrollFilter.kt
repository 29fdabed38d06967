package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

private class PickerScrollFilter(
    private val collector: FlowCollector<Boolean>,
    private val state: LazyListState
) : FlowCollector<Boolean> {
    // Passes on only once scrolling has stopped exactly on an item boundary
    override suspend fun emit(value: Boolean) {
        // Offset zero means the top item is fully aligned; stops between items are dropped.
        if (!value && state.firstVisibleItemScrollOffset == 0) {
            collector.emit(value)
        }
    }
}
