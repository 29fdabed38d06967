/*
 * Finishes a fling on a list picker. It decays the offset from the given velocity, and
 * ListItemPickerEndValue moves the stopping point onto a step of halfNumbersColumnHeightPx.
 * getItemIndexForOffset then maps the final offset, relative to the current value, to a list
 * index, and that item is passed to onValueChange.
 */
package com.renvorix.compose.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay

class FlingToNearestValue<T>(
    private val animatedOffset: Animatable<Float, AnimationVector1D>,
    private val velocity: Float,
    private val list: List<T>,
    private val value: T,
    private val halfNumbersColumnHeightPx: Float,
    private val onValueChange: (T) -> Unit,
) {
    suspend operator fun invoke() {
        val animationResult = animatedOffset.fling(
            initialVelocity = velocity,
            animationSpec = exponentialDecay(frictionMultiplier = 20f),
            adjustTarget = ListItemPickerEndValue(halfNumbersColumnHeightPx)
        )
        val endValue = animationResult.endState.value
        val indexByOffset = getItemIndexForOffset(list, value, endValue, halfNumbersColumnHeightPx)
        onValueChange(list[indexByOffset])
        // The offset returns to 0 only after the chosen item is reported, so the next gesture
        // measures from the new value.
        animatedOffset.snapTo(0f)
    }
}
