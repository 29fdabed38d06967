/*
 * Checks Badge's three forms and BadgeBox's placement through semantics sizes and bounds measured
 * in root coordinates.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class BadgeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun badgeBoxShowsTheCountAtTheContentsTopEnd() {
        rule.setContent {
            // The badge is wrapped in a tagged Box so its bounds can be read.
            BadgeBox(badge = { Box(Modifier.testTag("badge")) { Badge(150) } }) {
                Box(Modifier.size(40.dp).testTag("content"))
            }
        }
        // 150 is shown as "99+", not the full number.
        rule.onNodeWithText("99+").assertExists()
        val badge = rule.onNodeWithTag("badge").getBoundsInRoot()
        val content = rule.onNodeWithTag("content").getBoundsInRoot()
        // The badge overhangs the content's top-right corner by 4dp on each axis.
        assertEquals(content.right + 4.dp, badge.right)
        assertEquals(content.top - 4.dp, badge.top)
    }

    @Test
    fun badgeDrawsADotAPillOrNothing() {
        rule.setContent {
            Box(Modifier.testTag("dot")) { Badge("") }
            Box(Modifier.testTag("pill")) { Badge(7) }
            Box(Modifier.testTag("none")) { Badge(0) }
        }
        // Empty text gives a 12dp dot, 7 gives an 18dp-tall pill with the number, and 0 gives
        // nothing at all, measured as zero width.
        rule.onNodeWithTag("dot").assertWidthIsEqualTo(12.dp).assertHeightIsEqualTo(12.dp)
        rule.onNodeWithTag("pill").assertHeightIsEqualTo(18.dp)
        rule.onNodeWithText("7").assertExists()
        rule.onNodeWithTag("none").assertWidthIsEqualTo(0.dp)
    }
}
