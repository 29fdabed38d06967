/*
 * Ends a flow by passing each collected value to a callback held in a State.
 */
package com.renvorix.compose.ui.form

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * 值变化收集器
 * @param onValueChangeEventDelegate 值变化函数委托
 */
internal class OnValueChangeCollector<T>(
    private val onValueChangeEventDelegate: State<(T) -> Unit>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Read anew for each value, so a replaced callback takes effect.
        onValueChangeEventDelegate.value.invoke(value)
    }
}
