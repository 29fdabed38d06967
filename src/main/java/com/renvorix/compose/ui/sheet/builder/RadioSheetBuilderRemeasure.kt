/*
 * Callback that forces a re-solve by negating the flag read in the measure policy, which
 * guarantees a changed value on every call, and by marking the ConstraintSet known dirty.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * 重测量标记回调对象。
 * * 切换重测量标记并将 ConstraintSet 标记为 known dirty。
 */
class RadioSheetBuilderRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
