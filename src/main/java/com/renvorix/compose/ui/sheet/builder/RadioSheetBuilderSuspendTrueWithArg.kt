/*
 * Two-argument form of the always-true callback that ignores both scope and value and never
 * suspends.
 */
package com.renvorix.compose.ui.sheet.builder

import kotlinx.coroutines.CoroutineScope

/**
 * 始终返回 true 的挂起回调，忽略传入值。
 */
private object RadioSheetBuilderSuspendTrueWithArg : suspend (CoroutineScope, Any?) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope, value: Any?): Boolean = true
}
