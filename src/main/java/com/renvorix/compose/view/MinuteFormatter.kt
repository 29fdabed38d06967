/*
 * Formats a minute number as text by passing its decimal string to up2Length with length 2.
 */
package com.renvorix.compose.view

import com.renvorix.compose.utils.up2Length

/**
 * 默认格式化分钟文本
 */
object MinuteFormatter : (Int) -> String {
    override fun invoke(value: Int): String {
        return value.toString().up2Length(2)
    }
}
