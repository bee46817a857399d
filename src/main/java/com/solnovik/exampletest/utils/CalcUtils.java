/*
 * Provides decimal arithmetic, rounding and formatting helpers, plus two flat-earth geographic
 * approximations. Doubles are turned into BigDecimal through Double.toString, so their decimal
 * text is used rather than their exact binary value. Most results are then cut to a fixed scale
 * with the shared ROUND_DOWN mode. Every method is static and independent, except that
 * formatTrimmed delegates to formatTwoDecimals.
 */
package com.solnovik.exampletest.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class CalcUtils {
    /**
     * Metres per radian used by distanceMeters to turn angle differences into lengths.
     */
    private static final double earthRadiusMeters = 6377830;

    /**
     * ROUND_DOWN truncates toward zero: at scale 2, 1.239 becomes 1.23 and -1.239 becomes -1.23.
     */
    private static final int roundingMode = BigDecimal.ROUND_DOWN;
    private static final int ceilingRoundingMode = BigDecimal.ROUND_CEILING;

    public static double addDoubles(double a, double b) {

        // Double.toString(0.1) is "0.1", so 0.1 + 0.2 sums to exactly 0.3; the sum is then
        // truncated, so 1.005 + 0.001 gives 1.00.
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        BigDecimal result = b1.add(b2).setScale(2, roundingMode);

        return result.doubleValue();
    }

    public static BigDecimal addBigDecimals(BigDecimal a, BigDecimal b) {
        BigDecimal rst = a.add(b);
        return rst;
    }

    public static BigDecimal addAndScale(BigDecimal a, BigDecimal b) {
        BigDecimal rst = a.add(b).setScale(2, roundingMode);
        return rst;
    }

    public static String formatTrimmed(double v) {
        String r;
        // A whole value prints without decimals (3.0 gives "3"); otherwise DecimalFormat's default
        // HALF_EVEN rounding applies, so 3.456 gives "3.46".
        if (v == Math.round(v)) {
            r = String.valueOf(Math.round(v));
        } else
            r = formatTwoDecimals(v);
        return r;
    }

    public static double divideScaled(double a, double b, int scale) {
        // A negative scale falls back to 2, and the quotient is truncated, so 10 / 3 gives 3.33; a
        // zero divisor makes divide throw ArithmeticException.
        if (scale < 0) scale = 2;

        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        BigDecimal result = b1.divide(b2, scale, roundingMode);
        return result.doubleValue();
    }

    public static int compareDoubles(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.compareTo(b2);
    }

    public static double distanceMeters(double lon1, double lat1, double lon2, double lat2) {

        // The longitude difference is shrunk by the cosine of the mean latitude, and the two legs
        // are combined with Pythagoras; note the argument order is longitude before latitude.
        double x = Math.toRadians(lon1 - lon2) * earthRadiusMeters
                * Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double y = Math.toRadians(lat1 - lat2) * earthRadiusMeters;
        return Math.sqrt(x * x + y * y);
    }

    public static Map<String, Double> boundingBox(double lng, double lat, double radius) {
        // The radius is treated as radians, converted to degrees and divided by 6377.83; the
        // longitude span grows by 1/cos(lat), so at latitude 60 it is twice the latitude span.
        double radiusLat = Math.toDegrees(radius) / 6377.83;
        double radiusLng = radiusLat / Math.cos(Math.toRadians(lat));

        double minLat = lat - radiusLat;
        double maxLat = lat + radiusLat;
        double minLng = lng - radiusLng;
        double maxLng = lng + radiusLng;
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("maxLat", maxLat);
        map.put("minLat", minLat);
        map.put("maxLng", maxLng);
        map.put("minLng", minLng);
        return map;
    }

    public static double multiplyDoubles(double a, double b) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        // No scale is set here, so the product keeps every digit until it is converted back to
        // double.
        BigDecimal result = b1.multiply(b2);
        return result.doubleValue();
    }

    public static BigDecimal multiplyBigDecimals(BigDecimal a, BigDecimal b) {
        BigDecimal rst = a.multiply(b);
        return rst;
    }

    public static BigDecimal multiplyAndScale(BigDecimal a, BigDecimal b) {
        BigDecimal rst = a.multiply(b).setScale(2, roundingMode);
        return rst;
    }

    public static double parseDoubleOrDefault(String v, double defaultValue) {
        double r;
        try {
            // Only malformed text falls back to the default; a null string makes parseDouble throw
            // NullPointerException, which this catch does not handle.
            r = Double.parseDouble(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            r = defaultValue;
        }
        return r;
    }

    public static double roundToTwoDecimals(double v) {
        double result;
        BigDecimal b = new BigDecimal(Double.toString(v));
        result = b.setScale(2, roundingMode).doubleValue();
        return result;
    }

    public static double roundToScale(double v, int scale) {
        double result;
        BigDecimal b = new BigDecimal(Double.toString(v));
        result = b.setScale(scale, roundingMode).doubleValue();
        return result;
    }

    public static BigDecimal setScaleTwo(BigDecimal a) {
        BigDecimal b = a.setScale(2, roundingMode);
        return b;
    }

    public static BigDecimal setScaleOf(BigDecimal a, int scale) {
        if (scale < 0) scale = 2;
        BigDecimal b = a.setScale(scale, roundingMode);
        return b;
    }

    public static double subtractDoubles(double a, double b) {

        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        BigDecimal result = b1.subtract(b2).setScale(2, roundingMode);

        return result.doubleValue();
    }

    public static BigDecimal subtractAfterScale(BigDecimal a, BigDecimal b) {
        // Only a is truncated before subtracting, so 5.129 - 0.001 gives 5.119, whereas
        // subtractAndScale gives 5.12.
        BigDecimal rst = a.setScale(2, roundingMode);
        rst = rst.subtract(b);
        return rst;
    }

    public static BigDecimal subtractAndScale(BigDecimal a, BigDecimal b) {
        BigDecimal rst = a.subtract(b).setScale(2, roundingMode);
        return rst;
    }

    public static String formatTwoDecimals(double v) {
        // Always shows two decimals and at least one integer digit, using the default locale's
        // symbols.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(v);
    }

}
