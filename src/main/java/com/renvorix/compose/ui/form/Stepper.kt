/*
 * Draws an integer counter as a row with a decrement button, a text field and an increment button,
 * in one of two looks chosen by Stepper. The caller owns the value. Each control only works out a
 * candidate and hands it to onValueChange, so the shown number changes only when the caller passes
 * a new value back in. Both looks follow the same rules. Buttons are enabled only while not
 * disabled and short of their bound, button steps are clamped into min..max, and typed text is
 * forwarded only when it parses into that range.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renvorix.compose.R
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.AppShape
import com.renvorix.compose.ui.AppText
import com.renvorix.compose.utils.next
import com.renvorix.compose.view.Input

import kotlin.math.max
import kotlin.math.min

/**
 * 计数器
 *
 * @param value 当前值
 * @param onValueChange 值改变的回调
 * @param min 最小值
 * @param max 最大值
 * @param step 步长
 * @param disabled 是否禁用
 * @param canInput 是否可以输入
 * @param inputWidth 输入框宽度
 * @param buttonSize 按钮大小
 * @param style 样式
 */
@Composable
fun Stepper(
    value: Int,
    onValueChange: (Int) -> Unit,
    min: Int = 0,
    max: Int = Int.MAX_VALUE,
    step: Int = 1,
    disabled: Boolean = false,
    canInput: Boolean = true,
    inputWidth: Dp = 45.dp,
    buttonSize: Dp = 32.dp,
    style: StepperStyle = StepperStyle.Default
) {
    // Only dispatches on style. Every argument is forwarded unchanged and in the same order, so a
    // new parameter must be added to both variants' signatures and to both calls here.
    when (style) {
        StepperStyle.Default -> StepperDefault(
            value, onValueChange, min, max, step, disabled, canInput, inputWidth, buttonSize
        )

        StepperStyle.Round -> StepperRound(
            value, onValueChange, min, max, step, disabled, canInput, inputWidth, buttonSize
        )
    }
}

/**
 * 计数器
 *
 * @param value 当前值
 * @param onValueChange 值改变的回调
 * @param min 最小值
 * @param max 最大值
 * @param step 步长
 * @param disabled 是否禁用
 * @param canInput 是否可以输入
 * @param inputWidth 输入框宽度
 * @param buttonSize 按钮大小
 */
@Composable
fun StepperDefault(
    value: Int,
    onValueChange: (Int) -> Unit,
    min: Int = 0,
    max: Int = Int.MAX_VALUE,
    step: Int = 1,
    disabled: Boolean = false,
    canInput: Boolean = true,
    inputWidth: Dp = 45.dp,
    buttonSize: Dp = 32.dp
) {
    // This is the second argument passed to next for parts in their off state, while parts in
    // their on state pass 0.0, so every color here is either next(color, 0.0) or next(color, 0.5).
    val disabledNext: Double = 0.5
    // 水平
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // 减少按钮
        val lessShape = remember {
            // remember without keys builds this shape once per composition. Only the left corners
            // are rounded, so the button's right edge meets the input flat.
            RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 4.dp
            )
        }
        // Recomputed only when value, min or disabled changes. The same flag drives clickability,
        // background and icon tint, so the three always agree.
        val lessEnable = remember(value, min, disabled) {
            !disabled && value > min
        }
        // padding comes before size and background, so the 1.dp gap sits outside the painted
        // square and shows as a seam next to the input. background takes the shape itself because
        // the clip is applied after it.
        val lessModifier = Modifier
            .padding(end = 1.dp)
            .size(buttonSize)
            .background(
                next(
                    AppColor.Neutral.line,
                    if (lessEnable) 0.0 else disabledNext
                ),
                lessShape
            )
            .clip(lessShape)
        // clickable is chained after clip, so the press indication is drawn inside the rounded
        // shape.
        Box(
            modifier = lessModifier.clickable(
                enabled = lessEnable
            ) {
                // The bound is checked again inside the handler, not only through enabled. The
                // step is clamped at min: value 3, step 5 and min 0 give max(-2, 0) = 0.
                if (value > min) {
                    onValueChange(max(value - step, min))
                }
            },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(id = R.drawable.ic_round_remove_24),
                contentDescription = "减少",
                modifier = Modifier.size(16.dp),
                tint = next(
                    AppColor.Neutral.title,
                    if (lessEnable) 0.0 else disabledNext
                )
            )
        }
        // 输入框
        Box(
            modifier = Modifier
                .width(inputWidth)
                .height(buttonSize)
                .background(
                    next(
                        AppColor.Neutral.line,
                        if (!disabled) 0.0 else disabledNext
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The field always shows value.toString(), and edits are only proposals. Text that
            // fails toIntOrNull, such as an empty field or "1.5", falls back to the current value,
            // which is re-sent unchanged when in range. A parsed number outside min..max, for
            // example 12 with max 10, sends nothing. canInput only sets readOnly and disabled only
            // sets enabled, so the two work independently.
            Input(
                value = value.toString(),
                onValueChange = {
                    // 处理输入
                    val newValue = it.toIntOrNull() ?: value
                    if (newValue in min..max) {
                        onValueChange(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !disabled,
                readOnly = !canInput,
                textStyle = AppText.normal.title.default.copy(
                    color = next(
                        AppColor.Neutral.title,
                        if (!disabled) 0.0 else disabledNext
                    )
                ),
                textAlign = TextAlign.Center,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal
                ),
                singleLine = true,
            )
        }
        // 增加按钮
        val addShape = remember {
            // This mirrors the decrement shape, with only the right corners rounded.
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 4.dp,
                bottomEnd = 4.dp,
                bottomStart = 0.dp
            )
        }
        // Same role as lessEnable, but tied to max instead of min.
        val addEnable = remember(value, max, disabled) {
            !disabled && value < max
        }
        val addModifier = Modifier
            .padding(start = 1.dp)
            .size(buttonSize)
            .background(
                next(
                    AppColor.Neutral.line,
                    if (addEnable) 0.0 else disabledNext
                ),
                addShape
            )
            .clip(addShape)
        Box(
            modifier = addModifier.clickable(
                enabled = addEnable
            ) {
                if (value < max) {
                    // The step is clamped at max: value 8, step 5 and max 10 give min(13, 10) =
                    // 10. At value == max the guard above emits nothing.
                    onValueChange(min(value + step, max))
                }
            },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(id = R.drawable.ic_round_add_24),
                contentDescription = "增加",
                modifier = Modifier.size(16.dp),
                tint = next(
                    AppColor.Neutral.title,
                    if (addEnable) 0.0 else disabledNext
                )
            )
        }
    }
}

/**
 * 圆形样式
 */
@Composable
fun StepperRound(
    value: Int,
    onValueChange: (Int) -> Unit,
    min: Int = 0,
    max: Int = Int.MAX_VALUE,
    step: Int = 1,
    disabled: Boolean = false,
    canInput: Boolean = true,
    inputWidth: Dp = 45.dp,
    buttonSize: Dp = 32.dp
) {
    // Passed to next as in StepperDefault. Here it affects only icon tint and text color, because
    // no part of this look draws a background.
    val disabledNext: Double = 0.5
    // 水平
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // 减少按钮
        val lessEnable = remember(value, min, disabled) {
            !disabled && value > min
        }
        // Unlike the default look, nothing is painted here. The clip to AppShape.RC.cycle only
        // bounds the press indication of the clickable added below, and the 1.dp padding stays
        // outside it.
        val lessModifier = Modifier
            .padding(end = 1.dp)
            .size(buttonSize)
            .clip(AppShape.RC.cycle)
        Box(
            modifier = lessModifier.clickable(
                enabled = lessEnable
            ) {
                if (value > min) {
                    // Same downward clamp as the default look: value 1, step 2 and min 0 give 0.
                    onValueChange(max(value - step, min))
                }
            },
            contentAlignment = Alignment.Center
        ) {
            // The 22.dp icon forms the visible button inside a box of buttonSize, which is 32.dp
            // by default. Its tint starts from the hint color rather than the title color.
            Icon(
                painterResource(id = R.drawable.ic_round_remove_circle_24),
                contentDescription = "减少",
                modifier = Modifier.size(22.dp),
                tint = next(
                    AppColor.Neutral.hint,
                    if (lessEnable) 0.0 else disabledNext
                )
            )
        }
        // 输入框
        Box(
            modifier = Modifier
                .width(inputWidth)
                .height(buttonSize),
            contentAlignment = Alignment.Center
        ) {
            // Same parsing and range rule as the default field. The surrounding Box has no
            // background, so the disabled state shows only through the text color and enabled.
            Input(
                value = value.toString(),
                onValueChange = {
                    // 处理输入
                    val newValue = it.toIntOrNull() ?: value
                    if (newValue in min..max) {
                        onValueChange(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !disabled,
                readOnly = !canInput,
                textStyle = AppText.normal.title.default.copy(
                    color = next(
                        AppColor.Neutral.title,
                        if (!disabled) 0.0 else disabledNext
                    )
                ),
                textAlign = TextAlign.Center,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal
                ),
                singleLine = true,
            )
        }
        // 增加按钮
        val addEnable = remember(value, max, disabled) {
            !disabled && value < max
        }
        val addModifier = Modifier
            .padding(start = 1.dp)
            .size(buttonSize)
            .clip(AppShape.RC.cycle)
        Box(
            modifier = addModifier.clickable(
                enabled = addEnable
            ) {
                if (value < max) {
                    // Same upward clamp and recheck of max as the default look.
                    onValueChange(min(value + step, max))
                }
            },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(id = R.drawable.ic_round_add_circle_24),
                contentDescription = "增加",
                modifier = Modifier.size(22.dp),
                tint = next(
                    AppColor.Neutral.hint,
                    if (addEnable) 0.0 else disabledNext
                )
            )
        }
    }
}

/**
 * Renders value 1 in both looks, enabled and disabled. The callbacks do nothing, so clicks in the
 * preview never change the shown number.
 */
@Preview
@Composable
fun StepperTest() {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Stepper(1, {})
        // These empty 16.dp boxes only space the rows apart.
        Box(Modifier.size(16.dp))
        Stepper(1, {}, disabled = true)
        Box(Modifier.size(16.dp))
        Stepper(1, {}, style = StepperStyle.Round)
        Box(Modifier.size(16.dp))
        Stepper(1, {}, disabled = true, style = StepperStyle.Round)
    }
}
