/*
 * Placement lambda that runs the Measurer's performLayout on the given measurables, with the
 * Measurer as receiver so that extension can be called.
 */
package com.renvorix.compose.ui.form

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class FieldLeftConstraintMeasure(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(measurer) {
            layout.performLayout(measurables)
        }
    }
}
