/*
 * Adapts a suspending confirm callback into a plain () -> Unit click handler tied to one dialog
 * id.
 */
package com.renvorix.compose.ui.dialog.builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ButtonRowConfirmClick(
    private val scope: CoroutineScope,
    private val onConfirmClick: suspend CoroutineScope.() -> Boolean,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the callback and dismiss run later, inside scope.
        scope.launch {
            if (onConfirmClick()) DialogBuilder.dismiss(id)
        }
    }
}
