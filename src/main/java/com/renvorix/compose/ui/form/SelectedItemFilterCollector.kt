/*
 * Drops each value equal to the selected item and passes all others downstream, so re-emitting the
 * current selection does nothing.
 */
package com.renvorix.compose.ui.form

import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤选中项的收集器
 * @param downstream 下游收集器
 * @param selectedItem 当前选中项
 */
class SelectedItemFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val selectedItem: Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // 只有当前值不等于选中的值时，才放行
        if (value != selectedItem) {
            downstream.emit(value)
        }
    }
}
