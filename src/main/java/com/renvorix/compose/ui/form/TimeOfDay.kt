package com.renvorix.compose.ui.form

/** 一天中的秒数里的小时 */
internal fun Int.hour() = this / 3600

/** 一天中的秒数里的分钟 */
internal fun Int.minute() = this % 3600 / 60

/** 一天中的秒数里的秒 */
internal fun Int.second() = this % 60
