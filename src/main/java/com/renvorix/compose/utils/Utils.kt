package com.renvorix.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * 把颜色向白色移动 value（0.0 到 1.0），用于禁用状态；0.0 不变
 */
fun next(color: Color, value: Double): Color = lerp(color, Color.White, value.toFloat())

/**
 * 在前面补 0 到 length 位，例如 "7".up2Length(2) 为 "07"
 */
fun String.up2Length(length: Int): String = padStart(length, '0')
