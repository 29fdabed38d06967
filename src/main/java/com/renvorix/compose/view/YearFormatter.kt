/*
 * Formats a year number as text by passing its decimal string to up2Length with length 4.
 */
package com.renvorix.compose.view

import com.renvorix.compose.utils.up2Length

/**
 * 默认格式化年文本
 */
object YearFormatter : (Int) -> String {
    override fun invoke(value: Int): String {
        return value.toString().up2Length(4)
    }
}
