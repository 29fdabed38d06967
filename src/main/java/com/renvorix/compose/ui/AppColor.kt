package com.renvorix.compose.ui

import androidx.compose.ui.graphics.Color

/** 颜色定义 */
object AppColor {

    /** 主色 */
    object Main {
        /**
         * A plain var, not Compose state, so reassigning it is not observed and redraws only when
         * something else causes recomposition. Assign it before the first composition.
         */
        var primary = Color(0xFF1989FA)
    }

    /** 功能色 */
    object Func {
        /**
         * Literals are 0xAARRGGBB; the leading FF makes every color fully opaque.
         */
        var link = Color(0xFF576B95) // 链接
        var success = Color(0xFF07C160) // 成功
        var error = Color(0xFFEE0A24) // 错误
        var notice = Color(0xFFED6A0C) // 通知
        var noticeBg = Color(0xFFFFFBE8) // 通知背景
        var assist = Color(0xFFFAAB0C) // 辅助色
    }

    /** 中性色，通常用于无色彩的模块 */
    object Neutral {
        var bg =  Color(0xFFF7F8FA) // background
        var card = Color(0xFFF2F3F5) // 卡片
        var line = Color(0xFFEBEDF0) // 线条
        var border = Color(0xFFDCDEF0) // 边框
        var hint = Color(0xFFC8C9CC) // 提示
        var tips = Color(0xFF969799) // 备注
        var body = Color(0xFF646566) // 文本主体
        var title = Color(0xFF323233) // 标题
    }
}
