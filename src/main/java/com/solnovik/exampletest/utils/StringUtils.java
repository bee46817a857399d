/*
 * Static string helpers with no mutable state. They cover blank and empty checks, format checks
 * for phone numbers, e-mail addresses, six-character codes and passwords, and span builders that
 * underline, colour, resize, bold or attach an IconSpan to text. The rest are number formatters
 * (two-digit padding, Chinese numerals, decimals, percentages, file sizes) and lookups of string
 * resources through AppApplication's context. Each method works only on its arguments, except the
 * formatters that read the default locale and the resource lookups. Many helpers call String
 * methods on their argument directly, so whether null is accepted differs from method to method.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.DrawableRes;

import com.solnovik.exampletest.AppApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * The pattern is compiled once and used with matches(), so the whole input must fit: word
     * characters with optional -, + or . segments, an @, then a domain containing at least one
     * dot. For example, "a.b@c-d.com" matches and "a@b" does not.
     */
    private final static Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * Returns true for null, for "" and for whitespace-only text such as "  \t".
     */
    public static boolean isBlank(String data) {
        if (data == null || data.length() == 0) return true;
        if (data.trim().length() == 0) return true;
        return false;
    }

    public static boolean isNotBlank(String data) {
        // Returns true only when data has at least one character that is not whitespace.
        return !isBlank(data) && !isBlank(data.trim());
    }

    /**
     * Returns false for a null array or any blank element, and true when called with no arguments.
     */
    public static boolean allNotBlank(String... datas) {
        if (datas == null) return false;
        for (String s : datas) {
            if (isBlank(s)) return false;
        }

        return true;
    }

    /**
     * A null array and an empty argument list both count as all blank.
     */
    public static boolean allBlank(String... datas) {
        if (datas == null) return true;
        for (String s : datas) {
            if (isNotBlank(s)) return false;
        }

        return true;
    }

    /**
     * 判断传入的手机号是否为手机号
     *
     * @param inputText
     * @return
     */
    public static boolean isPhoneNumber(String inputText) {
        // Only the untrimmed length is checked, which must be exactly 11. The characters
        // themselves are not inspected.
        return !(inputText == null || inputText.trim().length() == 0) && inputText.length() == 11;
    }

    /**
     * 判断传入的是否为邮箱
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // Blank input is rejected before the regex runs.
        if (email == null || email.trim().length() == 0) return false;

        return emailPattern.matcher(email).matches();
    }

    /**
     * 判断验证码长度是否符合规则
     *
     * @param smsCode
     * @return
     */
    public static boolean isSixCharLength(String smsCode) {
        // Any six characters pass, digits or not. Null gives false.
        if (smsCode != null && smsCode.length() == 6) return true;
        return false;
    }

    /**
     * 判断当前字符串是不是字母和数字的组合
     *
     * @param newPassword
     * @return
     */
    public static boolean isAlphanumeric(String newPassword) {
        if (isBlank(newPassword)) return false;
        // Both conditions must hold. The regex limits the text to ASCII letters and digits, and
        // hasLetter requires at least one letter. For example, "abc123" and "abc" pass, while
        // "123456" and "ab_1" fail.
        boolean hasLetter = false;
        for (int i = 0; i < newPassword.length(); i++) {
            if (Character.isLetter(newPassword.charAt(i))) {
                hasLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean okAlpha = newPassword.matches(regex);
        if (hasLetter && okAlpha) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否为空
     *
     * @param mMerchantName
     * @return
     */
    public static boolean isNotEmpty(String mMerchantName) {
        // TextUtils.isEmpty is true only for null or length 0. Unlike isBlank, whitespace-only
        // text counts as not empty.
        return !TextUtils.isEmpty(mMerchantName);
    }

    public static boolean isEmpty(String data) {
        return TextUtils.isEmpty(data);
    }

    /**
     * 多个字符串是否为空
     *
     * @param mMerchantName
     * @return
     */
    public static boolean allNotEmpty(String... mMerchantName) {
        // Stops at the first null or empty element. Zero arguments give true.
        for (String a : mMerchantName) {
            if (TextUtils.isEmpty(a)) return false;
        }
        return true;
    }

    /**
     * 为字符串中的给定子串添加下划线
     *
     * @param content 整个字符串
     * @param needUnderInfoStr 需要加下划线的子串
     * @return
     */
    public static SpannableString underlineText(String content, String needUnderInfoStr) {
        // Every occurrence is underlined, including overlapping ones, because the search resumes
        // one character after each match start. For example, "aaa" with "aa" gets underlines over
        // 0–2 and 1–3. A null substring leaves the text unstyled.
        SpannableString spannableString = new SpannableString(content);
        if (needUnderInfoStr != null) {
            int start = content.indexOf(needUnderInfoStr);
            while (start != -1) {
                // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the span
                // underlined too.
                spannableString.setSpan(new UnderlineSpan(), start, start + needUnderInfoStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                start++;
                start = content.indexOf(needUnderInfoStr, start);
            }
        }

        return spannableString;
    }

    /**
     * 创建前后两种风格字符串拼接的文字
     *
     * @param savePeople
     * @param savePeopleCodeColor
     * @param savePeopleCodeFontSize
     * @param code
     * @param codeColor
     * @param codeFontSize
     * @return
     */
    public static SpannableStringBuilder buildStyledText(String savePeople, String savePeopleCodeColor, int savePeopleCodeFontSize, String code, String codeColor, int codeFontSize, boolean bold) {
        // Builds savePeople followed by code. Each part gets its own colour and its own size in dp
        // (AbsoluteSizeSpan with dip set to true), and bold, when requested, covers only code. For
        // example, ("Code: ", "#999999", 14, "1234", "#FF0000", 16, true) gives a grey 14dp label
        // and a red bold 16dp number. Color.parseColor throws IllegalArgumentException for colour
        // strings it cannot parse.
        SpannableStringBuilder savePeopleInfo = new SpannableStringBuilder(savePeople);
        savePeopleInfo.setSpan(new ForegroundColorSpan(Color.parseColor(savePeopleCodeColor)), 0, savePeople.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        savePeopleInfo.setSpan(new AbsoluteSizeSpan(savePeopleCodeFontSize, true), 0, savePeople.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The ranges for the code part start at savePeople.length(), which after this append is
        // exactly where code begins.
        savePeopleInfo.append(code);
        savePeopleInfo.setSpan(new ForegroundColorSpan(Color.parseColor(codeColor)), savePeople.length(), savePeopleInfo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        savePeopleInfo.setSpan(new AbsoluteSizeSpan(codeFontSize, true), savePeople.length(), savePeopleInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (bold) {
            savePeopleInfo.setSpan(new StyleSpan(Typeface.BOLD), savePeople.length(), savePeopleInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return savePeopleInfo;
    }

    /**
     * 数字中去掉逗号
     *
     * @param value
     * @return
     */
    public static String removeCommas(String value) {
        // Splits on commas and joins the pieces, so "1,234,567" becomes "1234567". Trailing empty
        // pieces dropped by split do not change the result.
        List<String> strings = Arrays.asList(value.split(","));

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            sb.append(strings.get(i));
        }

        return sb.toString();
    }

    /**
     * 计算有效的字符数（去除空格，换行等）
     *
     * @param value
     * @return
     */
    public static int countEffectiveChars(String value) {
        // Only line feeds and ordinary spaces are removed; tabs and carriage returns are still
        // counted. For example, "a b\nc" gives 3.
        String replace = value.replace("\n", "").replace(" ", "");
        return replace.length();
    }

    /**
     * 返回Unicode编码
     *
     * @param str
     * @return
     */
    public static String toUnicodeEscape(String str) {
        // Each UTF-16 char becomes a backslash, a "u" and four lowercase hex digits, so "A"
        // becomes its escape ending in 0041. A character outside the BMP yields two escapes, one
        // per surrogate. Locale.US keeps the hex digits ASCII.
        String as[] = new String[str.length()];
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            as[i] = String.format(Locale.US, "%04x", (int) str.charAt(i));
            sb.append("\\u" + as[i]);
        }
        return sb.toString();
    }

    /**
     * 如果传入的数字是一位数，则前面补充一个"0"
     *
     * @param number
     * @return
     */
    public static String padTwoDigits(int number) {
        // Returns 7 as "07" and 12 as "12".
        return number < 10 ? ("0" + number) : ("" + number);
    }

    /**
     * 个字符串尾部添加Drawable
     *
     * @param context
     * @param text
     * @param resId
     * @return
     */
    public static SpannableStringBuilder appendIconAtEnd(Context context, String text, @DrawableRes int resId) {
        // " icon" is appended, and an IconSpan built from resId covers the last four characters,
        // which are the placeholder word. The space before it stays as a gap after the text.
        String iconPlaceholder = text + " icon";
        SpannableStringBuilder builder = new SpannableStringBuilder(iconPlaceholder);
        builder.setSpan(
                new IconSpan(context, resId),
                builder.length() - 4,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * 个字符串头部添加Drawable
     *
     * @param context
     * @param text
     * @param resId
     * @return
     */
    public static SpannableStringBuilder prependIcon(Context context, String text, @DrawableRes int resId) {
        // The span covers indices 0–4, the placeholder word, and the space after it separates the
        // icon from the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("icon " + text);
        builder.setSpan(
                new IconSpan(context, resId),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * 字符串中只能包含数字字母和汉字
     *
     * @param wallName
     * @return
     */
    public static boolean isLetterDigitOrChinese(String wallName) {
        if (!TextUtils.isEmpty(wallName)) {
            for (int i = 0; i < wallName.length(); i++) {
                String ch = String.valueOf(wallName.charAt(i));
                if (ch.matches("[0-9]") || ch.matches("[a-zA-Z]")) {
                    continue;
                } else if (ch.matches("[\u4E00-\u9FA5]")) { //匹配汉字
                    continue;
                } else {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * 字符串中只能包含数字字母和汉字
     *
     * @param wallName
     * @return
     */
    public static boolean isLetterDigitOrChineseLoose(String wallName) {
        // Applies the same character checks as isLetterDigitOrChinese, and null or empty input
        // likewise returns true.
        if (!TextUtils.isEmpty(wallName)) {
            for (int i = 0; i < wallName.length(); i++) {
                String ch = String.valueOf(wallName.charAt(i));
                if (ch.matches("[0-9]") || ch.matches("[a-zA-Z]")) {
                    continue;
                } else if (ch.matches("[\u4E00-\u9FA5]")) { //匹配汉字
                    continue;
                } else {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * Index n - 1 holds the numeral for n, from 1 to 10. The array length of 10 also serves as the
     * base for splitting tens and units in toChineseNumeral.
     */
    private static String[] chineseNumerals = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 获取阿拉伯数字对应的中文表达
     *
     * @param currentIndex
     * @return
     */
    public static String toChineseNumeral(int currentIndex) {
        // Values below 1 and above 99 come back as Arabic digits. Values 1–10 are looked up
        // directly. For 11–19 the tens digit is dropped, so 15 gives "十五". 20 gives "二十" and 37
        // gives "三十七".
        if (currentIndex < 1)
            return Integer.toString(currentIndex);
        else if (currentIndex <= 10) {
            return chineseNumerals[currentIndex - 1];
        } else if (currentIndex <= 99) {
            int left = currentIndex / chineseNumerals.length;
            int right = currentIndex % chineseNumerals.length;
            if (left == 1) {
                return "十" + chineseNumerals[right - 1];
            }

            if (right == 0) {
                return chineseNumerals[left - 1] + "十";
            } else {
                return chineseNumerals[left - 1] + "十" + chineseNumerals[right - 1];
            }
        }

        return Integer.toString(currentIndex);
    }

    /**
     * 统计字符串从开头到指定位置（含）之间的换行数
     *
     * @param content
     * @param currentIndex
     * @return
     */
    public static int countLinesUpTo(String content, int currentIndex) {
        int count = 0;
        // The substring includes currentIndex, so currentIndex must be below content.length(). For
        // example, "a\nb\nc" with index 2 examines "a\nb" and returns 1.
        String substring = content.substring(0, currentIndex + 1);

        Pattern p = Pattern.compile("\n");
        Matcher m = p.matcher(substring);
        while (m.find()) {
            count++;
        }

        return count;
    }

    /**
     * 对正则表达式的特殊字符加反斜杠转义
     *
     * @param key
     */
    public static String escapeRegex(String key) {
        if (!TextUtils.isEmpty(key)) {
            // The backslash comes first in the list, so the backslashes added for the later
            // characters are not escaped a second time. For example, "a.b" becomes "a\\.b" and
            // "(x)" becomes "\\(x\\)". Null and empty keys are returned unchanged.
            String[] chars = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String c : chars) {
                if (key.contains(c)) {
                    key = key.replace(c, "\\" + c);
                }
            }

            return key;
        }

        return key;
    }

    public static String floatToString(float val) {
        // Whole values print without a fraction, so 3.0f gives "3" and 2.5f gives "2.5". Values
        // beyond int range saturate in the cast, never equal i, and print in float form such as
        // "3.0E10".
        int i = (int) val;
        return val == i ? String.valueOf(i) : String.valueOf(val);
    }

    /**
     * 保留两位小数
     *
     * @return
     */
    public static String formatDecimal(double string) {
        // Values of 0 or below return "0" rather than "0.00". Positive values round HALF_EVEN,
        // DecimalFormat's default, so 3.14159 gives "3.14". The decimal separator follows the
        // default locale.
        DecimalFormat format = new DecimalFormat("0.00");

        if (string > 0) {
            return format.format(string);
        } else {
            return "0";
        }
    }

    // 除以100后保留两位小数
    public static String formatPercentage(float string) {
        // Divides by 100 before formatting, so 1234f gives "12.34". Values of 0 or below give "0".
        DecimalFormat format = new DecimalFormat("0.00");

        if (string > 0) {
            return format.format(string / 100);
        } else {
            return "0";
        }
    }

    public static String formatIntPercentage(int string) {
        // The int is widened to float, so 5 gives "0.05".
        return formatPercentage(string);
    }

    /**
     * Formats twice. The default-locale string is what is returned, and the Locale.US copy exists
     * only so parseDouble always sees a dot separator. If the rounded value has no fraction the
     * integer part is returned instead, so 500f gives "5" and 512f gives "5.12".
     */
    public static String formatTrimmedPercentage(float string) {
        DecimalFormat format = new DecimalFormat("0.00");

        if (string > 0) {
            String formatNum = format.format(string / 100);
            LogUtils.logDebugTagged("wewdsdew", formatNum);

            Double num = Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(string / 100));
            // A nonzero difference between the value and its integer part means the rounded value
            // still has a fraction.
            if (num.intValue() - num != 0)
                return formatNum;
            else {
                return String.valueOf(num.intValue());
            }
        } else {
            return "0";
        }
    }

    /**
     * Each step divides by 1024 until the value drops below 1024 or TB is reached. The first test
     * uses integer division, so 1023 stays in bytes. For example, 500 gives "500.00B" and 1536
     * gives "1.50KB".
     */
    public static String formatFileSize(long len) {
        String unit = null;
        double result;

        if ((len / 1024) < 1) {
            result = len;
            unit = "B";
        } else {
            result = len / 1024.0;
            if ((result / 1024) < 1) {
                unit = "KB";
            } else {
                result = result / 1024;
                if ((result / 1024) < 1) {
                    unit = "MB";
                } else {
                    result = result / 1024;
                    if ((result / 1024) < 1) {
                        unit = "GB";
                    } else {
                        result = result / 1024;
                        return new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }

        // Going through Double.toString makes the rounding work on the printed decimal rather than
        // the binary value. For example, 1.005 rounds to "1.01" here, while new BigDecimal(1.005)
        // would round to 1.00.
        BigDecimal b = new BigDecimal(Double.toString(result));
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit;
    }

    public static String formatMacAddress(String hex) {
        // Null, empty or odd-length input returns null. Otherwise hex pairs are joined with dashes
        // and upper-cased with Locale.US, so "001a2b" gives "00-1A-2B".
        if (hex == null || hex.length() == 0 || hex.length() % 2 != 0) {
            return null;
        }
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < hex.length() / 2; i++) {
            if (i != 0) {
                mac.append('-');
            }
            mac.append(hex.charAt(2 * i));
            mac.append(hex.charAt(2 * i + 1));
        }
        return mac.toString().trim().toUpperCase(Locale.US);
    }

    public static String getStringRes(int id) {
        // An id of 0 or below is treated as no resource and yields "".
        if (id > 0) {
            return AppApplication.getContext().getResources().getString(id);
        }
        return "";
    }

    /**
     * 获取带格式的文本
     *
     * @param id
     * @param objects
     * @return
     */
    public static String getFormattedString(int id, Object... objects) {
        if (id > 0) {
           // The default locale is used for formatting, so numbers follow the device's digits and
           // separators.
           return String.format(Locale.getDefault(), AppApplication.getContext().getResources().getString(id), objects);
        }
        return "";
    }

    /**
     * 隐藏中间四个手机号码
     *
     * @param phone
     * @return
     */
    public static String maskPhoneNumber(String phone) {
        String phoneNumber = phone;
        // Only 11-character input is masked, keeping the first three and last four characters, so
        // "12345678901" gives "123****8901". Any other input, null included, is returned as is.
        if (isPhoneNumber(phone)) {
            phoneNumber = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
        }

        return phoneNumber;
    }

    /**
     * 高亮关键词
     *
     * @param content
     * @param color
     * @return
     */
    public static String highlightKeyword(String content, String color) {
        // Blank content yields null. Because "<em>" holds no regex metacharacters, escapeRegex
        // leaves it unchanged and the first tag is found literally. If that tag starts after index
        // 30, the first 30 chars are kept, "……" is added and the text resumes at the tag; for
        // example, a tag at 50 drops chars 30–49. Line feeds are then removed, and the em tags
        // become font tags in the given colour for HTML rendering.
        if (StringUtils.isBlank(content)) return null;

        //加一个限制长度，关键词前最多展示30个字
        Matcher matcher = Pattern.compile(StringUtils.escapeRegex("<em>")).matcher(content);
        if (matcher.find()) {
            int start = matcher.start();
            String logMessage = "start=" + start;
            if (start > 30) {
                //截取
                String substring = content.substring(0, 30);
                String substring1 = content.substring(start);
                content = substring + "……" + substring1;
            }
        }
        //过滤超大文字中间的回车
        content = content.replace("\n", "");
        content = content.replace("<em>", "<font color=\"" + color + "\">");
        content = content.replace("</em>", "</font>");
        return content;
    }

    // 判断是不是MP4
    public static boolean isMp4(String path) {
        // The check is case-sensitive, so ".MP4" gives false.
        return path.endsWith(".mp4");
    }

    //根据阿拉伯数字获取中文数字
    public static String toChineseDigit(int number) {
        // Covers 0 to 10 only; any other number returns "".
        switch (number) {
            case 0:
                return "零";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
        }

        return "";
    }
}
