/*
 * Measure policy for a ConstraintLayout that solves constraints through a shared Measurer and then
 * places children from that Measurer's result. Its two state fields are read only to subscribe the
 * measure pass: the content lambda writes one, and the remeasure callback toggles the other.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * ConstraintLayout 测量策略对象。
 * * 委托 measurer 输出建议尺寸与布局结果。
 */
class RadioSheetBuilderMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The read result is discarded because reading state inside measure registers a
        // dependency, so a changed tracker value schedules another measure pass.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel,
        )
        // This read subscribes measure to the flag that RadioSheetBuilderRemeasure flips, so each
        // flip forces a fresh pass.
        remeasureRequesterState.value
        // The size comes from performMeasure above, and placement is delegated to performLayout,
        // which relies on that measure having run first for the same measurables.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
