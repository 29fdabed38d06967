/*
 * Drives Checkbox, Search and Stepper through the test rule and checks callbacks, semantics and
 * sampled pixels. The controls take their value as a parameter, so tests either hold it in
 * snapshot state and write it back, or only record what is reported. field matches any node with
 * editable text, which reaches the inputs inside Search and Stepper without tags.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.requestFocus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

class FormControlsTest {
    @get:Rule
    val rule = createComposeRule()

    private val field = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

    /**
     * Samples the middle column at 60 percent of the height; on the black background, white there
     * is taken to mean the check mark is drawn.
     */
    private fun checkPixel(tag: String): Color {
        val map = rule.onNodeWithTag(tag).captureToImage().toPixelMap()
        return map[map.width / 2, map.height * 6 / 10]
    }

    @Test
    fun checkboxReportsTheOtherStateAndShowsTheCheckOnlyWhenChecked() {
        val reported = mutableListOf<Boolean>()
        var checked by mutableStateOf(false)
        var disabled by mutableStateOf(false)
        rule.setContent {
            Column(Modifier.background(Color.Black)) {
                Checkbox(Modifier.testTag("square"), checked, { reported += it; checked = it }, disabled)
                // Only the square's callback writes back, so the circle always shows the opposite
                // of checked.
                Checkbox(Modifier.testTag("circle"), !checked, { reported += it }, disabled, type = CheckboxType.CIRCLE)
            }
        }
        assertNotEquals(Color.White, checkPixel("square"))
        assertEquals(Color.White, checkPixel("circle"))
        rule.onNodeWithTag("square").performClick()
        rule.onNodeWithTag("circle").performClick()
        // The square reports true and sets checked. The circle then shows false, so its click
        // reports true as well.
        assertEquals(listOf(true, true), reported)
        assertEquals(Color.White, checkPixel("square"))
        assertNotEquals(Color.White, checkPixel("circle"))

        disabled = true
        rule.onNodeWithTag("square").performClick()
        rule.onNodeWithTag("circle").performClick()
        // Disabled controls report nothing, so the list stays at two.
        assertEquals(2, reported.size)
    }

    @Test
    fun searchReportsTextAndClearsWhileFocused() {
        var value by mutableStateOf("")
        var actions = 0
        rule.setContent {
            Search(value = value, onValueChange = { value = it }, onClickAction = { actions++ }, actionText = "搜索")
        }
        rule.onNodeWithContentDescription("search").assertExists()
        rule.onNode(field).performTextInput("abc")
        assertEquals("abc", value)
        // The clear button is found here, which by the next test means text input left the field
        // focused.
        rule.onNodeWithContentDescription("清除").performClick()
        assertEquals("", value)
        rule.onNodeWithText("搜索").performClick()
        assertEquals(1, actions)
    }

    @Test
    fun searchShowsClearOnlyWhenFocusedNotEmptyAndNotLoading() {
        var value by mutableStateOf("abc")
        var loading by mutableStateOf(false)
        rule.setContent { Search(value = value, onValueChange = { value = it }, loading = loading) }
        // With text but no focus there is no clear button, and no cancel text either.
        rule.onNodeWithContentDescription("清除").assertDoesNotExist()
        rule.onNodeWithText("取消").assertDoesNotExist()
        rule.onNode(field).requestFocus()
        rule.onNodeWithContentDescription("清除").assertExists()
        value = ""
        // Focused but empty shows no clear button.
        rule.onNodeWithContentDescription("清除").assertDoesNotExist()
        value = "abc"
        loading = true
        // While loading, clear stays hidden and an indeterminate progress indicator shows instead.
        rule.onNodeWithContentDescription("清除").assertDoesNotExist()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun searchLabelReplacesTheIconAndDisabledTakesNoInput() {
        rule.setContent { Search(value = "", label = "城市", disabled = true) }
        rule.onNodeWithText("城市").assertExists()
        rule.onNodeWithContentDescription("search").assertDoesNotExist()
        rule.onNode(field).assertIsNotEnabled()
    }

    @Test
    fun stepperStepsWithinBoundsInBothStyles() {
        for (style in StepperStyle.entries) {
            var value by mutableStateOf(5)
            rule.setContent { Stepper(value, { value = it }, min = 2, max = 10, step = 3, style = style) }
            val less = rule.onNodeWithContentDescription("减少")
            val add = rule.onNodeWithContentDescription("增加")
            add.performClick()
            // 5 + 3 = 8.
            assertEquals(8, value)
            add.performClick()
            // 8 + 3 = 11 passes max, so the value clamps to 10 instead of staying at 8, and add
            // disables.
            assertEquals(10, value)
            add.assertIsNotEnabled()
            repeat(3) { less.performClick() }
            // The value goes 10 → 7 → 4 → 1, and 1 is clamped to 2; less then disables and add is
            // enabled again.
            assertEquals(2, value)
            less.assertIsNotEnabled()
            add.assertIsEnabled()
        }
    }

    @Test
    fun stepperTakesOnlyTypedNumbersInRange() {
        val reported = mutableListOf<Int>()
        // The value stays 5 because the callback only records, so every replacement is judged
        // against 5.
        rule.setContent { Stepper(5, { reported += it }, min = 2, max = 10) }
        for (text in listOf("7", "11", "1", "x")) rule.onNode(field).performTextReplacement(text)
        // Only "7" is numeric and inside 2..10. "11", "1" and "x" produce no other value, and any
        // report of the unchanged 5 is filtered out.
        assertEquals(listOf(7), reported.filter { it != 5 })
    }

    @Test
    fun disabledStepperTakesNoClickOrInput() {
        rule.setContent { Stepper(5, {}, disabled = true, style = StepperStyle.Round) }
        rule.onNodeWithContentDescription("减少").assertIsNotEnabled()
        rule.onNodeWithContentDescription("增加").assertIsNotEnabled()
        rule.onNode(field).assertIsNotEnabled()
    }
}
