/*
 * A dismiss callback that does nothing when it is invoked.
 */
package com.renvorix.compose.ui.base

internal val IconToastDismiss: () -> Unit = {}
