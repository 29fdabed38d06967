package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 [items] 中获取数据的流。
 *
 * @param upstream 上游流。
 * @param items 数据项集合。
 * @param state 列表的状态。
 *
 * @see ItemsMapCollector
 */
class ItemsMapFlow<T>(
    private val upstream: Flow<Boolean>,
    private val items: Set<T>,
    private val state: LazyListState
) : Flow<T> {
    /**
     * The upstream Boolean only triggers the lookup; the emitted item depends solely on the list
     * position when the value arrives.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            ItemsMapCollector(
                downstream = collector,
                items = items,
                state = state
            )
        )
    }
}
