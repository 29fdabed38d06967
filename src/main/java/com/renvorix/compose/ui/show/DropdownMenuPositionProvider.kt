/*
 * Computes where a dropdown popup opens relative to its anchor and hands back its top-left offset.
 * The x and y axes are handled separately: each builds an ordered list of candidate positions and
 * takes the first one that keeps the popup inside the window, or inside the vertical margin. For
 * x, the order of the candidates follows the layout direction. After both axes are chosen, the
 * anchor bounds and the resulting popup rectangle are passed to the callback, and then the offset
 * is returned.
 */
package com.renvorix.compose.ui.show

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.sequences.sequenceOf

/**
 * 菜单与窗口上下边缘的最小间距
 */
internal val MenuVerticalMargin = 48.dp

/**
 * 下拉菜单的位置计算
 *
 * @param contentOffset 内容偏移
 * @param density 密度
 * @param onPositionCalculated 位置计算回调
 */
@Immutable
internal data class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> },
) : PopupPositionProvider {

    /**
     * 计算位置
     */
    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize,
        layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset {
        // Dp values are converted to whole pixels with the supplied density, so every candidate
        // below is an integer pixel coordinate.
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        val verticalMargin = with(density) { MenuVerticalMargin.roundToPx() }
        // Centres the popup under the anchor, for example anchor left 100, width 40, popup width
        // 200 and no offset give 100+20-100 = 20.
        val centered = anchorBounds.left + anchorBounds.width / 2 - popupContentSize.width / 2 + contentOffsetX
        val leftAnchor = anchorBounds.left + contentOffsetX - with(density) { 10.dp.roundToPx() }
        // This mirrors leftAnchor, so the popup's right edge lines up with the anchor's right
        // edge, with the content offset subtracted and the 10dp added instead.
        val rightAnchor = anchorBounds.right - contentOffsetX - popupContentSize.width + with(density) { 10.dp.roundToPx() }
        val rightToWindow = windowSize.width - popupContentSize.width
        val leftToWindow = 0
        // In right-to-left layouts the right-aligned candidate is tried before the left-aligned
        // one.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                centered,
                leftAnchor,
                rightAnchor,
                // 锚点左边在窗口内时贴窗口右侧，否则贴窗口左侧
                if (anchorBounds.left >= 0) rightToWindow else leftToWindow,
            )
        } else {
            sequenceOf(
                centered,
                rightAnchor,
                leftAnchor,
                if (anchorBounds.right <= windowSize.width) leftToWindow else rightToWindow,
            )
        }.firstOrNull {
            // A candidate is accepted only if the whole popup width fits. The centred example at
            // 20 spans 20 to 220 and fits a window 1080 wide. If no candidate fits, rightAnchor is
            // used even though it overflows.
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: rightAnchor

        // Placing the popup below the anchor is clamped so that it never starts above the vertical
        // margin.
        val bottom = max(anchorBounds.bottom + contentOffsetY, verticalMargin)
        val top = anchorBounds.top - contentOffsetY - popupContentSize.height
        val topToCenter = anchorBounds.top - popupContentSize.height / 2
        val bottomToWindow = windowSize.height - popupContentSize.height - verticalMargin
        // 尽可能不要超出屏幕边界
        val y = sequenceOf(
            bottom,
            top,
            topToCenter,
            bottomToWindow,
        ).firstOrNull {
            // Each y candidate must keep the popup at least verticalMargin away from both the top
            // and bottom edges. If none qualifies, the popup falls back to opening above the
            // anchor.
            it >= verticalMargin &&
                    it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: top

        // The callback receives the final popup rectangle in window pixels, together with the
        // anchor bounds.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                left = x,
                top = y,
                right = x + popupContentSize.width,
                bottom = y + popupContentSize.height,
            ),
        )
        return IntOffset(x, y)
    }
}
