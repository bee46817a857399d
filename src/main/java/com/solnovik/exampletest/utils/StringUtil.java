/*
 * Static helpers that validate input strings (email, eleven-digit phone, six-character PIN,
 * minimum password length, letters, digits and Han characters only), turn a hex string into
 * dash-separated pairs, write 1 to 99 in Chinese numerals, join comma-separated text and read
 * string resources through the application context. The methods share no state and may be called
 * in any order; the resource methods rely on AppApplication supplying a context.
 */
package com.solnovik.exampletest.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.solnovik.exampletest.AppApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * The regular expression match pattern for the email.
     */
    private static final Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * The regular expression match patterns for phone number, return true if matches and false otherwise.
     */
    private static final Pattern phonePattern = Pattern.compile("(1[0-9][0-9])[0-9]{8}$");


    /**
     * Return true if the string matches email pattern and false otherwise.
     */
    public static boolean isEmail(String email) {
        if (email == null || (email.trim().length()) == 0) {
            return false;
        }

        // matches() requires the whole string to fit the pattern, so leading or trailing spaces
        // make it fail even though the emptiness check trims.
        return emailPattern.matcher(email).matches();
    }

    /**
     * Return true if the string matches phone pattern and false otherwise.
     */
    public static boolean isPhone(String phone) {
        if (phone == null || (phone.trim().length()) == 0) {
            return false;
        } else if (phone.length() != 11) {
            return false;
        }

        return phonePattern.matcher(phone).matches();
    }

    /**
     * Return true if the string matches phone pattern and false otherwise.
     */
    public static boolean isIgPhone(String phone) {
        // Skips isPhone's empty and length checks and relies on the pattern alone to require
        // eleven digits.
        return phonePattern.matcher(phone).matches();
    }

    /**
     * Return true if match pin
     */
    public static boolean isPin(String pin) {
        // Only the length is checked, so any six characters pass, digits or not.
        return pin != null && pin.length() == 6;
    }

    public static boolean isEmpty(String string) {
        if (string == null || string.length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isPwd(String pArgs) {
        // Six characters is the minimum; there is no upper limit and no content rule.
        if (pArgs == null || pArgs.length() < 6) {
            return false;
        }
        return true;
    }


    public static String getMACAddress(String er) {
        if(er == null || er.length() == 0) {
            return null;
        } else  if(er.length() % 2 != 0) {
            return null;
        }


        StringBuilder sb = new StringBuilder();
        // Characters are taken two at a time and joined with dashes, so "a1b2c3" becomes
        // "A1-B2-C3"; an odd or zero length has already returned null.
        for (int i = 0; i < er.length() / 2; i++) {
            if (i != 0)
                sb.append('-');
            sb.append(er.charAt(i * 2)).append(er.charAt(i * 2 + 1));
        }
        String s = sb.toString();
        // Locale.US keeps the upper-casing independent of the device language.
        return s.trim().toUpperCase(Locale.US);
    }

    public static boolean checkStringWithSpaceAndSpecialChar(String string) {
        // Null or empty input skips the loop and returns true.
        if(!TextUtils.isEmpty(string)){
            String txt;
            for(int i=0;i<string.length();i++){
                txt=String.valueOf(string.charAt(i));
                // Each character must be an ASCII digit, an ASCII letter or fall in U+4E00 to
                // U+9FA5; anything else, spaces included, returns false at once.
                if (txt.matches("[0-9]") ||txt.matches("[a-zA-Z]")||txt.matches("[\u4E00-\u9FA5]")){//[\u4E00-\u9FA5]是汉字，是就往下执行

                } else {
                    return false;
                }
            }
        }
        return true;
    }

	/**
     * 仅支持数字、字母和中文
     */
    public static boolean checkStringWithSpaceAndSpecial(String string) {
        // Same per-character rule as checkStringWithSpaceAndSpecialChar, so null or empty input
        // also returns true.
        if(!TextUtils.isEmpty(string)){
            String txt;
            for(int i=0;i<string.length();i++){
                txt=String.valueOf(string.charAt(i));
                if (txt.matches("[0-9]") ||txt.matches("[a-zA-Z]")||txt.matches("[\u4E00-\u9FA5]")){//[\u4E00-\u9FA5]是汉字，是就往下执行

                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Chinese numerals one to ten, looked up by value minus one.
     */
    private static String[] INDEX = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"
    };

    public static String digitToChinese(int num) {
        // Values below 1 and above 99 come back as Arabic digits.
        if (num < 1) {
            return Integer.toString(num);
        } else if (num <= 10){
            return INDEX[num - 1];
        } else if (num > 99){
            return Integer.toString(num);
        } else {
            // For 23, idx is 2 and suffix 3, giving "二十三"; 30 gives idx 3 and suffix 0, so "三十".
            int idx = num / INDEX.length;
            int suffix = num % INDEX.length;
            // idx 1 covers 11 to 19, e.g. 15 gives "十五"; suffix cannot be 0 here because 10
            // returned earlier.
            if (idx == 1) {
                return "十" + INDEX[suffix - 1];
            }
            if (suffix == 0) {
                return INDEX[idx - 1] + "十";
            }
            return INDEX[idx - 1] + "十" + INDEX[suffix - 1];
        }
    }

    /**
     * 判断一个字符串不为空
     *
     * @param str 需要判断的字符串
     * @return true表示字符串不为空
     */
    public static boolean noEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 判断多个字符串不为空
     *
     * @param strings 需要判断的字符串
     * @return true表示所有字符串都不为空
     */
    public static boolean noEmpty(String... strings) {
        // Every argument must be non-empty; with no arguments the loop is skipped and the result
        // is true.
        for (String str : strings) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public static String getResourceString(int resId) {
        // Ids that are zero or negative return an empty string without touching resources.
        if (resId > 0) {
            Resources resources = AppApplication.getAppContext().getResources();
            return resources.getString(resId);
        } else {
            return "";
        }
    }

    /**
     * 获取格式化字符串
     * @param resId 字符串资源id
     * @param args 参数
     * @return 对应的字符串, resId无效时返回空字符串
     */
    public static String getResourceStringAndFormat(int resId, Object... args) {
        if (resId > 0) {
            Resources resources = AppApplication.getAppContext().getResources();
            // The resource string is the format pattern, filled with args using the device's
            // default locale.
            return String.format(Locale.getDefault(), resources.getString(resId), args);
        } else {
            return "";
        }
    }

    public static String splitData(String data){
        // Splitting on commas and appending the pieces removes the commas, so "a,b,c" becomes
        // "abc"; split also drops trailing empty pieces.
        List<String> items = Arrays.asList(data.split(","));
        StringBuilder str=new StringBuilder();
        for(int i = 0; i< items.size(); i++){
            str.append(items.get(i));
        }
        return str.toString();
    }

}
