/*
 * Holds two shared composable lambda instances that serve as default slot content for the index
 * bar: one draws each letter entry, and one draws the selected letter inside a box.
 */
package com.renvorix.compose.ui.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsIndexBarKt {
    // 默认字栏条目内容
    @Suppress("UNCHECKED_CAST")
    internal val defaultCharText: @Composable (String) -> Unit = composableLambdaInstance(
        key = -56364792,
        tracked = false,
        block = @Composable { text: String ->
            DefaultIndexBarCharText(text)
        }
    ) as @Composable (String) -> Unit

    // 默认选中字栏条目内容
    @Suppress("UNCHECKED_CAST")
    internal val defaultSelectText: @Composable BoxScope.(String) -> Unit = composableLambdaInstance(
        key = -1695630343,
        tracked = false,
        block = @Composable fun BoxScope.(text: String) {
            // This runs with BoxScope as its receiver, so the selected text is placed inside the
            // caller's Box.
            DefaultIndexBarSelectText(text)
        }
    ) as @Composable BoxScope.(String) -> Unit
}
