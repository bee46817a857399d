package com.solnovik.exampletest.utils;

import java.text.DecimalFormat;

public class DigitalUtil {
    public DigitalUtil() {
    }

    public static String fromAmount(double amount) {
        // Always gives two decimals, e.g. 1234.5 gives "1234.50". Zero is handled separately
        // and always gives "0.00".
        return amount == 0.0D ? "0.00" : new DecimalFormat("0.00").format(amount);
    }
}
