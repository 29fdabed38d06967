/*
 * Draws a section: a padded title over a full-width white column holding the caller's content. The
 * title reuses the default title style and changes only its color, to the tips color. content runs
 * inside that column, so whatever it emits stacks vertically on white.
 */
package com.renvorix.compose.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.AppText

/**
 * 单元格分组：标题，其下为白底的内容
 */
@Composable
fun CellGroup(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
            style = AppText.normal.title.default.copy(color = AppColor.Neutral.tips)
        )
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            content()
        }
    }
}
