/*
 * Wraps an upstream flow so values equal to the selected item never reach its collector.
 */
package com.renvorix.compose.ui.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤选中项的流
 * @param upstream 上游流
 * @param selectedItem 当前选中项
 */
class SelectedItemFilterFlow<T>(
    private val upstream: Flow<T>,
    private val selectedItem: Any?
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect builds a new filter that compares against the item fixed at construction.
        upstream.collect(
            SelectedItemFilterCollector(
                downstream = collector,
                selectedItem = selectedItem
            )
        )
    }
}
