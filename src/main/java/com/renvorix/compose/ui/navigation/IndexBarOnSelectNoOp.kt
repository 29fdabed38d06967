/*
 * Default letter-change listener for the index bar; it ignores every letter.
 */
package com.renvorix.compose.ui.navigation

/**
 * 选中字母变化时的默认空回调
 */
internal object IndexBarOnSelectNoOp : Function1<Char, Unit> {
    override fun invoke(letter: Char) {}
}
