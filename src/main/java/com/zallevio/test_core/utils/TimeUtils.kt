/*
 * Converts yyyy-MM-dd strings to timestamps or Dates, and counts the calendar days between two
 * Dates using day-of-year and year.
 */
package com.zallevio.test_core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    fun dateStr2timeStamp(dateStr: String): Long {
        // Parsing uses the default locale and time zone, so the result is local midnight;
        // unparseable input throws ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.parse(dateStr).time
    }

    fun dateStr2date(dateStr: String): Date {
        return Date(dateStr2timeStamp(dateStr))
    }

    /**
     * 两个日期相差的天数
     */
    fun differentDays(beforeDate: Date, afterDate: Date): Int {
        val beforeCalendar = Calendar.getInstance()
        beforeCalendar.time = beforeDate
        val afterCalendar = Calendar.getInstance()
        afterCalendar.time = afterDate
        val day1 = beforeCalendar.get(Calendar.DAY_OF_YEAR)
        val day2 = afterCalendar.get(Calendar.DAY_OF_YEAR)
        val year1 = beforeCalendar.get(Calendar.YEAR)
        val year2 = afterCalendar.get(Calendar.YEAR)
        return if (year1 == year2) {
            day2 - day1
        } else {
            //同一年一样，如果不是同一年则计算之前年的天数
            var timeDistance = 0
            //闰年的天数
            for (i in year1 until year2) {
                // Whole years from year1 up to but not including year2 are added, 366 for
                // Gregorian leap years; e.g. 2023-12-31 to 2024-01-02 gives 365 + (2 - 365) = 2.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366

                } else {
                    timeDistance += 365
                }
            }
            timeDistance + (day2 - day1)
        }
    }
}
