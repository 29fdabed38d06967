package com.renvorix.compose.ui.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * 默认的索引文本
 * @receiver BoxScope
 * @param text String 索引文本
 */
@Composable
internal fun BoxScope.IndexBarSelectTextLambda(text: String) {
    // The BoxScope receiver is not used here; the index text is handed straight to
    // DefaultIndexBarSelectText.
    DefaultIndexBarSelectText(text)
}
