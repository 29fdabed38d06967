/*
 * Each type carries the shape for the checkbox's box: 4dp rounded corners, or the fully round
 * cycle shape.
 */
package com.renvorix.compose.ui.form

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.renvorix.compose.ui.AppShape

/**
 * 复选框类型：方形 / 圆形
 */
enum class CheckboxType(val shape: Shape) {
    SQUARE(RoundedCornerShape(4.dp)),
    CIRCLE(AppShape.RC.cycle),
}
