/*
 * Reads the handler from the State at every emit, so a handler replaced after collection has
 * started is the one that gets called.
 */
package com.renvorix.compose.ui.form

import androidx.compose.runtime.State

import kotlinx.coroutines.flow.FlowCollector

private class PickerValueCollector<T>(
    private val onValueChangeEvent: State<(T) -> Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onValueChangeEvent.value.invoke(value)
    }
}
