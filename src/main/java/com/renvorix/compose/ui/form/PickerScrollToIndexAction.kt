/*
 * Each call launches a separate coroutine in the given scope that animates the list to the fixed
 * index, so invoke returns before the scroll finishes.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PickerScrollToIndexAction(
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { state.animateScrollToItem(index) }
    }
}
