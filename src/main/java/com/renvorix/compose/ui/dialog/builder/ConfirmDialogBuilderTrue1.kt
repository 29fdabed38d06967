/*
 * Suspending callback that returns true on every call, doing nothing else.
 */
package com.renvorix.compose.ui.dialog.builder

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.confirmDialogBuilderTrue1(): Boolean {
    return true
}
