/*
 * Draws a stateless checkbox in Compose: the caller holds the checked flag and gets the toggled
 * value through onCheckedChange, so the box changes only when the caller passes a new value back.
 * A remembered background color is picked from the disabled and checked flags. The inner box
 * paints that color in the shape from CheckboxType, adds a border only while unchecked, and shows
 * a check icon only while checked. The preview composes all eight combinations of checked,
 * disabled and the two types.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renvorix.compose.R
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.utils.next

@Composable
@Preview
private fun CheckboxTest() {
    Column(modifier = Modifier) {
        Checkbox(checked = true)
        Checkbox(checked = false)
        Checkbox(checked = true, disabled = true)
        Checkbox(checked = false, disabled = true)
        Checkbox(checked = true, type = CheckboxType.CIRCLE)
        Checkbox(checked = false, type = CheckboxType.CIRCLE)
        Checkbox(checked = true, disabled = true, type = CheckboxType.CIRCLE)
        Checkbox(checked = false, disabled = true, type = CheckboxType.CIRCLE)
    }
}

/**
 * 自用复选框
 *
 * @param checked 是否选中
 * @param onCheckedChange 选中状态变化
 * @param disabled 是否禁用
 * @param size 大小
 * @param type 类型
 * @param activeColor 选中颜色
 * @param inactiveColor 未选中颜色
 * @param disabledColor 禁用颜色
 */
@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    disabled: Boolean = false,
    size: Dp = 22.dp,
    type: CheckboxType = CheckboxType.SQUARE,
    activeColor: Color = AppColor.Main.primary,
    inactiveColor: Color = AppColor.Neutral.tips,
    disabledColor: Color = AppColor.Neutral.hint,
) {
    // 背景色
    val bgColor = remember(disabled, disabledColor, checked, activeColor, inactiveColor) {
        // Example: enabled and unchecked gives Transparent, so only the border drawn below marks
        // the box.
        if (disabled) {
            // 禁用状态
            if (checked) {
                // 选中状态：禁用色
                disabledColor
            } else {
                // 未选中状态
                next(disabledColor, 0.5)
            }
        } else {
            // 启用状态
            if (checked) {
                // 选中状态：主色
                activeColor
            } else {
                // 未选中状态：透明
                Color.Transparent
            }
        }
    }

    Box(
        modifier = modifier
            .size(size)
    ) {
        // The background already uses the shape, so the clip placed after it mainly bounds what
        // the later modifiers draw, such as the border and the click ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = bgColor,
                    shape = type.shape
                )
                .clip(type.shape)
                .let {
                    // No border is drawn when checked, since the filled background then shows the
                    // shape; an unchecked disabled box uses disabledColor here instead of
                    // inactiveColor.
                    if (!checked) {
                        it.border(1.dp, if (disabled) disabledColor else inactiveColor, type.shape)
                    } else it
                }
                .clickable(enabled = !disabled) {
                    // Sends the inverse of the current value; while disabled, clickable is turned
                    // off, so this never runs.
                    onCheckedChange(!checked)
                },
            contentAlignment = Alignment.Center
        ) {
            if (checked) {
                // The key leaves out checked because this block is only composed while checked is
                // true.
                val tintColor = remember(disabled, disabledColor) {
                    if (disabled) next(disabledColor, 0.5)
                    else Color.White
                }
                // fillMaxSize makes the check mark scale with the size parameter; a null
                // contentDescription gives the icon no text for accessibility services.
                Icon(
                    painter = painterResource(R.drawable.ic_round_check_24),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = tintColor,
                )
            }
        }
    }
}
