package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

/**
 * 单选底部弹窗构建器
 */
class RadioSheetBuilder : SheetBuilder() {
    /** 以选中项确认，返回 true 时关闭弹窗 */
    var onConfirmClick: suspend (CoroutineScope, Any?) -> Boolean = { _, _ -> true }
}
