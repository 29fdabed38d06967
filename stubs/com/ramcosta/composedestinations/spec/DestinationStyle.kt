// Stand-in for compose-destinations' DestinationStyle, which is not served here: an Animated
// style gives the transitions that the navigation host runs for its destination.
package com.ramcosta.composedestinations.spec

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

interface DestinationStyle {
    interface Animated : DestinationStyle {
        fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition

        fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition

        fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition

        fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition
    }
}
