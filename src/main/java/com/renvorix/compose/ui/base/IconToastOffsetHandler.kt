/*
 * An offset callback that ignores the offset it receives.
 */
package com.renvorix.compose.ui.base

import androidx.compose.ui.geometry.Offset

internal val IconToastOffsetHandler: (Offset) -> Unit = { _ -> }
