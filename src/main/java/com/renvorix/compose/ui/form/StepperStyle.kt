/*
 * Selects the stepper's look; the tests expect both styles to step alike.
 */
package com.renvorix.compose.ui.form

/**
 * 计数器样式：默认 / 圆形按钮
 */
enum class StepperStyle {
    Default,
    Round,
}
