/*
 * Acts as a placement lambda that lets a ConstraintLayout Measurer lay out and place the given
 * measurables within the supplied placement scope.
 */
package com.renvorix.compose.ui.show

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * 用 Measurer 摆放子项
 */
class PopoverColumnItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
