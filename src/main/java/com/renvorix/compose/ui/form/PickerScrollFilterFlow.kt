/*
 * A cold flow in which each collect call passes the Boolean source through a new
 * AtTopFilterCollector tied to the given list state.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PickerScrollFilterFlow(
    private val source: Flow<Boolean>,
    private val state: LazyListState
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AtTopFilterCollector(collector, state))
    }
}
