/*
 * Adds two Modifier extensions: a dashed rounded-rectangle border drawn behind the content, and a
 * click handler that ignores repeat clicks for a set time. The click handler keeps an enabled flag
 * in remembered state and turns it back on from a coroutine once the delay ends.
 */
package com.renvorix.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 虚线边框
 */
fun Modifier.dashBorder(
    color: Color = Color.Black,
    width: Dp = 1.dp,
    dashLength: Dp = 5.dp,
    cornerRadiusDp: Dp = 0.dp
) = drawBehind {
    // Dp values are turned into pixels with the draw scope's density, so the border scales with
    // the screen.
    val strokeWidthPx = width.toPx()
    val dashLengthPx = dashLength.toPx()
    val cornerRadiusPx = cornerRadiusDp.toPx()

    val paint = Paint().apply {
        strokeWidth = strokeWidthPx
        this.color = color
        style = PaintingStyle.Stroke
        // Dashes and gaps use the same length, so the default 5.dp gives 5dp on and 5dp off,
        // starting at phase 0.
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLengthPx, dashLengthPx), 0f)
    }

    // The rectangle is inset by the full stroke width on every side. A stroke straddles its path,
    // so half the width is left as a margin inside the bounds. For example, a 100px wide box with
    // a 2px stroke draws its path from x=2 to x=98.
    drawContext.canvas.drawRoundRect(
        strokeWidthPx,
        strokeWidthPx,
        size.width - strokeWidthPx,
        size.height - strokeWidthPx,
        cornerRadiusPx,
        cornerRadiusPx,
        paint
    )
}

/**
 * clickable 添加点击防抖：防止快速点击导致多次触发
 * @param delayMillis 防抖延迟时间
 * @param onClick 点击事件
 */
fun Modifier.debounceClick(
    onClick: () -> Unit,
    delayMillis: Long = 1000L
) = composed {
    // This scope is tied to the composition, so a pending re-enable is cancelled if the element
    // leaves it.
    val scope = rememberCoroutineScope()
    var clickEnabled by remember { mutableStateOf(true) }
    this.clickable(onClick = {
        if (clickEnabled) {
            // The flag is cleared before onClick, so clicks during the delay are dropped. With the
            // 1000ms default, a second tap at 300ms does nothing.
            clickEnabled = false
            onClick()
            scope.launch {
                delay(delayMillis)
                clickEnabled = true
            }
        }
    })
}
