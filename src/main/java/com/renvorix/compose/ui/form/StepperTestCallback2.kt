package com.renvorix.compose.ui.form

/**
 * StepperTest 使用的空回调
 */
internal val StepperTestCallback2: (Int) -> Unit = { }
