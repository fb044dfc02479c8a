/*
 * Spells an Int in Chinese numerals. numberToChinese cuts the number into four-digit sections from
 * the lowest up. sectionToChinese spells each section with 十, 百 and 千, and each result is
 * prepended with its 万 or 亿 unit, so the string is built from right to left.
 */
package com.welsalia.incense.util

/**
 * 数字转中文, e.g. 22 -> 二十二, 105 -> 一百零五, 10 -> 十.
 */
object NumToCNTextUtil {

    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")
    private val SECTION_UNITS = arrayOf("", "万", "亿")

    fun numberToChinese(number: Int): String {
        if (number == 0) return DIGITS[0]
        if (number < 0) return "负" + numberToChinese(-number)

        val builder = StringBuilder()
        var rest = number
        var sectionIndex = 0
        var lowerSection = 0
        // Example 100010000: the low section 0 adds nothing, section 1 gives 一万, and the top 1 is
        // then joined with a zero, giving 一亿零一万.
        while (rest > 0) {
            val section = rest % 10000
            if (section != 0) {
                // A zero joins this section to a lower one without thousands, e.g. 10005 -> 一万零五.
                if (builder.isNotEmpty() && lowerSection < 1000 && !builder.startsWith(DIGITS[0])) {
                    builder.insert(0, DIGITS[0])
                }
                builder.insert(0, sectionToChinese(section) + SECTION_UNITS[sectionIndex])
            }
            lowerSection = section
            rest /= 10000
            sectionIndex++
        }
        // 10..19 are read 十, 十一 ... rather than 一十, 一十一
        if (builder.startsWith("一十")) builder.deleteCharAt(0)
        return builder.toString()
    }

    private fun sectionToChinese(section: Int): String {
        val builder = StringBuilder()
        var rest = section
        var unitIndex = 0
        // Starts true so trailing zeros print nothing: 100 gives 一百, while the inner zero of 105
        // gives 一百零五.
        var lastIsZero = true
        while (rest > 0) {
            val digit = rest % 10
            if (digit == 0) {
                if (!lastIsZero) builder.insert(0, DIGITS[0])
                lastIsZero = true
            } else {
                builder.insert(0, DIGITS[digit] + UNITS[unitIndex])
                lastIsZero = false
            }
            rest /= 10
            unitIndex++
        }
        return builder.toString()
    }
}
