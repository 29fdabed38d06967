/*
 * Wraps the shared selection state as a suspend confirm callback that reads the value when
 * invoked, so the latest choice is always passed along.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 确认按钮的挂起点击回调对象。
 * * 确认时读取当前已保存的选中值，并交回 RadioSheetBuilder。
 */
private class RadioSheetBuilderConfirm(
    private val builder: RadioSheetBuilder,
    private val selected: MutableState<Any?>,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        builder.onConfirmClick(scope, selected.value)
}
