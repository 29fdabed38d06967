/*
 * Helpers for a snapping picker. fling asks the decay spec where a fling from the current value
 * would stop, lets adjustTarget move that point, then animates there starting at the same
 * velocity. getItemIndexForOffset turns an offset into an index: value at index 4 with an offset
 * of 2.6 half-heights gives 4 − 3 = 1, clamped to the list.
 */
package com.renvorix.compose.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import kotlin.math.roundToInt

/**
 * 以 initialVelocity 惯性滑动，终点由 adjustTarget 从衰减动画的终点调整而来
 */
internal suspend fun Animatable<Float, AnimationVector1D>.fling(
    initialVelocity: Float,
    animationSpec: DecayAnimationSpec<Float>,
    adjustTarget: (Float) -> Float,
): AnimationResult<Float, AnimationVector1D> {
    val target = adjustTarget(animationSpec.calculateTargetValue(value, initialVelocity))
    return animateTo(target, initialVelocity = initialVelocity)
}

/**
 * 偏移停下后居中的选项下标：从 value 的下标起，每半个列高移动一项，向下的偏移露出前面的项；限制在列表内
 */
internal fun <T> getItemIndexForOffset(
    list: List<T>,
    value: T,
    offset: Float,
    halfNumbersColumnHeightPx: Float,
): Int = (list.indexOf(value) - (offset / halfNumbersColumnHeightPx).roundToInt()).coerceIn(0, list.lastIndex)
