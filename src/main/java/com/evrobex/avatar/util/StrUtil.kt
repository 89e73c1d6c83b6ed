/*
 * Turns raw numeric and text values into display strings, and writes styled price or highlighted
 * text straight into a TextView. Money helpers scale between two units by a factor of 100 and
 * render two decimals through double2str, which the price-span methods rely on when they cut the
 * text into integer, decimal and suffix ranges. Masking helpers hide parts of names, card numbers,
 * phone numbers and 18-character ID numbers. Date helpers choose a format from how far the time
 * lies from now. Every method is stateless and builds its formatters, regexes and spans per call.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrenex.size.R
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

object StrUtil {
    /**
     * Multiplies by 100, so "12.5" becomes 1250.0 and is shown as "1250.00".
     */
    fun formatNetMoney(localAmount: String?): String {
        return double2str(NumberUtil.toDoubleSafeDefalutZero(localAmount) * 100)
    }

    /**
     * Divides by 100, so "1250" becomes 12.5 and is shown as "12.50".
     */
    fun formatLocalMoney(netAmount: String?): String {
        return double2str(NumberUtil.toDoubleSafeDefalutZero(netAmount) / 100)
    }

    fun formatLocalMoneyNoZero(netAmount: String?): String {
        // toInt truncates toward zero, so "1299" gives 12.99 and then "12".
        return (NumberUtil.toDoubleSafeDefalutZero(netAmount) / 100).toInt()
            .toString()
    }

    /**
     *   格式化百分比
     * @param curr 当前数
     * @param total 总数
     * @return 格式化百分比
     *   # --------- 该构造表示有多少位 ，保留n位小数点，就是几个0.00，0.000
     */
    fun formatProgress(curr: Long?, total: Long?): String {
        // A null value or a zero total gives "0%" instead of dividing.
        if (curr != null && total != null && total != 0L) {
            // Long arithmetic, so the percentage is floored to a whole number: 1 of 3 gives 33 and
            // then "33%".
            val progress = curr * 100 / total
            YTLogger.d("progress:$progress")
            val decimalFormat = DecimalFormat("#")
            val progressStr = if (decimalFormat.format(progress).startsWith(".")) {
                "0" + decimalFormat.format(progress)
            } else {
                decimalFormat.format(progress)
            }
            return "$progressStr%"
        }
        return "0%"
    }

    /**
     * 格式化百分比
     * @param curr 当前数
     * @param total 总数
     * @return 格式化百分比
     * # --------- 该构造表示有多少位 ，保留n位小数点，就是几个0.00，0.000
     */
    fun formatPercent2(curr: String, total: String): String {
        val currDb = NumberUtil.toIntSafeDefalutZero(curr)
        val totalDb = NumberUtil.toIntSafeDefalutZero(total)
        // A zero total is reported as complete rather than dividing by zero.
        if (totalDb == 0) return "100%"
        // Here the division is done in Double: 1 of 3 gives 33.333..., which "#.00" renders as
        // "33.33".
        val progress = currDb.toDouble() * 100 / totalDb
        YTLogger.d("progress:$progress")
        val decimalFormat = DecimalFormat("#.00")
        // "#.00" renders zero as ".00", so a "0" is put in front to give "0.00%".
        val progressStr = if (decimalFormat.format(progress).startsWith(".")) {
            "0" + decimalFormat.format(progress)
        } else {
            decimalFormat.format(progress)
        }
        return "$progressStr%"
    }

    /**
     * Counts from 1000 upward are shown in units of 10,000 (万) with one decimal, rounded up by
     * thousands: 12000 gives "1.2万+" and 12345 gives "1.3万+".
     */
    fun formatPersonCount(data: String): String {
        var dataInt = NumberUtil.toIntSafeDefalutZero(data)
        return if (dataInt < 1000) {
            dataInt.toString()
        } else if (dataInt % 1000 == 0) {
            val data2 = dataInt / 1000
            "${data2 / 10.0}万+"
        } else {
            val data2 = dataInt / 1000
            "${(data2 + 1) / 10.0}万+"
        }
    }

    /**
     * Always yields two fraction digits, which formatMallPrice and formatMallV2Price depend on;
     * 0.5 renders as ".50" and gets a leading "0".
     */
    private fun double2str(num: Double): String {
        val decimalFormat = DecimalFormat("#.00")
        return if (decimalFormat.format(num).startsWith(".")) {
            "0" + decimalFormat.format(num)
        } else {
            decimalFormat.format(num)
        }
    }

    fun formatUserName(name :String?):String{
        if(name == null) return ""
        // Keeps only the first character: two characters become "a*", and any longer name becomes
        // the first character plus exactly two stars, whatever its length.
        return if (name.length <= 1) name // 如果字符串为空或只有一个字符，直接返回原字符串
        else if (name.length == 2) name.substring(0, 1) + "*"
        else name.substring(0, 1) + "**"
    }
    fun encodeBankCard(cardNum :String?):String{
        if(cardNum == null) return ""
        // Numbers of eight characters or fewer are returned unchanged; longer ones are cut to
        // their last four characters.
        return if(cardNum.length <= 8)
            cardNum
        else cardNum.substring(cardNum.length - 4, cardNum.length)
    }
    //加密手机号码
    fun formatPhoneNumber(phoneStr :String):String{//== 11为合法电话号码
        // Input shorter than 11 characters is returned unmasked.
        if(phoneStr.length < 11) return phoneStr
        val phoneStart = phoneStr.substring(0, 3)
        val phoneEnd = phoneStr.substring(phoneStr.length - 4, phoneStr.length)
        // Keeps the first three and last four characters with four stars between them; for input
        // longer than 11 characters, the whole middle is still replaced by just four stars.
        return "$phoneStart****$phoneEnd"
    }
    fun formatPhoneNumberV2(phoneStr :String):String{//== 11为合法电话号码
        // Groups the first 11 characters as 3-4-4 separated by spaces; characters beyond the
        // eleventh are dropped.
        if(phoneStr.length < 11) return phoneStr
        val phoneStart = phoneStr.substring(0, 3)
        val phoneCenter = phoneStr.substring(3, 7)
        val phoneEnd = phoneStr.substring(7, 11)
        return "$phoneStart $phoneCenter $phoneEnd"
    }
    //加密身份证号
    fun formatAuthCode(authCode :String?):String{
        if(authCode == null) return ""
        var authStr :String = authCode
        // Only 18-character input is masked, to its first six and last four characters with eight
        // stars; any other length is returned as given.
        if(authCode.length == 18){
            val authStart = authCode.substring(0, 6)
            val authEnd = authCode.substring(authCode.length - 4, authCode.length)
            authStr = "$authStart********$authEnd"
        }
        return authStr
    }

    /**
     * The prefix is rendered in the smallest size, the integer part and the dot in a large size,
     * and the last two decimals plus the suffix in a medium size.
     */
    fun formatMallPrice(context: Context, price :String, tv : TextView, prefixText :String = "限时价 ¥",suffixText :String = ""){
        val text = SpannableStringBuilder()
        text.append(prefixText)
        val txt = formatLocalMoney(price)
        text.append(txt)
        text.append(suffixText)
        // 局部设置字号
        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_11).toInt()),
            0,
            prefixText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The end index relies on double2str ending with exactly two decimals. With the default
        // five-character prefix and price "12999", txt is "129.99", so "129." spans 5 to 9 and
        // "99" spans 9 to 11.
        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_17).toInt()),
            prefixText.length,
            txt.length + prefixText.length - 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_15).toInt()),
            txt.length + prefixText.length - 2,
            txt.length + prefixText.length + suffixText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = text
    }
    /**
     * @param suffixStr 可以填“/月”，“/个月”等等
     */
    fun formatMallV2Price(context: Context, priceRetail :String, priceMarket :String,tv : TextView,suffixStr :String = "",
                          txtColor :Int = com.evrobex.avatar.R.color.c_black_000000_rate90 ){
        // double2str always contains a dot, so the split normally yields the integer and decimal
        // parts; the defaults only apply if it does not.
        val priceRetailList = priceRetail.let { formatLocalMoney(it).split(".") }
        var priceRetailInt = "0"
        // The trailing space separates the retail price from the struck-through market price that
        // follows.
        var priceRetailDecimalPart = ".00$suffixStr "
        if(priceRetailList.size == 2){
            priceRetailInt = priceRetailList[0]
            priceRetailDecimalPart = ".${priceRetailList[1]}$suffixStr "
        }

        // Layout is "¥", then the integer, then ".dd" with the suffix and a space, then "¥", the
        // market price and the suffix. The span indices below follow this order.
        val priceMarketStr = "¥" + priceMarket.let { formatLocalMoney(it)}+suffixStr
        val text = SpannableStringBuilder()
        text.append("¥")
        text.append(priceRetailInt)
        text.append(priceRetailDecimalPart)
        text.append(priceMarketStr)

        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_15).toInt()),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, txtColor)),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // With retail "12999" and suffix "/月", the text is "¥129.99/月 ¥…". "¥" spans 0 to 1, "129"
        // spans 1 to 4 at the largest size, ".99/月 " spans 4 to 10, and the market part starts at
        // 10.
        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_23).toInt()),
            1,
            priceRetailInt.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, txtColor)),
            1,
            priceRetailInt.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            1,
            priceRetailInt.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_15).toInt()),
            priceRetailInt.length + 1,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, txtColor)),
            priceRetailInt.length + 1,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            priceRetailInt.length + 1,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The market price is drawn smaller, in a fixed lighter color and struck through,
        // independent of txtColor.
        text.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.yssize_tsize_12).toInt()),
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length + priceMarketStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, com.evrobex.avatar.R.color.c_black_000000_rate40)),
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length + priceMarketStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StrikethroughSpan(),
            priceRetailInt.length + 1 + priceRetailDecimalPart.length,
            priceRetailInt.length + 1 + priceRetailDecimalPart.length + priceMarketStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = text
    }

    /**
     * color is applied directly to ForegroundColorSpan, so it must be a resolved color value, not
     * a resource id. Every non-overlapping match of regexStr is colored.
     */
    fun formatRegexColor(content: String,tv :TextView,regexStr :String,color :Int){
        val pattern = Pattern.compile(regexStr)
        val matcher = pattern.matcher(content)
        val text = SpannableString(content)
        while (matcher.find()){
            text.setSpan(ForegroundColorSpan(color),matcher.start(), matcher.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = text
    }
    // ASCII字符算0.5，其他字符算1
    fun getTxtLength(str: String?): Int {
        if (str == null) return 0
        var valueLength = 0.0
        val chString = str.toCharArray()
        for (c in chString) {
            // Each UTF-16 unit below U+0080 counts 0.5 and every other unit counts 1, so a
            // surrogate-pair emoji counts 2.
            valueLength += if (c < '\u0080') 0.5 else 1.0
        }
        // roundToInt rounds halves up, so "abc" gives 1.5 and then 2.
        return valueLength.roundToInt()
    }
    /**
     * Same weighting as getTxtLength but without rounding, so "abc" gives 1.5.
     */
    fun getTxtLengthDouble(str: String?): Double {
        var valueLength = 0.0
        if (str == null) return 0.0
        val chString = str.toCharArray()
        for (c in chString) {
            valueLength += if (c < '\u0080') 0.5 else 1.0
        }
        return valueLength
    }

    // 统一计算字符长度（汉字和emoji算1，其他字符算0.5）
    fun calculateLength(str: String): Int {
        var length = 0
        // Only the first alternative spans two characters, while the loop tests one UTF-16 unit at
        // a time. A surrogate-pair emoji therefore matches neither regex and adds one unit per
        // half.
        val emojiRegex =
            "[\uD83C-\uD83E][\uDC00-\uDFFF]|[\u2600-\u27BF]|[\u2190-\u21FF]|[\u2300-\u23FF]|[\u2000-\u26FF]|[\u3000-\u303F]|[\u1F00-\u1FFF]|[\u2A00-\u2AFF]|[\uFE00-\uFE0F]".toRegex()
        val hanZiRegex = "[\u4e00-\u9fff]".toRegex()

        for (c in str) {
            length += if (emojiRegex.matches(c.toString()) || hanZiRegex.matches(c.toString())) {
                2 // 汉字和emoji表情按2个单位计算
            } else {
                1 // 其他字符（英文字母、数字等）按1个单位计算
            }
        }
        // Integer division floors the half-units: "ab中" gives 1+1+2=4 and then 2, and "abc" gives
        // 3 and then 1.
        return length/2// 返回的是单位长度，相当于字符数
    }

    fun formatEasyDate(dateStr :String?):String{
        // Null or empty input returns right away; other input is expected in "yyyy-MM-dd HH:mm:ss"
        // form and shown without the year when it falls in the current year.
        return if(dateStr == "" || dateStr == null)
            dateStr.toString()
        else if(TimeUtils.isThisYear(dateStr))
            TimeUtils.formatTimeAToB(
                dateStr,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                SimpleDateFormat("MM/dd HH:mm")
            )
        else
            TimeUtils.formatTimeAToB(
                dateStr,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                SimpleDateFormat("yyyy/MM/dd HH:mm")
            )
    }
    fun formatMessageDateStr(secStr :String):String{
        YTLogger.d("----------------------------------")
        YTLogger.d("formatMessageDateStr---"+secStr)
        // The input is in seconds and Calendar needs milliseconds.
        val time = NumberUtil.toLongSafeDefalutZero(secStr) * 1000
        val sdfSameDay = SimpleDateFormat("HH:mm", Locale.getDefault())
        val sdfSameYear = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        val sdfDifferentYear = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        val calendarNow = Calendar.getInstance()
        val calendarTime = Calendar.getInstance().apply { timeInMillis = time }
        YTLogger.d("now:"+ TimeUtils.getTime(calendarNow.timeInMillis))
        YTLogger.d("date:"+ TimeUtils.getTime(calendarTime.timeInMillis))
        val yearNow = calendarNow.get(Calendar.YEAR)
        val yearTime = calendarTime.get(Calendar.YEAR)
        // The day gap only means something when both times are in the same year. A time later
        // today or in the future gives zero or a negative gap, and negative gaps fall to the
        // month-day format.
        val daysBetween = calendarNow.get(Calendar.DAY_OF_YEAR) -
                calendarTime.get(Calendar.DAY_OF_YEAR)

        // Because the year is checked first, Dec 31 seen on Jan 1 shows the full date, not "昨天".
        return when {
            // 判断是否同年
            yearNow == yearTime -> {
                // 判断是否同天
                if (daysBetween == 0) {
                    "${sdfSameDay.format(calendarTime.time)}"
                }
                // 判断是否是昨天
                else if (daysBetween == 1) {
                    "昨天 ${sdfSameDay.format(calendarTime.time)}"
                }
                // 判断是否2-7天前
                else if (daysBetween in 2..7) {
                    val weekDays = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 indexes
                    // the list, which starts at Sunday.
                    val weekDay = weekDays[calendarTime.get(Calendar.DAY_OF_WEEK) - 1]
                    "${weekDay} ${sdfSameDay.format(calendarTime.time)}"
                }
                // 其他同年情况
                else {
                    "${sdfSameYear.format(calendarTime.time)}"
                }
            }
            // 不同年直接显示完整日期
            else -> {
                "${sdfDifferentYear.format(calendarTime.time)}"
            }
        }
    }

    fun cutOrderId(orderIdStr :String):String{
        val orderIdStrSplit = orderIdStr.split("_")
        // split always returns at least one element, so this yields the text before the first "_":
        // "A1_2" gives "A1", and input with no "_" is returned whole.
        return if (orderIdStrSplit.size>0) orderIdStrSplit[0] else orderIdStr
    }

    fun formatHotNum(hot :String):String{
        val data = NumberUtil.toIntSafeDefalutZero(hot)
        return if(data <= 800)
            data.toString()
        else if(data in 801..1000) "0.1w"
        else{
            // Drops the part below 1000, divides by 10,000 and adds 0.1, so 12345 gives 1.2+0.1
            // and "1.3w", and 1001 gives "0.2w".
            DecimalFormat("0.0").format((data - data%1000) / 10000.0 + 0.1) + "w"
        }
    }

    fun formatAccountNum(accNum :String):String{
        val accNumDouble = NumberUtil.toDoubleSafeDefalutZero(accNum)
        // Below 10,000 the value is truncated to an integer; above, it is truncated to one decimal
        // of 万: 12345 gives "1.2万".
        return if (accNumDouble < 10000) accNumDouble.toInt().toString()
        else "${(accNumDouble / 1000).toInt() / 10.0}万"
    }

    fun obtainFormatNum(str :String):List<String>{
        val result = ArrayList<String>()
        val accNumDouble = NumberUtil.toDoubleSafeDefalutZero(str)
        val decimalInt = accNumDouble.toInt()
        val decimalPart = accNumDouble - decimalInt
        try{
            // "#.00" keeps the leading dot, so 12.5 gives ["12", ".50"]; only the fallback below
            // returns "00" without a dot.
            val df = DecimalFormat("#.00").format(decimalPart)
            result.add(decimalInt.toString())
            result.add(df)
        }catch (e :Exception) {}
        if(result.size < 2){
            result.clear()
            result.add("0")
            result.add("00")
        }
        return result
    }

    fun isBlank(str: String?): Boolean {
        // A whitespace-only string counts as not blank, since only length is checked.
        return str == null || str.isEmpty()
    }

    // 简单检查（仅验证基本结构）
    fun isUrlValid(url: String): Boolean {
        // 正则表达式模式
        val urlPattern = """^(http|https)://([\w-]+\.)+[\w-]+(/[\w-./?%&=]*)?$"""
        // Needs an http or https scheme and a dotted host. The path may only contain word
        // characters and "-./?%&=", so a port or a "#" fragment makes the check fail.
        return url.matches(urlPattern.toRegex())
    }

    fun findFirstUrl(text: String): String? {
        // 正则表达式匹配 URL
        val urlPattern = "http[s]?://(?:[a-zA-Z]|[0-9]|[$-_@.&+]|[!*$$,]|(?:%[0-9a-fA-F][0-9a-fA-F]))+"
        val pattern = Pattern.compile(urlPattern)
        val matcher = pattern.matcher(text)

        // 返回第一个匹配的 URL
        return if (matcher.find()) {
            matcher.group()
        } else {
            // 如果没有找到 URL，返回 null
            null
        }
    }

    fun isBase64(input: String): Boolean {
        return try {
            // Uses the basic java.util.Base64 decoder, which rejects line breaks and characters
            // outside the standard alphabet, so such input returns false.
            Base64.getDecoder().decode(input) // 尝试解码
            true // 解码成功，是 Base64
        } catch (e: IllegalArgumentException) {
            false // 解码失败，不是 Base64
        }
    }

}
