/*
 * Defines a destination style with horizontal slide transitions. Going forward, the new screen
 * slides in from the right while the old one leaves to the left. Going back reverses both moves.
 */
package com.renvorix.compose.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object PageTransitions : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
        // The offset equals the full width, so the entering page starts one screen to the right.
        return slideInHorizontally { fullWidth -> fullWidth }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
        // A negative offset sends the outgoing page off the left edge.
        return slideOutHorizontally { fullWidth -> -fullWidth }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
        // On pop, the revealed page comes back from the left, mirroring exitTransition.
        return slideInHorizontally { fullWidth -> -fullWidth }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
        // The popped page slides out to the right, undoing enterTransition.
        return slideOutHorizontally { fullWidth -> fullWidth }
    }
}
