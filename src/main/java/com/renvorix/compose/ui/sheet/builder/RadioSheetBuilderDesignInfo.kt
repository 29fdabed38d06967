/*
 * Semantics block that stores the given Measurer as the receiver's designInfoProvider; it holds
 * nothing else, so one instance can be applied repeatedly.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * ConstraintLayout 语义设计信息回调对象。
 */
class RadioSheetBuilderDesignInfo(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
