package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 实现了 [Flow] 接口，用于根据是否在顶部过滤元素。
 *
 * @param upstream 上游流，包含要过滤的元素。
 * @param state [LazyListState] 实例，用于获取列表状态。
 *
 * @see Flow
 * @see LazyListState
 * @see AtTopFilterCollector
 */
class AtTopFilterFlow(
    // 上游流
    private val upstream: Flow<Boolean>,
    // LazyListState 实例
    private val state: LazyListState
) : Flow<Boolean> {
    /**
     * 实现流收集逻辑。
     *
     * @param collector 收集器，用于接收过滤后的元素。
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // 收集上游流，应用过滤逻辑
        upstream.collect(
            AtTopFilterCollector(
                downstream = collector,
                state = state
            )
        )
    }
}
