/*
 * Confirms one fixed item through the builder's confirm callback, and dismisses the sheet only
 * when that callback returns true.
 */
package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

// 不带确认：点击即确认，以该项回调；返回 true 才关闭。
internal class RadioSheetConfirmItem(
    private val builder: RadioSheetBuilder,
    private val item: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(builder) {
        if (onConfirmClick(scope, item)) dismiss()
    }
}
