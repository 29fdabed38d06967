/*
 * Draws a one-line search bar with a preview that shows two setups. The caller owns the text:
 * `Search` shows `value` and reports every edit, including clearing, through `onValueChange`. The
 * only state it keeps itself is whether the input has focus, and that decides whether the clear
 * icon shows. From start to end, the inner rounded field holds a search icon or label, the
 * `Input`, then a clear icon or loading spinner. After the field comes an action button or a plain
 * spacer.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renvorix.compose.R
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.AppShape
import com.renvorix.compose.ui.AppText
import com.renvorix.compose.ui.base.CellGroup
import com.renvorix.compose.view.Input

/**
 * Each `CellGroup` remembers its own string, so typing in one preview field leaves the other
 * unchanged.
 */
@Preview
@Composable
private fun SearchTest() = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(AppColor.Neutral.bg)
) {
    CellGroup(
        title = "基础用法"
    ) {
        // The text lives here and only changes when `onValueChange` writes it back; without that
        // assignment typing and clearing would have no visible effect.
        var value by remember { mutableStateOf("") }
        Search(
            value = value,
            onValueChange = {
                value = it
            }
        )
    }
    CellGroup(
        title = "基础用法"
    ) {
        var value by remember { mutableStateOf("") }
        // Passing `onClickAction` is what makes the action button appear, and `AppShape.RC.cycle`
        // gives the field fully rounded ends.
        Search(
            value = value,
            shape = AppShape.RC.cycle,
            actionText = "搜索",
            placeholder = "搜点什么",
            onValueChange = {
                value = it
            },
            onClickAction = {}
        )
    }
}

/**
 * 搜索框
 *
 * @param value String 输入的值
 * @param onValueChange Function1<String, Unit> 值改变
 * @param label String 标签文字，为空时展示搜索图标
 * @param placeholder String? 占位符
 * @param align TextAlign 输入文字对齐方式
 * @param disabled Boolean 是否禁用
 * @param loading Boolean 是否加载中
 * @param shape RoundedCornerShape 圆角形状
 * @param backgroundColor Color 背景色
 * @param actionText String 操作按钮文字
 * @param actionTextStyle TextStyle 操作按钮文字样式
 * @param onClickAction Function0<Unit>? 点击操作按钮
 */
@Composable
fun Search(
    value: String,
    onValueChange: (String) -> Unit = {},
    label: String = "",
    placeholder: String? = "请输入搜索关键词",
    align: TextAlign = TextAlign.Start,
    disabled: Boolean = false,
    loading: Boolean = false,
    shape: RoundedCornerShape = AppShape.RC.v6,
    backgroundColor: Color = AppColor.Neutral.card,
    actionText: String = "取消",
    actionTextStyle: TextStyle = AppText.normal.title.default,
    onClickAction: (() -> Unit)? = null
) {
    // Set only by the `Input`'s `onFocusChanged` callback and read only to decide whether the
    // clear icon is shown.
    var isFocus by remember { mutableStateOf(false) }
    // 核心布局
    Row(
        modifier = Modifier
            .height(65.dp)
            .padding(start = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` gives this field the width left over after the action button or the 16dp
        // spacer, so the field narrows when a button is present.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(38.dp)
                .background(color = backgroundColor, shape = shape)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty label shows the search icon, any other text replaces it.
            if (label.isEmpty()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_round_search_22),
                    contentDescription = "search",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(16.dp),
                    tint = AppColor.Neutral.body
                )
            } else {
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = AppText.normal.title.default
                )
            }
            // 输入框
            val isShowClear = remember(value, isFocus) {
                // Keyed on `value` and `isFocus`, so it is recomputed when either changes; for
                // example, focused with "ab" gives true, while unfocused or empty text gives
                // false.
                isFocus && value.isNotEmpty()
            }
            // Its own `weight(1f)` fills the space between the leading icon or label and any
            // trailing icon, and `disabled` turns into `enabled = false`.
            Input(
                value = value,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { state ->
                        isFocus = state.isFocused
                    },
                onValueChange = onValueChange,
                enabled = !disabled,
                placeholder = placeholder,
                textAlign = align,
                singleLine = true
            )
            // 清除按钮
            if (isShowClear && !disabled && !loading) {
                // Shown only when the input is focused, the text is non-empty, and the bar is
                // neither disabled nor loading, so it never appears next to the spinner.
                Icon(
                    painter = painterResource(id = R.drawable.ic_round_cancel_24),
                    contentDescription = "清除",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(AppShape.RC.cycle)
                        // 按下时不抢走输入框的焦点，否则清除按钮在松开前就已隐藏
                        .focusProperties { canFocus = false }
                        .clickable {
                            // Only asks the caller for an empty string; the field stays filled
                            // unless the caller stores that value.
                            onValueChange.invoke("")
                        },
                    tint = AppColor.Neutral.hint
                )
            }
            // 加载动画
            if (loading) {
                // Shown whenever `loading` is true, whatever the focus or text, and it takes the
                // clear icon's place.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .padding(2.dp),
                    color = AppColor.Main.primary,
                    strokeWidth = 1.dp,
                    strokeCap = StrokeCap.Round
                )
            }
        }
        // 右侧操作按钮
        if (onClickAction != null) {
            // The caller's lambda is used directly as the click handler, and `actionTextStyle`
            // styles the label, which reads "取消" by default.
            TextButton(
                onClick = onClickAction,
                modifier = Modifier.padding(horizontal = 8.dp)
            ) { Text(text = actionText, style = actionTextStyle) }
        } else {
            // With no action button, this spacer gives the field a 16dp end gap that matches the
            // row's 16dp start padding.
            Box(modifier = Modifier.width(16.dp))
        }
    }
}
