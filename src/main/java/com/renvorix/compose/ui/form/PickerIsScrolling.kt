/*
 * Reports whether the list state has a scroll in progress, reading it fresh on each call.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.lazy.LazyListState

private class PickerIsScrolling(private val state: LazyListState) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return state.isScrollInProgress
    }
}
