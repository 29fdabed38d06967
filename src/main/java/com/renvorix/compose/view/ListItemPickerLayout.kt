package com.renvorix.compose.view

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured children in one column, each at x 0, starting at y 0, with each child
 * directly below the one before.
 */
class ListItemPickerLayout(
    private val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var yPosition = 0
        placeables.forEach { placeable ->
            with(scope) { placeable.placeRelative(0, yPosition) }
            yPosition += placeable.height
        }
    }
}
