package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤器类，用于收集数据并根据滚动条状态进行过滤。
 *
 * @param downstream 收集到的数据流的下游收集器。
 * @param state 列表滚动状态。
 *
 * @see FlowCollector 流收集器接口。
 * @see LazyListState 懒加载列表滚动状态。
 */
class AtTopFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val state: LazyListState
) : FlowCollector<Boolean> {
    /**
     * 过滤并发射值：仅当值为 false 且首个可见项的滚动偏移为 0 时放行。
     *
     * @param value 待过滤的值。
     */
    override suspend fun emit(value: Boolean) {
        // Only false values pass, and only when the first visible item is exactly aligned; true
        // values and partial offsets are dropped, so nothing is emitted mid-scroll.
        if (!value && state.firstVisibleItemScrollOffset == 0) {
            downstream.emit(value)
        }
    }
}
