/*
 * Exposes a shared 16 dp padding size as a plain Float.
 */
package com.renvorix.compose.ui

import androidx.compose.ui.unit.dp

/**
 * Built on first read; the getter returns 16f, not pixels.
 */
private val defaultPaddingSizeDp by lazy { 16.dp }

/**  默认的内边距尺寸, 已保持转换为 dp 。 */
val defaultPaddingSize: Float
    get() = defaultPaddingSizeDp.value
