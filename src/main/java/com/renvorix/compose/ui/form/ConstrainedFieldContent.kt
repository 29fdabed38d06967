/*
 * Builds the inside of a form field label in a ConstraintLayout scope: an optional 20dp icon, an
 * optional asterisk and a label that fills the rest of the row. Content clears the scope, creates
 * three references, and links each shown element to its neighbour, so the row stays chained
 * whatever is shown. After composition, a SideEffect publishes the scope: the first time it fills
 * the start and end states, and later it sends the scope through the channel.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.renvorix.compose.ui.AppText

import kotlinx.coroutines.channels.Channel

/**
 * 带约束的表单字段内部内容
 * 用于显示带左侧图标和必填标志的字段标签
 */
@Suppress("unused")
internal class ConstrainedFieldContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val leftIconId: Int,
    private val iconColor: ULong,
    private val required: Boolean,
    private val requiredColor: ULong,
    private val label: String,
    private val labelColor: ULong
) {
    @Composable
    fun Content() {
        // Writes the shared tracker state on every composition of this content.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Drops the references and constraints from the previous pass, so the refs created below
        // start from nothing.
        scope.reset()

        // 创建 3 个独立的 constraint references,使用 component 分解
        // All three refs are created even when the icon or star is skipped, so each one keeps a
        // fixed slot.
        val (leftIconRef, requiredStarRef, labelTextRef) = scope.createRefs()

        // 渲染左侧图标
        if (leftIconId > 0) {
            val leftIconPainter = painterResource(leftIconId)
            val leftIconModifier = scope.run {
                Modifier.constrainAs(leftIconRef) {
                    start.linkTo(parent.start)
                    // The icon's end chains to the star when one is shown, or else straight to the
                    // label, 4dp apart.
                    end.linkTo(if (required) requiredStarRef.start else labelTextRef.start, margin = 4.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }

            Icon(
                painter = leftIconPainter,
                contentDescription = "",
                modifier = leftIconModifier.size(20.dp),
                tint = Color(iconColor)
            )
        }

        // 渲染必填星号
        if (required) {
            val requiredStarModifier = scope.run {
                Modifier.constrainAs(requiredStarRef) {
                    // Without an icon, the star sits flush at the parent start with no margin.
                    start.linkTo(
                        if (leftIconId > 0) leftIconRef.end else parent.start,
                        margin = if (leftIconId > 0) 4.dp else 0.dp
                    )
                    end.linkTo(labelTextRef.start, margin = 2.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }

            Text(
                text = "*",
                modifier = requiredStarModifier,
                color = Color(requiredColor),
                style = AppText.normal.white.default
            )
        }

        // 渲染标签文本
        val labelTextModifier = scope.run {
            Modifier.constrainAs(labelTextRef) {
                // Anchor order is star, then icon, then parent: the star sits between the icon
                // and the label.
                start.linkTo(
                    when {
                        // Example: required with an icon gives star end + 2dp, icon only gives
                        // icon end + 4dp, and neither gives parent start + 0dp.
                        required -> requiredStarRef.end
                        leftIconId > 0 -> leftIconRef.end
                        else -> parent.start
                    },
                    margin = if (required) 2.dp else if (leftIconId > 0) 4.dp else 0.dp
                )
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // With fillToConstraints and zero bias, the label takes all the width left between
                // its start anchor and the parent end, with its text placed at the left.
                width = Dimension.fillToConstraints
                horizontalBias = 0F
            }
        }

        Text(
            text = label,
            modifier = labelTextModifier,
            color = Color(labelColor),
            style = AppText.normal.white.default
        )

        // 同步约束
        SideEffect {
            // If either state is still null, both are filled with the scope; once both hold a
            // value, each later composition sends the scope to the channel instead.
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                // trySend does not suspend, and its result is not checked here.
                channel.trySend(scope)
            }
        }
    }
}
