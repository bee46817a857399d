/*
 * Date helpers with an empty main: getWeekday turns a yyyy-MM-dd string into a weekday label
 * through Calendar, and totalDaysBefore sums month lengths before a given month; both print their
 * results.
 */
package com.solnovik.exampletest.demo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {




    public static String getWeekday(String dateString) {

        String result = "";

        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance(); // 获得一个日历

        Date datet = null;

        try {
            datet = sdf.parse(dateString);
            cal.setTime(datet);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar numbers Sunday as 1 and Saturday as 7, so subtracting 1 gives an index from 0
        // to 6 into weekDays, which starts at Sunday. After a parse failure, cal still holds the
        // current time.
        int w = cal.get(Calendar.DAY_OF_WEEK) -1; // 指示一个星期中的某天。

        System.out.println("星期:"+ weekDays[w]);

        result = weekDays[w];

        return result;

    }




    public static int totalDaysBefore(int y,int month) {
        int[] oneYearDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}; //定义平年的每个月的天数

        // && binds tighter than ||, so 1900 stays at 28 days and 2000 gets 29.
        if (y % 4 == 0 && y % 100 != 0 || y % 400 == 0) {
            //若是闰年，2月为29天
            oneYearDays[1] = 29;
        }
        //定义开区间，获取month月(不包含month)的天数
        int a[] = Arrays.copyOfRange(oneYearDays, 0, month);

        // month is 1-based. For month 3 in a leap year, r is 31 + 29 = 60, and month 0 gives 0.
        int r = 0;
        for (int i = 0; i < a.length; i++) {
            System.out.println("一维数组:for:" + a[i]);
            r += a[i];
        }
        System.out.println("总天数r:" + r);

        return r;//返回总天数
    }

    public static void main(String[] args){
    }
}
