/*
 * Checks, partway through each animation, that navigating forward slides the new page in from the
 * right while the old one leaves to the left, and that popping reverses both. A lifecycle owner
 * fixed at RESUMED is provided to the NavHost. midway stops the clock, triggers the move, advances
 * six 16 ms frames and reads each page's left edge. It then lets the animation finish so the next
 * move starts from rest.
 */
package com.renvorix.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class PageTransitionsTest {
    @get:Rule
    val rule = createComposeRule()

    private val resumed = object : LifecycleOwner {
        // createUnsafe builds a registry without main-thread checks; its state is set once and
        // never changes.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    private fun left(page: String): Dp = rule.onNodeWithTag(page).getBoundsInRoot().left

    /** 动画进行到一半时，page 的左边界 */
    private fun midway(move: () -> Unit, vararg pages: String): List<Dp> {
        rule.mainClock.autoAdvance = false
        rule.runOnIdle(move)
        // Six frames are 96 ms, meant to land between the start and end positions.
        repeat(6) { rule.mainClock.advanceTimeBy(16) }
        val lefts = pages.map(::left)
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
        return lefts
    }

    @Test
    fun forwardSlidesRightToLeftAndBackReverses() {
        lateinit var nav: NavHostController
        rule.setContent {
            CompositionLocalProvider(LocalLifecycleOwner provides resumed) {
                nav = rememberNavController()
                NavHost(
                    nav, "first",
                    enterTransition = { with(PageTransitions) { enterTransition() } },
                    exitTransition = { with(PageTransitions) { exitTransition() } },
                    popEnterTransition = { with(PageTransitions) { popEnterTransition() } },
                    popExitTransition = { with(PageTransitions) { popExitTransition() } },
                ) {
                    composable("first") { Box(Modifier.fillMaxSize().testTag("first")) }
                    composable("second") { Box(Modifier.fillMaxSize().testTag("second")) }
                }
            }
        }
        // 两页相隔一个页宽（1024dp）一起移动：前进时新页从右边进来，旧页向左离开；返回时反过来
        val (first, second) = midway({ nav.navigate("second") }, "first", "second")
        // Equal spacing shows both pages move together. The first page is already more than 100dp
        // to the left, and the second is still 100 to 900dp from the left edge.
        assertTrue("$first $second", first < (-100).dp && second in 100.dp..900.dp && second - first == 1024.dp)
        val (revealed, top) = midway({ nav.popBackStack() }, "first", "second")
        // On pop, first comes back from the left and is still 100 to 900dp off screen, with second
        // one width to its right.
        assertTrue("$revealed $top", revealed in (-900).dp..(-100).dp && top - revealed == 1024.dp)
    }
}
