/*
 * Passes the selection held in shared Compose state, read when invoked, to the builder's confirm
 * callback and returns that result without dismissing anything itself.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// 带确认：以当前选中项调用 builder.onConfirmClick，并返回其结果。
internal class RadioSheetConfirmSelected(
    private val builder: RadioSheetBuilder,
    private val selected: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(builder) {
        onConfirmClick.invoke(scope, selected.value)
    }
}
