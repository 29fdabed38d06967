/*
 * Formats a day number as text by passing its decimal string to up2Length with length 2.
 */
package com.renvorix.compose.view

import com.renvorix.compose.utils.up2Length

/**
 * 默认格式化天文本
 */
object DayFormatter : (Int) -> String {
    override fun invoke(value: Int): String {
        return value.toString().up2Length(2)
    }
}
