package com.renvorix.compose.ui.base

import com.renvorix.compose.R

/**
 * Toast 的类型，不同类型的 Toast 有不同的样式
 */
enum class ToastType(val iconId: Int?) {

    /**
     * 普通的
     */
    Normal(null),

    /**
     * 成功的
     */
    Success(R.drawable.ic_success_102),

    /**
     * 失败的
     */
    Fail(R.drawable.ic_false_102),
}
