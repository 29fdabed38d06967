/*
 * Supplies the children of a ConstraintLayout as a reusable composable: an optional icon, an
 * optional required star, and a label, each tied to its own constraint reference. Each composition
 * first marks the shared tracker state and composition source. It then clears the scope and emits
 * the children with remembered constraint blocks. Last, it schedules a SideEffectAction that is
 * handed the scope, the start and end Dp states and the channel.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renvorix.compose.ui.AppText
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

private class FieldLeftConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Dp>,
    private val end: MutableState<Dp>,
    private val leftIconResource: DrawableResource?, // 左侧图标
    private val iconColor: Color, // 图标颜色
    private val required: Boolean, // 是否必填
    private val requiredColor: Color, // 必填标记颜色
    private val label: String, // 标签文本
    private val labelColor: Color, // 标签颜色
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned on every composition, so anything that reads this shared state sees a write
        // each time the content runs; whether readers are invalidated depends on the state's
        // equality policy.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten; a source already set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the scope collected in the previous pass, so the refs and constraints below
        // start fresh on each recomposition instead of piling up.
        scope.reset()
        with(scope) {
            // All three refs are always created, even when the icon or star is not emitted, so the
            // other constraint blocks can take them as stable keys and arguments.
            val (
                leftIcon, // 左侧图标
                requiredText, // 必填标记
                labelText, // 标签文本
            ) = scope.createRefs()
            // The icon is emitted only when a resource is given; with null, leftIcon stays a ref
            // with no composable bound to it.
            leftIconResource?.apply {
                Icon(
                    painter = painterResource(leftIconResource),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            ref = leftIcon,
                            constrainBlock = remember(labelText) {
                                // Remembered on the label ref, so the same block is reused across
                                // recompositions until that ref changes.
                                IconConstraint(
                                    label = labelText,
                                )
                            }
                        )
                        .size(20.dp),
                    tint = iconColor,
                )
            }
            // Qualified so the class's flag is read inside with(scope).
            if (this@FieldLeftConstraintContent.required) {
                Text(
                    text = "*",
                    modifier = Modifier
                        .constrainAs(
                            ref = requiredText,
                            constrainBlock = remember(leftIconResource, leftIcon, labelText) {
                                // Also takes the icon resource, since the leftIcon ref exists
                                // whether or not the icon was emitted.
                                RequiredTextConstraint(
                                    iconResource = leftIconResource,
                                    leftIcon = leftIcon,
                                    label = labelText
                                )
                            }
                        ),
                    color = requiredColor,
                    style = AppText.normal.white.default
                )
            }
            Text(
                text = label,
                modifier = Modifier
                    .constrainAs(
                        ref = labelText,
                        constrainBlock = remember(
                            this@FieldLeftConstraintContent.required,
                            requiredText,
                            leftIconResource,
                            leftIcon
                        ) {
                            // Takes the required flag and icon resource to tell whether
                            // requiredText and leftIcon are really placed, because both refs
                            // always exist.
                            LabelConstraint(
                                required = this@FieldLeftConstraintContent.required,
                                requiredText = requiredText,
                                iconResource = leftIconResource,
                                leftIcon = leftIcon,
                            )
                        }
                    ),
                color = labelColor,
                style = AppText.normal.white.default
            )
        }
        // Keyed only on scope and channel, so a different start or end state passed later is not
        // picked up unless one of those keys changes.
        val sideEffect = remember(
            scope,
            channel
        ) {
            SideEffectAction(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // Runs after each successful composition, once this pass's constraints are all recorded.
        SideEffect(sideEffect)
    }
}
