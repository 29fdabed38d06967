/*
 * Returns true from a suspend invoke, ignoring the given coroutine scope.
 */
package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

// 无值型确认：恒返回 true。
internal class RadioSheetAlwaysTrue {
    suspend operator fun invoke(scope: CoroutineScope) = true
}
