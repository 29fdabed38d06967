package com.renvorix.compose.ui.sheet.builder

/**
 * 点击事件处理类
 */
internal class ClickHandler(val onClick: () -> Unit) : () -> Unit by onClick
