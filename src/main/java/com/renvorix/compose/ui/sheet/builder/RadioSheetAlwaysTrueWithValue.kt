/*
 * The suspend invoke takes a scope and any value, ignores both, and returns true.
 */
package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

// 带值确认：忽略传入值，恒返回 true。
internal class RadioSheetAlwaysTrueWithValue {
    suspend operator fun invoke(scope: CoroutineScope, value: Any?) = true
}
