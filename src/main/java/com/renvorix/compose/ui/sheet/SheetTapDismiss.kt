/*
 * Dismisses the sheet through its builder on each tap, but only while the builder's
 * clickOutsideDismiss flag is set.
 */
package com.renvorix.compose.ui.sheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import com.renvorix.compose.ui.sheet.builder.SheetBuilder

internal suspend fun PointerInputScope.detectSheetTapDismiss(builder: SheetBuilder) {
    // The flag is checked on every tap, so changing it takes effect without restarting this
    // detector.
    detectTapGestures(
        onTap = {
            if (builder.clickOutsideDismiss) {
                // 点击外部区域时关闭弹窗
                builder.dismiss()
            }
        }
    )
}
