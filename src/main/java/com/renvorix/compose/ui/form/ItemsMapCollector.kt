package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 每收到一个值，就发射列表中首个可见项对应的数据。
 *
 * @param downstream 收集到的数据流的下游收集器。
 * @param items 数据集合。
 * @param state 列表的滚动状态。
 *
 * @see FlowCollector
 * @see LazyListState
 */
class ItemsMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val items: Set<T>,
    private val state: LazyListState
) : FlowCollector<Boolean> {
    /**
     * 根据列表滚动状态发射数据。
     *
     * @param value 上游的布尔值，仅用于触发映射。
     */
    override suspend fun emit(value: Boolean) {
        // The Set is indexed by iteration order, so its order must match the list's item order; an
        // index past the set's size makes elementAt throw.
        val item = items.elementAt(state.firstVisibleItemIndex)
        downstream.emit(item)
    }
}
