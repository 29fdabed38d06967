/*
 * Composes a cell row inside a ConstraintLayout scope: it records the composition source, rebuilds
 * the constraint references, and lays out a vertically centered Row that fills the parent, plus an
 * optional bottom divider whose padding is resolved for the current layout direction. After each
 * applied composition, a SideEffect snapshots the scope's container into a RawConstraintSet. The
 * first snapshot seeds both start and end, and later snapshots go through the channel.
 */
package com.renvorix.compose.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.renvorix.compose.ui.show.HorizontalDivider
import kotlinx.coroutines.channels.Channel

/**
 * 布局的内容，这里使用的 ConstraintLayout
 */
@Composable
internal fun CellRowConstraintLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    divider: Boolean,
    dividerPaddingValues: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the previous pass's references so that createRefs starts fresh on each recomposition.
    scope.reset()
    with(scope) {
        val (row, div) = createRefs()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(row, CellRowFillConstraints),
        ) {
            content()
        }

        // The div reference is created in every pass but is constrained only when a divider is
        // shown.
        if (divider) {
            HorizontalDivider(
                modifier = Modifier.constrainAs(div, CellRowDividerConstraints),
                paddingStart = dividerPaddingValues.calculateStartPadding(LocalLayoutDirection.current),
                paddingEnd = dividerPaddingValues.calculateEndPadding(LocalLayoutDirection.current)
            )
        }
    }

    // 保存 constraintSet
    SideEffect {
        val cSet = RawConstraintSet(scope.containerObject.clone())
        // trySend does not suspend, so a snapshot is dropped if the channel cannot accept it.
        if (start.value != null && end.value != null) {
            channel.trySend(cSet)
        } else {
            // On the first pass both states hold the same snapshot.
            start.value = cSet
            end.value = start.value
        }
    }
}
