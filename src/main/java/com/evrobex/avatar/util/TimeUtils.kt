/*
 * Converts between epoch milliseconds and formatted date strings, works out elapsed-time labels,
 * month boundaries and two-way comparisons, and slices fixed-layout "yyyy-MM-dd HH:mm:ss" strings
 * by character position. Most helpers funnel into getTime, getDate or getTimeForLong, so a string
 * is parsed with one SimpleDateFormat into milliseconds and then formatted with another. The
 * shared SimpleDateFormat fields are single instances that every caller reuses. Parse failures are
 * mostly turned into 0, an empty string or null rather than thrown; only str2str lets
 * ParseException reach the caller.
 */
package com.evrobex.avatar.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {

    val DEFAULT_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val DATE_FORMAT_DATE = SimpleDateFormat("yyyy-MM-dd")


    fun getTime(timeInMillis: Long, dateFormat: SimpleDateFormat): String {
        return dateFormat.format(Date(timeInMillis))
    }

    /**
     * Returns midnight at the start of the current day, in the default time zone and locale that
     * Calendar.getInstance uses. All four fields below hour are zeroed, so the result is exact to
     * the millisecond.
     */
    fun getTimesMorning(): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * 计算时间差
     * @param startTime
     * @param endTime
     */
    fun getmiddleTime(startTime: String?, endTime: String?): String {
        // Both inputs must match this pattern. A ParseException is caught below and gives an empty
        // string.
        val DATE = "yyyy-MM-dd HH:mm:ss"
        var lstr: String
        val df: DateFormat = SimpleDateFormat(DATE)
        try {
            val begin = df.parse(startTime)
            val end = df.parse(endTime)
            var between = end.time - begin.time // 得到两者的毫秒数
            // Each unit subtracts the larger units already counted. For example, 90,061,000 ms
            // gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1 and sec 90061 - 86400 - 3600
            // - 60 = 1, so the label is "1天1小时1分".
            val day = between / (24 * 60 * 60 * 1000) // 计算差多少天
            val hour = between / (60 * 60 * 1000) - day * 24 // 计算差多少小时
            val min = between / (60 * 1000) - day * 24 * 60 - hour * 60 // 计算差多少分钟
            val sec = between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60 // 计算差多少秒
            // 输出结果
            lstr = if (day > 0) {
                day.toString() + "天" + hour + "小时" + min + "分"
            } else if (hour > 0) {
                hour.toString() + "小时" + min + "分"
            } else if (min > 0) {
                min.toString() + "分"
            } else {
                sec.toString() + "秒"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            lstr = ""
        }

        return lstr
    }

    /**
     * 获取时间对应的format
     * @param timeInMillis
     */
    fun getTime(timeInMillis: Long): String {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT)
    }

    /**
     * 获取时间对应的format
     * @param timeInMillis
     */
    fun getTimeByFormat(timeInMillis: Long, format: SimpleDateFormat): String {
        return getTime(timeInMillis, format)
    }

    /**
     * Reformats a string by parsing it with beginSdf and formatting the millis with endSdf. An
     * unparsable input becomes 0 ms, so it is rendered as the epoch in endSdf.
     */
    fun formatTimeAToB(date: String?, beginSdf: SimpleDateFormat, endSdf: SimpleDateFormat): String {
        val time = getLongTime(date, beginSdf)
        return getDate(time, endSdf)
    }

    fun formatTimeAToB(date: String?, sdf: SimpleDateFormat): String {
        return formatTimeAToB(date, DEFAULT_DATE_FORMAT, sdf)
    }

    fun getLongTime(time: String?): Long {
        // Stays 0 when parsing fails, so callers cannot tell a failure from the epoch itself.
        var mill: Long = 0
        try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
            mill = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return mill
    }

    fun getLongTime(time: String?, sdf: SimpleDateFormat): Long {
        var mill: Long = 0
        try {
            val date = sdf.parse(time)
            mill = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return mill
    }

    fun getWeek(timeInMillis: Long): String {
        return SimpleDateFormat("E").format(timeInMillis)
    }

    fun getNextDateWeek(timeInMillis: Long, next: Int): String {
        // Adds exactly next × 24 hours of milliseconds. The Long literal makes the product Long,
        // so a large next does not overflow Int. A negative next moves backwards.
        return SimpleDateFormat("E").format(timeInMillis + next * 86400000L)
    }

    /**
     * 获取当前时间对应的format
     * @return
     */
    fun getCurrDate(): String {
        return DEFAULT_DATE_FORMAT.format(Date())
    }

    /**
     * 获取当前时间对应的format
     * @return
     */
    fun getCurrDate(format: String?): String {
        // Reads the clock through currentTimeInLong and builds a new SimpleDateFormat from the
        // pattern on each call.
        return getDate(currentTimeInLong, format)
    }

    /**
     * 获取时间对应的format
     * @param timeInMillis 时间
     * @param format 格式
     * @return
     */
    fun getDate(timeInMillis: Long, format: String?): String {
        return SimpleDateFormat(format).format(timeInMillis)
    }

    fun getDate(timeInMillis: Long, sdf: SimpleDateFormat): String {
        return sdf.format(timeInMillis)
    }

    /**
     * 获取 next 天之后的日期对应的format
     * @param timeInMillis 时间
     * @param format 格式
     * @param next 天数
     */
    fun getNextDate(timeInMillis: Long, format: String?, next: Int): String {
        return SimpleDateFormat(format).format(timeInMillis + next * 86400000L)
    }

    /**
     * 获取时间对应的format
     * @param timeInMillis
     */
    fun getDataTime(timeInMillis: Long): String {
        return getTime(timeInMillis, DATE_FORMAT_DATE)
    }

    @JvmStatic
    val currentTimeInLong: Long
        get() = System.currentTimeMillis()

    fun getCurrentTimeInString(): String {
        return getTime(currentTimeInLong)
    }

    fun getCurrentTimeInString(dateFormat: SimpleDateFormat): String {
        return getTime(currentTimeInLong, dateFormat)
    }

    /**
     * On a ParseException this returns 0L, not null; otherwise it returns the parsed time.
     */
    fun getTimeForLong(date: String?, sdf: SimpleDateFormat): Long? {
        var parsed: Date? = null
        try {
            parsed = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0L
        }

        return parsed?.time
    }

    /**
     * @param date
     * @return
     */
    fun isThisYear(date: String?): Boolean {
        // Strings of five characters or fewer are rejected before the first four characters are
        // taken as a year.
        if (date == null || date.length <= 5) {
            return false
        }
        // The current time is formatted as "yyyy-MM-dd HH:mm:ss", so its first four characters are
        // the year. The input is expected to start with a four-digit year as well.
        val curYear = getCurrentTimeInString().substring(0, 4)
        val thisYear = date.substring(0, 4)

        return curYear == thisYear
    }


    fun getTimeForLong(date: String?): Long? {
        return getTimeForLong(date, DEFAULT_DATE_FORMAT)
    }

    /**
     * 根据时间戳获取对应的时间字符串
     *
     * @param time
     * @return
     */
    fun getDateFromLong(time: String): String {
        // toLong throws NumberFormatException for non-numeric text. That exception is not caught
        // here.
        val longDate = time.toLong()
        return SimpleDateFormat("yyyy-MM-dd").format(Date(longDate))
    }

    /**
     * 根据当前时间获取
     * count = 1, 获取当前月之后的月
     * count = 0, 获取当前月
     * count = -1, 获取当前月之前的月
     *
     * @param nowDateStr yyyy-MM
     * @param count
     * @return
     */
    fun getMonthByCount(nowDateStr: String?, count: Int): String? {
        var date: Date? = null
        try {
            // Only year and month are read, so the parsed Date is the first day of that month at
            // midnight. A bad input returns null below.
            date = SimpleDateFormat("yyyy-MM").parse(nowDateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date == null) {
            return null
        }

        val cal = Calendar.getInstance()
        cal.time = date

        // Calendar.add carries into the year. Month 12 with count 1 gives month 01 of the next
        // year, and month 01 with count -1 gives month 12 of the year before.
        cal.add(Calendar.MONTH, count)

        // Calendar.MONTH is zero-based, hence the +1. Months below 10 are zero-padded to keep the
        // "yyyy-MM" shape.
        var month = cal.get(Calendar.MONTH)
        month += 1
        val monthStr = if (month < 10)
            "0$month"
        else
            "" + month

        return "" + cal.get(Calendar.YEAR) + "-" + monthStr
    }

    /**
     * 根据当前时间获取前一个月或后一个月的第一天的日期
     *
     * @param nowDateStr yyyy-MM
     * @param count
     * @return
     */
    fun getMonthFirstDayByCount(nowDateStr: String?, count: Int): String? {

        var date: Date? = null
        try {
            date = SimpleDateFormat("yyyy-MM").parse(nowDateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date == null) {
            return null
        }

        val cal = Calendar.getInstance()
        cal.time = date

        cal.add(Calendar.MONTH, count)

        var month = cal.get(Calendar.MONTH)
        month += 1
        val monthStr = if (month < 10)
            "0$month"
        else
            "" + month

        return "" + cal.get(Calendar.YEAR) + "-" + monthStr + "-" + "01"
    }

    /**
     * 根据当前时间获取前一个月或后一个月的最后一天的日期
     *
     * @param nowDateStr yyyy-MM
     * @param count
     * @return
     */
    fun getMonthLastDayByCount(nowDateStr: String?, count: Int): String? {
        var date: Date? = null
        try {
            date = SimpleDateFormat("yyyy-MM").parse(nowDateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date == null) {
            return null
        }

        val cal = Calendar.getInstance()
        cal.time = date

        // The parsed date is the first of its month. Moving count + 1 months and then back one day
        // lands on the last day of the target month. For a February target in a non-leap year, 1
        // March minus one day gives day 28.
        cal.add(Calendar.MONTH, count + 1)
        cal.add(Calendar.DATE, -1)

        var month = cal.get(Calendar.MONTH)
        month += 1
        val monthStr = if (month < 10)
            "0$month"
        else
            "" + month

        // The day is not padded, but a month's last day is always at least 28, so it always has
        // two digits.
        return "" + cal.get(Calendar.YEAR) + "-" + monthStr + "-" + cal.get(Calendar.DATE)
    }

    /**
     * 比较两个时间
     *
     * @param dateStr1
     * @param dateStr2
     * @return 为0 则一样 为1 则前者大  为-1 则前者小
     */
    fun compareTime(dateStr1: String?, dateStr2: String?, sdf: SimpleDateFormat): Int {
        // Both strings go through getTimeForLong, so an unparsable string counts as 0 ms and sorts
        // before any later valid time.
        val time1 = getTimeForLong(dateStr1, sdf)
        val time2 = getTimeForLong(dateStr2, sdf)

        // time1 and time2 are boxed Long?, and == compares their values, so equal times return 0.
        if (time1 == time2)
            return 0
        return if (time1!! > time2!!) 1 else -1

    }

    /**
     * 将时间字符串从原格式转为目标格式
     *
     * @param dateStr
     * @param originFmtStr
     * @param fmtStr
     * @return
     */
    @Throws(ParseException::class)
    fun str2str(dateStr: String?, originFmtStr: String, fmtStr: String): String? {
        // Unlike the other parsers here, this method returns null only for a null input. A
        // ParseException from a mismatched string is thrown to the caller.
        if (dateStr == null) {
            return null
        }
        val fmt = SimpleDateFormat(originFmtStr)
        val ft = SimpleDateFormat(fmtStr)
        val filename = ft.format(fmt.parse(dateStr))

        return filename
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间字符串转为目标格式
     *
     * @param dateStr
     * @param fmtStr
     * @return
     */
    @Throws(ParseException::class)
    fun str2str(dateStr: String?, fmtStr: String): String? {
        return str2str(dateStr, "yyyy-MM-dd HH:mm:ss", fmtStr)
    }

    /**
     * 获取年月日字符串
     *
     * @param timeStr
     * @return
     */
    fun getyMd(timeStr: String?): String? {
        // The positional helpers below assume the "yyyy-MM-dd HH:mm:ss" layout. Here the first 10
        // characters are "yyyy-MM-dd". Shorter strings and null are returned unchanged.
        if (timeStr != null && timeStr.length > 10) {
            return timeStr.substring(0, 10)
        }
        return timeStr
    }

    /**
     * 获取年月字符串
     *
     * @param timeStr
     * @return
     */
    fun getyM(timeStr: String?): String? {
        // Strings of at least 10 characters are cut to their first 7, "yyyy-MM". Anything shorter
        // passes through untouched.
        if (timeStr != null && timeStr.length >= 10) {
            return timeStr.substring(0, 7)
        }
        return timeStr
    }

    /**
     * 获取年月日时分字符串
     *
     * @param timeStr
     * @return
     */
    fun getyMdHm(timeStr: String?): String? {
        // The first 16 characters are "yyyy-MM-dd HH:mm", which drops the seconds.
        if (timeStr != null && timeStr.length > 16) {
            return timeStr.substring(0, 16)
        }
        return timeStr
    }

    /**
     * 获取月日字符串
     *
     * @param timeStr
     * @return
     */
    fun getMd(timeStr: String?): String? {
        if (timeStr != null && timeStr.length > 10) {
            // Characters 5 to 9 are the "MM-dd" part of a full date string.
            return timeStr.substring(5, 10)
        }
        return timeStr
    }

    val SDF_1001 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    val SDF_1002 = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
    val SDF_1003 = SimpleDateFormat("yyyy_MM_dd")
    val SDF_1004 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val SDF_1005 = SimpleDateFormat("yyyy/MM/dd HH:mm")
    val SDF_1006 = SimpleDateFormat("yyyyMMddHHmm")
    val SDF_1007 = SimpleDateFormat("yyyy-MM-dd")
    val SDF_1008 = SimpleDateFormat("HH:mm:ss")
    val SDF_1009 = SimpleDateFormat("yyyy.MM.dd")
    val SDF_1010 = SimpleDateFormat("yyyy/MM/dd")
    val SDF_1011 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * VideoUtil.getVideoDurationStr uses this minutes-and-seconds pattern for durations under one
     * hour and SDF_1008 for everything else.
     */
    val SDF_1013 = SimpleDateFormat("mm:ss")
    val SDF_1014 = SimpleDateFormat("yyyy/MM/dd HH:mm")
    val DATE_FORMAT_YYMMDD_SHORT = SimpleDateFormat("yy-MM-dd")
    val DATE_FORMAT_YYMMDD = SimpleDateFormat("yyyy.MM.dd")
    val DATE_FORMAT_DATE_YYYYMM = SimpleDateFormat("yyyy\u5e74MM")
    val ALL_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * yyyy年MM月dd日
     */
    val DATE_FORMAT_YYMMDD_SHOW = SimpleDateFormat("yyyy年MM月dd日")
    val DATE_FORMAT_MMDD_SHOW = SimpleDateFormat("MM月dd日")
    val DATE_FORMAT_MMDD_SHOW_TWO = SimpleDateFormat("MM/dd")

    /**
     * yyyy年MM月dd日 星期
     */
    val DATE_FORMAT_YYMMDD_WEEK_SHOW = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" on each read.
     */
    val currentTimeInStringFormatAll: String
        get() = getTime(currentTimeInLong, ALL_DATE_FORMAT)
}
