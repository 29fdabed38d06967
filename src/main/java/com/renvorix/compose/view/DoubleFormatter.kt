/*
 * Formats a Double with Kotlin's default toString and no other processing, so 2.5 becomes "2.5".
 */
package com.renvorix.compose.view

/**
 * 默认格式化浮点数文本
 */
object DoubleFormatter : (Double) -> String {
    override fun invoke(value: Double): String {
        return value.toString()
    }
}
