/*
 * Standalone helpers. main splits a fixed string around markers and logs the parts,
 * getDaysOfMonthBefore sums the lengths of the months that precede a given month, and dateToWeek
 * names the weekday of a yyyy-MM-dd string.
 */
package com.solnovik.exampletest.ui.activity;

import com.solnovik.exampletest.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class Test {
    public static void main(String[] args){
        String msg="12&&xxxx";
        // indexOf("&&") is 2 here, so substring(4) yields "xxxx". Without the marker, indexOf
        // gives -1 and substring(1) would drop only the first character.
        String getTwo=msg.substring(msg.indexOf("&&")+2);
        // "aa" is absent, so getThree is the whole message.
        String getThree=msg.indexOf("aa")>=0?msg.substring(0,msg.indexOf("aa")):msg;

        LogUtil.e("aaaaaa00",getTwo+"zzzzz" );

        LogUtil.e("aaaaaaaaa11",getThree+"zzzzz" );
    }

    /**
     * 返回该年前 month 个月的总天数（闰年二月按 29 天计算）
     */
    public static int getDaysOfMonthBefore(int year, int month) {
        int[] tabDayNum = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // Gregorian leap rule: 1900 keeps 28 days, while 2000 gets 29.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            tabDayNum[1] = 29;
        }

        // Month 3 in year 2000 sums 31+29+31 = 91. Month 0 gives 0, a month above 12 is padded
        // with zeros so the total stops at the year's length, and a negative month throws
        // IllegalArgumentException.
        int monthsBefore[] = Arrays.copyOfRange(tabDayNum, 0, month);

        int sum = 0;
        for (int j = 0; j < monthsBefore.length; j++) {
            System.out.println("一维数组:for:" + monthsBefore[j]);
            sum += monthsBefore[j];
        }
        System.out.println("总天数r:" + sum);
        return sum;
    }

    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            // On a parse failure cal keeps the current time, so today's weekday is returned.
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays from
        // 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        System.out.println("星期:" + weekDays[w]);
        return weekDays[w];
    }
}
