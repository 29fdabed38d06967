package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

/**
 * 用于滚动到指定索引的项目。
 *
 * @param state 列表的状态，用于获取和控制滚动位置。
 * @param index 滚动到的目标项目的索引。
 */
internal class ScrollToItem(
    private val state: LazyListState,
    private val index: Int,
) {
    /**
     * 执行滚动操作，挂起直到动画滚动结束。
     */
    suspend operator fun invoke() {
        // 以动画方式滚动到目标索引的项目
        state.animateScrollToItem(index)
    }
}
