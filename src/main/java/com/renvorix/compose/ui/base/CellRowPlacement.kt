/*
 * Returns a placement block that, when run in a placement scope, has the measurer place the given
 * measurables from its measured result.
 */
package com.renvorix.compose.ui.base

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * 按测量结果放置子项
 */
internal fun CellRowPlacement(
    measurer: Measurer,
    measurables: List<Measurable>,
): Placeable.PlacementScope.() -> Unit = {
    with(measurer) {
        performLayout(measurables)
    }
}
