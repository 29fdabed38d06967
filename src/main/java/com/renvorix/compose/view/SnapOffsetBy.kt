/*
 * Moves the animated offset by deltaY at once, without animation; for example, 10 plus -4 gives 6.
 */
package com.renvorix.compose.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SnapOffsetBy(
    private val animatedOffset: Animatable<Float, AnimationVector1D>,
    private val deltaY: Float,
) {
    suspend operator fun invoke() {
        animatedOffset.snapTo(animatedOffset.value + deltaY)
    }
}
