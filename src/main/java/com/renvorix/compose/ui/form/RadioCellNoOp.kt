package com.renvorix.compose.ui.form

/**
 * RadioCell 使用的空回调
 */
internal val RadioCellNoOp: () -> Unit = {}
