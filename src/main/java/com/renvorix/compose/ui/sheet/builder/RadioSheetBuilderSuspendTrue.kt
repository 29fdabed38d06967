/*
 * Default cancel-style callback that ignores its scope, never suspends and returns true.
 */
package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

/**
 * 始终返回 true 的挂起回调。
 */
private object RadioSheetBuilderSuspendTrue : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = true
}
