/*
 * Composable content for a title bar laid out by ConstraintLayout, with a cancel button, a title
 * and a confirm button, each placed by a fixed constraint object. On every composition it writes
 * the tracker that the measure policy reads, rebuilds its references from a reset scope and, once
 * composition succeeds, publishes a snapshot of the scope's constraints. The first snapshot seeds
 * both the start and end states, and later snapshots go through the channel. The click handlers
 * receive the coroutine scope together with the suspend callbacks they run.
 */
package com.renvorix.compose.ui.sheet.builder

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.renvorix.compose.ui.AppText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * 头部内容 Composable Lambda。
 * * 记录内容追踪状态并通知 measurer 更新 ConstraintSet 结果。
 */
class RadioSheetBuilderTitleBarContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val title: String,
    private val dirty: Int,
    private val coroutineScope: CoroutineScope,
    private val onCancelClick: suspend (CoroutineScope) -> Boolean,
    private val cancelText: String,
    private val onConfirmClick: suspend (CoroutineScope) -> Any?,
    private val confirmText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This write pairs with the read in RadioSheetBuilderMeasurePolicy, linking recomposition
        // of this content to the layout's measurement.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, and any value that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // The scope is reset before the refs are created, so references and constraints from an
        // earlier composition do not carry over.
        scope.reset()
        // Destructuring takes the first three refs in order: cancel button, then title, then
        // confirm button.
        val (cancelButton, titleRef, confirmButton) = scope.createRefs()
        TextButton(
            onClick = RadioSheetBuilderCancelClick(
                coroutineScope = coroutineScope,
                onCancelClick = onCancelClick,
            ),
            modifier = with(scope) { Modifier.constrainAs(cancelButton, RadioSheetBuilderCancelConstraints) },
            content = RadioSheetBuilderCancelLabel(cancelText),
        )
        Text(
            text = title,
            modifier = with(scope) { Modifier.constrainAs(titleRef, RadioSheetBuilderTitleConstraints) },
            style = AppText.bold.title.large
        )
        TextButton(
            onClick = RadioSheetBuilderConfirmClick(
                coroutineScope = coroutineScope,
                onConfirmClick = onConfirmClick,
            ),
            modifier = with(scope) { Modifier.constrainAs(confirmButton, RadioSheetBuilderConfirmConstraints) },
            content = RadioSheetBuilderConfirmLabel(confirmText),
        )
        SideEffect {
            // SideEffect runs only after composition succeeds, and cloning containerObject keeps
            // the snapshot separate from later resets of the scope.
            val cSet = RawConstraintSet(scope.containerObject.clone())
            // On the first pass, when either state is still null, start and end both receive the
            // same snapshot.
            if (start.value == null || end.value == null) {
                start.value = cSet
                end.value = cSet
            } else {
                // Later snapshots go to the channel, and trySend never suspends; if the channel
                // cannot accept the snapshot it returns a failed result instead of throwing, and
                // that result is not checked here.
                channel.trySend(cSet)
            }
        }
    }
}
