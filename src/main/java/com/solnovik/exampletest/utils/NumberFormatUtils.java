package com.solnovik.exampletest.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatDecimal(double value) {
        // "#.00" drops the leading zero (0.5 gives ".50"), so zero gets its own "0.00".
        if (value == 0) {
            return "0.00";
        }

        DecimalFormat decimalFormater = new DecimalFormat("#.00");
        return decimalFormater.format(value);
    }

}
