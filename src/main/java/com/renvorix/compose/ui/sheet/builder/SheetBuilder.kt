/*
 * Base sheet settings. visible is snapshot state, so dismiss makes any composable reading it
 * recompose.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * 底部弹窗构建器
 */
open class SheetBuilder {
    /** 点击外部区域时是否关闭 */
    var clickOutsideDismiss = true

    /** 是否显示 */
    var visible by mutableStateOf(true)

    /** 关闭弹窗 */
    fun dismiss() {
        visible = false
    }
}
