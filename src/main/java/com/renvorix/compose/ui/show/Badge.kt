/*
 * Draws small notification badges and overlays them on other content. BadgeBox pads the content
 * and layers the badge over its top-end corner. The string Badge draws a bare dot when given no
 * text, otherwise a rounded pill with one line of clipped text. The Int Badge turns a count into
 * that text, capping it at a maximum, and draws nothing for counts of zero or less.
 */
package com.renvorix.compose.ui.show

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.AppShape
import com.renvorix.compose.ui.AppText

/**
 * 徽章盒子
 */
@Composable
fun BadgeBox(
    badge: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box() {
        // The 4dp padding gives the outer box a margin around the content, so the top-end badge
        // sits partly over that margin.
        Box(modifier = Modifier.padding(4.dp)) {
            content()
        }
        // Declared after the content so it draws on top of it.
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            badge()
        }
    }
}

/**
 * 徽章
 */
@Composable
fun Badge(
    content: String = "",
    color: Color = AppColor.Func.error,
) {
    // An empty string gives a plain 12dp dot with no text.
    if (content.isEmpty()) {
        Box(modifier = Modifier
            .defaultMinSize(12.dp, 12.dp)
            .background(
                color = color,
                shape = AppShape.RC.cycle,
            ))
    } else {
        Box(modifier = Modifier
            .defaultMinSize(18.dp, 18.dp)
            .background(
                color = color,
                shape = AppShape.RC.v10,
            )
            .padding(horizontal = 4.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center) {
            Text(
                text = content,
                modifier = Modifier.widthIn(max = 32.dp),
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
                style = AppText.bold.white.mini
            )
        }
    }
}

/**
 * 徽章
 */
@Composable
fun Badge(
    num: Int,
    max: Int = 99,
    color: Color = AppColor.Func.error,
) {
    // Zero or negative counts render nothing.
    if (num > 0) {
        // Keyed on num and max; for example, num 150 with max 99 gives "99+", and num 99 gives
        // "99".
        val content = remember(num, max) {
            if (num > max) "${max}+" else num.toString()
        }
        Badge(content, color)
    }
}

@Preview
@Composable
private fun BadgeTest() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Covers the dot, short, long and non-numeric labels; the BadgeBox content is empty, so
        // only the badge shows.
        listOf("", "1", "99", "999", "999+", "HOT").forEach { item ->
            BadgeBox(badge = { Badge(item) }) {

            }
        }
    }
}
