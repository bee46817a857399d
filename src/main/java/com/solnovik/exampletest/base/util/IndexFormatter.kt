package com.solnovik.exampletest.base.util

import com.solnovik.exampletest.utils.StringUtils

/**
 * Turns a 0-based list index into the Chinese numeral of its 1-based position: 0 gives "一",
 * 10 gives "十一".
 */
object IndexFormatter {

    fun format(index: Int): String = StringUtils.toChineseNumeral(index + 1)
}
