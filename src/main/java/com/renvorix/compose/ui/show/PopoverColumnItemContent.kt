/*
 * Composes one popover row inside a ConstraintLayout: a padded text label and, optionally, a thin
 * divider line along the bottom. Each composition resets the scope's references, declares the
 * constraints again, and after commit snapshots the resulting constraint set. The first snapshot
 * fills both the start and end states. Later snapshots are sent through the channel for whatever
 * consumes it.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.renvorix.compose.ui.AppText
import kotlinx.coroutines.channels.Channel

/**
 * 列内的内容
 */
class PopoverColumnItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val text: String,
    private val contentColor: Color,
    private val border: Boolean,
    private val lineColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The tracker state is written at the start of every composition of this content.
        contentTracker.value = Unit
        // Unknown is changed to Content only once. Any other value already held in the reference
        // is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope makes createRefs hand out fresh references on each recomposition
        // instead of adding to the old ones.
        scope.reset()
        val (label, line) = scope.createRefs()
        Text(
            text = text,
            color = contentColor,
            style = AppText.normal.body.default,
            modifier = scope.run {
                // The label is linked to all four parent edges, so it is centred in the row with
                // 16dp of padding around it.
                Modifier.padding(16.dp).constrainAs(label) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
        )
        if (border) {
            Box(
                modifier = scope.run {
                    Modifier
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .background(lineColor)
                        .constrainAs(line) {
                            // fillToConstraints makes the divider span from the start link to the
                            // end link. The 16dp horizontal padding insets it from both sides.
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                },
            )
        }
        // This runs only after the composition has been applied, so the cloned container object
        // reflects the constraints declared above.
        SideEffect {
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // The first snapshot seeds start and end with the same set. After that, snapshots are
            // offered to the channel with trySend, which does not suspend.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = start.value
            } else {
                channel.trySend(constraintSet)
            }
        }
    }
}
