/*
 * Tests the picker's scroll pipeline in parts and end to end. AtTopFilterFlow passes only stops
 * with an item aligned at the top, and ItemsMapFlow maps them to the first visible item.
 * SelectedItemFilterFlow drops the current selection, and OnValueChangeCollector calls the newest
 * callback. The list holds ten 20dp items, a to j.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class PickerScrollPipelineTest {
    @get:Rule
    val rule = createComposeRule()

    private val items = ('a'..'j').map { it.toString() }.toSet()
    private val state = LazyListState()
    private lateinit var scope: CoroutineScope

    @Before
    fun showList() {
        rule.setContent {
            scope = rememberCoroutineScope()
            LazyColumn(Modifier.height(60.dp), state) {
                items(items.size) { Box(Modifier.size(20.dp)) }
            }
        }
    }

    private fun scroll(block: suspend () -> Unit) {
        rule.runOnIdle { scope.launch { block() } }
        rule.waitForIdle()
    }

    @Test
    fun aStoppedScrollReportsTheNewItem() {
        val reported = mutableListOf<String>()
        scroll {
            val stops = snapshotFlow { state.isScrollInProgress }
            // This collect never ends; it keeps listening while the next scroll runs.
            SelectedItemFilterFlow(ItemsMapFlow(AtTopFilterFlow(stops, state), items, state), "a")
                .collect(OnValueChangeCollector(mutableStateOf({ it: String -> reported += it })))
        }
        scroll { ScrollToItem(state, 3)() }
        assertEquals(3, state.firstVisibleItemIndex)
        // Index 3 is "d", the only report; nothing is reported for the starting item "a".
        assertEquals(listOf("d"), reported)
    }

    @Test
    fun onlyAStopAlignedOnAnItemPasses() = runBlocking {
        // The true, meaning still scrolling, is dropped; the false passes because the list rests
        // at offset 0.
        assertEquals(listOf(false), AtTopFilterFlow(flowOf(true, false), state).toList())
        scroll { state.scrollBy(7f) }
        // At 7px into the first item nothing is aligned, so even a stop is dropped.
        assertEquals(emptyList<Boolean>(), AtTopFilterFlow(flowOf(false), state).toList())
    }

    @Test
    fun theCurrentSelectionIsDropped() = runBlocking {
        // The last "a" is dropped too, because the filter compares with the fixed "a", not with
        // the previous value.
        assertEquals(listOf("b"), SelectedItemFilterFlow(flowOf("a", "b", "a"), "a").toList())
    }

    @Test
    fun theLatestCallbackIsCalled() = runBlocking {
        val reported = mutableListOf<String>()
        val callback = mutableStateOf<(String) -> Unit>({ reported += "old $it" })
        val collector = OnValueChangeCollector(callback)
        // The swap made after building the collector still takes effect, so the state is read at
        // emit time.
        callback.value = { reported += "new $it" }
        collector.emit("c")
        assertEquals(listOf("new c"), reported)
    }
}
