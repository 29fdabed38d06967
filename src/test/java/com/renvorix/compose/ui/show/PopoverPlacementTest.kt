/*
 * Checks each PopoverPlacement's bubble outline by building it at density 2 for a 300×120 px size
 * and hit-testing the path. outline expects a generic outline and converts its path to a Skia path
 * for bounds and contains. The Start and End tips mirror each other about the center, since 69 +
 * 231 = 300.
 */
package com.renvorix.compose.ui.show

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asSkiaPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.jetbrains.skia.Path
import org.junit.Assert.assertEquals
import org.junit.Test

class PopoverPlacementTest {
    private val density = Density(2f)
    private val size = Size(300f, 120f)

    private fun outline(shape: (Density) -> androidx.compose.ui.graphics.Shape): Path =
        (shape(density).createOutline(size, LayoutDirection.Ltr, density) as Outline.Generic).path.asSkiaPath()

    @Test
    fun eachPlacementPutsTheArrowTipWhereItsCommentsSay() {
        // 箭头顶点的 x（dp 乘密度 2），以及顶点在上边还是下边
        val tips = mapOf(
            PopoverPlacement.BottomStart to Pair(69f, true),
            PopoverPlacement.BottomCenter to Pair(150f, true),
            PopoverPlacement.BottomEnd to Pair(231f, true),
            PopoverPlacement.TopStart to Pair(69f, false),
            PopoverPlacement.TopCenter to Pair(150f, false),
            PopoverPlacement.TopEnd to Pair(231f, false),
        )
        for ((placement, tip) in tips) {
            val path = outline(placement.shape)
            val (x, onTop) = tip
            // 箭头高 20px、底宽 30px，主体在底边的另一侧
            fun y(fromTip: Float) = if (onTop) fromTip else size.height - fromTip
            val message = placement.name
            // The bounds fill the whole size, so tip and body together reach all four edges.
            assertEquals(message, Rect(0f, 0f, size.width, size.height), path.bounds.let { Rect(it.left, it.top, it.right, it.bottom) })
            // 1px from the tip, the arrow is less than 8px wide around x.
            assertEquals(message, true, path.contains(x, y(1f)))
            assertEquals(message, false, path.contains(x - 4f, y(1f)))
            assertEquals(message, false, path.contains(x + 4f, y(1f)))
            // 19px from the tip the arrow is about 30px wide: 14px left of the tip is inside, 16px
            // is not.
            assertEquals(message, true, path.contains(x - 14f, y(19f)))
            assertEquals(message, false, path.contains(x - 16f, y(19f)))
            // Past the 20px arrow the body spans the full width, out to x=1.
            assertEquals(message, true, path.contains(1f, y(21f)))
            assertEquals(message, true, path.contains(size.width - 1f, y(size.height - 1f)))
        }
    }

    @Test
    fun placement6IsTopEnd() {
        val a = outline(PopoverPlacement6)
        val b = outline(PopoverPlacement.TopEnd.shape)
        // Sampled at pixel centers on a 3px grid, both shapes must agree point by point.
        for (x in 0 until 300 step 3) for (y in 0 until 120 step 3) {
            assertEquals("$x,$y", b.contains(x + .5f, y + .5f), a.contains(x + .5f, y + .5f))
        }
    }
}
