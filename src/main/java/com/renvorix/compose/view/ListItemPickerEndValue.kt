/*
 * Rounds a fling target to the nearest multiple of halfNumbersColumnHeightPx, with ties going
 * toward zero. With a height of 100, 260 gives 300, 250 gives 200, and -260 gives -300.
 */
package com.renvorix.compose.view

import kotlin.math.abs

class ListItemPickerEndValue(
    private val halfNumbersColumnHeightPx: Float,
) : (Float) -> Float {
    override fun invoke(target: Float): Float {
        val coercedTarget = target % halfNumbersColumnHeightPx
        val coercedAnchors =
            listOf(-halfNumbersColumnHeightPx, 0f, halfNumbersColumnHeightPx)
        val coercedPoint = coercedAnchors.minByOrNull { abs(it - coercedTarget) }!!
        val base = halfNumbersColumnHeightPx * (target / halfNumbersColumnHeightPx).toInt()
        return coercedPoint + base
    }
}
