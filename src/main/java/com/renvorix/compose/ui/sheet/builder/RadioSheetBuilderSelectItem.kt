/*
 * Per-option click handler that writes its own item, which may be null, into the shared selection.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.MutableState

/**
 * 选项点击状态更新对象。
 */
private class RadioSheetBuilderSelectItem(
    private val item: Any?,
    private val selected: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = item
    }
}
