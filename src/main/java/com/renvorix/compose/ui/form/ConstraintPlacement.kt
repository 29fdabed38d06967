/*
 * Placement callback that, when run, has the measurer place the stored measurables using its own
 * measurement results.
 */
package com.renvorix.compose.ui.form

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * 约束布局的放置回调,按测量结果执行布局
 */
class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placeableScope: Placeable.PlacementScope) {
        measurer.performLayout(placeableScope, measurables)
    }
}
