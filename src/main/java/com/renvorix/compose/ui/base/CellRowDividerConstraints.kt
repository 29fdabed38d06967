/*
 * Constraints that pin a child to the parent's bottom edge, spanning it from start to end.
 */
package com.renvorix.compose.ui.base

import androidx.constraintlayout.compose.ConstrainScope

internal val CellRowDividerConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
