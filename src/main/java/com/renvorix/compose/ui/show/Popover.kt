/*
 * Builds arrow-bubble shapes in px. The three point functions receive the shape's size. getShape
 * traces from the start of the arrow's base through the tip to the base's end, then along the base
 * line to the right edge, across the body's far edge and back to the start. getSize converts dp to
 * px for callers building points.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 形状上的点，单位 px
 */
data class Point(val x: Float, val y: Float)

/**
 * 按屏幕密度换算成 px
 */
fun Dp.getSize(density: Density): Float = with(density) { toPx() }

/**
 * 带箭头的弹窗形状：left 为箭头顶点，center 与 right 为箭头底边的两端，
 * 主体是箭头底边另一侧的其余部分；各点由形状的尺寸给出
 */
@Suppress("UNUSED_PARAMETER")
fun getShape(
    density: Density,
    left: (Size) -> Point,
    center: (Size) -> Point,
    right: (Size) -> Point,
) = GenericShape { size, _ ->
    val tip = left(size)
    val start = center(size)
    val end = right(size)
    // 箭头朝上时主体在底边一侧，朝下时在顶边一侧
    val edge = if (tip.y < start.y) size.height else 0f
    moveTo(start.x, start.y)
    lineTo(tip.x, tip.y)
    lineTo(end.x, end.y)
    lineTo(size.width, end.y)
    lineTo(size.width, edge)
    lineTo(0f, edge)
    lineTo(0f, start.y)
    close()
}
