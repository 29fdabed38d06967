/*
 * Default handler for a label's horizontal offset; it ignores the offset it receives.
 */
package com.renvorix.compose.view

import androidx.compose.ui.geometry.Offset

/**
 * 默认修改标签水平偏移量
 */
object LabelOffsetHandler : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // do nothing
    }
}
