/*
 * Default item label that calls toString, so a null item yields "null".
 */
package com.renvorix.compose.ui.sheet.builder

/**
 * 选项内容默认文本转换。
 */
internal object RadioSheetBuilderItemToString : (Any?) -> String {
    override fun invoke(item: Any?): String =
        item.toString()
}
