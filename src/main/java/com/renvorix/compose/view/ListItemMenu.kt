package com.renvorix.compose.view

/**
 * 列表项的菜单
 * @param show 显示的名称
 * @param data 数据
 */
data class ListItemMenu(
    var show: String = "",
    var data: Any? = null,
)
