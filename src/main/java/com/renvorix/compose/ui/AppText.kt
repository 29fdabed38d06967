/*
 * Styles are nested objects read as weight.color.size. Each is a getter, so every read builds a
 * new TextStyle and takes the title color from AppColor at that moment.
 */
package com.renvorix.compose.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 文字样式：字重.颜色.字号，颜色随 AppColor 取值 */
object AppText {

    object normal {
        object title {
            val default get() = TextStyle(color = AppColor.Neutral.title, fontSize = 14.sp)
        }
    }

    object bold {
        object white {
            val mini get() = TextStyle(color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }
}
