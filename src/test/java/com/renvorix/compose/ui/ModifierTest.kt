/*
 * Tests dashBorder by reading pixels and debounceClick by stepping the test clock. The border test
 * renders at density 1, so the 100dp box is 100 px and pixel indexes match dp. The click test
 * turns off auto-advance so that only the explicit 300 ms steps pass between taps.
 */
package com.renvorix.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class ModifierTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun dashBorderDrawsDashesInsideTheBounds() {
        rule.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Box(Modifier.size(100.dp).background(Color.White).dashBorder(Color.Black, 2.dp, 5.dp).testTag("box"))
            }
        }
        val pixels = rule.onNodeWithTag("box").captureToImage().toPixelMap()
        // Row y=2 crosses the top stroke; x from 10 to 89 gives 80 samples clear of the corners.
        val edge = (10 until 90).map { pixels[it, 2] == Color.Black }
        // 沿上边黑白交替，每 5px 一换
        assertTrue(edge.count { it } in 30..50)
        // With 5px dashes and gaps, 80 samples form about 16 runs and 15 changes; at least 14 are
        // required.
        assertTrue(edge.zipWithNext().count { (a, b) -> a != b } >= 14)
        // 线宽整个在边界内，最外一圈不画
        assertTrue((0 until 100).all { pixels[it, 0] == Color.White })
    }

    @Test
    fun debounceClickDropsTapsWithinTheDelay() {
        var clicks = 0
        rule.setContent {
            Box(Modifier.size(40.dp).debounceClick({ clicks++ }, delayMillis = 500L).testTag("button"))
        }
        rule.mainClock.autoAdvance = false
        val button = rule.onNodeWithTag("button")
        button.performClick()
        rule.mainClock.advanceTimeBy(300)
        button.performClick()
        assertEquals(1, clicks)
        rule.mainClock.advanceTimeBy(300)
        button.performClick()
        // This holds only if the delay counts from the last accepted tap, 600 ms back, not from
        // the dropped one, 300 ms back.
        assertEquals(2, clicks)
    }
}
