/*
 * Formats an Int with its plain decimal toString, so 7 becomes "7".
 */
package com.renvorix.compose.view

/**
 * 默认格式化整数文本
 */
object IntFormatter : (Int) -> String {
    override fun invoke(value: Int): String {
        return value.toString()
    }
}
