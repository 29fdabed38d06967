/*
 * Each mode packs four lambdas so the time picker can work in hours-minutes-seconds or
 * hours-minutes alike. getItems picks which option columns to show, and getSelectedItems picks the
 * matching selected values. getDate folds the selected strings into a total count of seconds, and
 * getDateList turns a count back into per-column values.
 */
package com.renvorix.compose.ui.form

/**
 * 时间选择器模式：时分秒 / 时分
 */
internal enum class TimePickerMode(
    val getItems: (
        hours: Set<String>,
        minutes: Set<String>,
        seconds: Set<String>
    ) -> List<Set<String>>,
    val getSelectedItems: (
        hour: String,
        minute: String,
        second: String
    ) -> List<String>,
    val getDate: (time: List<String>) -> Int,
    val getDateList: (time: Int) -> List<Int>
) {
    /**
     * For example, ["01","02","03"] gives 1*3600 + 2*60 + 3 = 3723; toInt throws on text that is
     * not a number.
     */
    HMS(
        getItems = { hourList, minuteList, secondList ->
            listOf(hourList, minuteList, secondList)
        },
        getSelectedItems = { hour, minute, second ->
            listOf(hour, minute, second)
        },
        getDate = { time ->
            time[0].toInt() * 3600 + time[1].toInt() * 60 + time[2].toInt()
        },
        getDateList = { time ->
            listOf(
                time.hour(),
                time.minute(),
                time.second()
            )
        }
    ),
    /**
     * Seconds are dropped here, so ["01","02"] gives 3720, and any second value passed in is
     * ignored.
     */
    HM(
        getItems = { hourList, minuteList, _ ->
            listOf(hourList, minuteList)
        },
        getSelectedItems = { hour, minute, _ ->
            listOf(hour, minute)
        },
        getDate = { time ->
            time[0].toInt() * 3600 + time[1].toInt() * 60
        },
        getDateList = { time ->
            listOf(
                time.hour(),
                time.minute()
            )
        }
    )
}
