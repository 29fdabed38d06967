/*
 * Shared shapes: 6dp and 10dp rounded corners, and cycle, whose 50 percent corners make fully
 * round ends.
 */
package com.renvorix.compose.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** 形状定义 */
object AppShape {

    /** 圆角 */
    object RC {
        val v6 = RoundedCornerShape(6.dp)
        val v10 = RoundedCornerShape(10.dp)

        /** 两端为半圆 */
        val cycle = RoundedCornerShape(50)
    }
}
