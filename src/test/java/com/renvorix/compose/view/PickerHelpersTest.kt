/*
 * Tests the picker helpers: the zero-padded text formatters, the end value that rounds a scroll
 * offset, the fling that settles an Animatable on a list item and reports it, and the placement
 * block that stacks children. The fling cases run their suspend calls in a LaunchedEffect under
 * the compose rule, then wait for idle before reading results.
 */
package com.renvorix.compose.view

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class PickerHelpersTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun formattersPadWithZeros() {
        assertEquals(
            listOf("07", "07", "07", "07", "07", "0007", "12", "7", "7.5", "null"),
            listOf(DayFormatter, HourFormatter, MinuteFormatter, MonthFormatter, SecondFormatter, YearFormatter)
                .map { it(7) } + listOf(MonthFormatter(12), IntFormatter(7), DoubleFormatter(7.5), ItemTextFormatter(null))
        )
    }

    @Test
    fun endValueSnapsToTheNearestHalfColumn() {
        // With a step of 50, each offset rounds to the nearest multiple of 50. For example, 130 is
        // 2.6 steps, so it becomes 150, and 20 is 0.4 steps, so it becomes 0.
        val end = ListItemPickerEndValue(50f)
        assertEquals(listOf(150f, -150f, 0f, 50f), listOf(130f, -130f, 20f, 30f).map(end))
    }

    /** 从 offset 起以 velocity 惯性滑动，返回报告的值和滑动后的偏移 */
    private fun fling(offset: Float, velocity: Float, value: Int = 5): Pair<List<Int>, Float> {
        val reported = mutableListOf<Int>()
        val animatable = Animatable(0f)
        rule.setContent {
            LaunchedEffect(Unit) {
                // The snap runs first so the fling starts from the given offset, with 50 as the
                // item height over items 0 to 9.
                SnapOffsetBy(animatable, offset)()
                FlingToNearestValue(animatable, velocity, (0..9).toList(), value, 50f) { reported += it }()
            }
        }
        rule.waitForIdle()
        return reported to animatable.value
    }

    @Test
    fun flingReportsTheItemTheOffsetSettlesOnThenResets() {
        // 120 rounds to 100, two items of 50 below the current 5, so 3 is reported and the offset
        // returns to 0.
        assertEquals(listOf(3) to 0f, fling(offset = 120f, velocity = 0f))
    }

    @Test
    fun flingStaysInsideTheList() {
        // The huge velocities would pass either end of the list, yet the reported item stays at 0
        // or 9.
        assertEquals(listOf(0), fling(offset = 0f, velocity = 100_000f).first)
        assertEquals(listOf(9), fling(offset = -120f, velocity = -100_000f, value = 8).first)
    }

    @Test
    fun layoutStacksItemsTopToBottom() {
        rule.setContent {
            Layout(content = {
                Box(Modifier.size(10.dp, 20.dp))
                Box(Modifier.size(10.dp, 30.dp).testTag("second"))
            }) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                layout(10, 50, placementBlock = ListItemPickerLayout(placeables))
            }
        }
        // The second box sits directly below the 20dp-high first one.
        rule.onNodeWithTag("second").assertTopPositionInRootIsEqualTo(20.dp)
    }
}
