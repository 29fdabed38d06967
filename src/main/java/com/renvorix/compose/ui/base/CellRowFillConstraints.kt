/*
 * Constraints that link all four edges of a child to its parent, so the child fills the container.
 */
package com.renvorix.compose.ui.base

import androidx.constraintlayout.compose.ConstrainScope

internal val CellRowFillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
