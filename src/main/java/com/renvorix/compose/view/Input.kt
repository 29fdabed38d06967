/*
 * Wraps BasicTextField with a placeholder. The caller holds the text and receives each edit
 * through onValueChange. While the value is empty, the decoration box lays a hint-colored,
 * single-line placeholder under the input.
 */
package com.renvorix.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.AppText

/**
 * 输入框，值为空时显示占位符
 *
 * @param value 输入的值
 * @param onValueChange 值改变
 * @param enabled 是否可用
 * @param readOnly 是否只读
 * @param placeholder 占位符
 * @param textAlign 文字对齐方式
 * @param textStyle 文字样式
 * @param keyboardOptions 键盘选项
 * @param singleLine 是否单行
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: TextStyle = AppText.normal.title.default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    // The alignment goes into the style so the field and the placeholder, which copies this style,
    // align alike.
    val style = textStyle.copy(textAlign = textAlign)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            // 占位符与输入文字占满输入框的宽度，对齐方式才起作用
            Box(propagateMinConstraints = true) {
                // Because value comes from the caller, the placeholder goes away once the caller
                // stores the first character.
                if (value.isEmpty() && placeholder != null) {
                    Text(text = placeholder, style = style.copy(color = AppColor.Neutral.hint), maxLines = 1)
                }
                // The input is drawn after the placeholder, so it sits on top of it.
                innerTextField()
            }
        }
    )
}
