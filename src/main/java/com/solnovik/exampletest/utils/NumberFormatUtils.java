package com.solnovik.exampletest.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatDecimal(double value) {
        // Always gives two decimals with a leading zero, e.g. 0.5 gives "0.50".
        if (value == 0) {
            return "0.00";
        }

        DecimalFormat decimalFormater = new DecimalFormat("0.00");
        return decimalFormater.format(value);
    }

}
