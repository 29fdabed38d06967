/*
 * Builds a popover shape for a given Density by passing getShape three points, each computed from
 * the shape's size.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object PopoverPlacement6 : (Density) -> GenericShape by {
    /**
     * The tip sits 34.5dp from the right edge at the bottom, and the base points sit 10dp higher,
     * 7.5dp to either side.
     */
    getShape(it,
        { size ->
            // 箭头的顶点
            Point(size.width - Dp(34.5f).getSize(it), size.height)
        },
        { size ->
            // 左上角的点
            Point(size.width - Dp(42f).getSize(it), size.height - Dp(10f).getSize(it))
        },
        { size ->
            // 右上角的点
            Point(size.width - Dp(27f).getSize(it), size.height - Dp(10f).getSize(it))
        })
}
