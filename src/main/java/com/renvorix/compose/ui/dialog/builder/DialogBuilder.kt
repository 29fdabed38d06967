package com.renvorix.compose.ui.dialog.builder

import androidx.compose.runtime.mutableStateListOf

/**
 * 弹窗构建器：按 id 记录显示中的弹窗
 */
object DialogBuilder {
    /** 显示中的弹窗 id */
    val showing = mutableStateListOf<Int>()

    /** 关闭 id 对应的弹窗 */
    fun dismiss(id: Int) {
        // Removes only the first matching id. An id that is not showing is ignored.
        showing.remove(id)
    }
}
