/*
 * Defines a flat table of integer constants in the nested Codes class, each named CODE_ followed
 * by its own value, and nothing else. No code in this type maps a value back to a name or to text.
 * The constants are listed in interleaved rather than sorted order, mixing a 10000 series, a 13000
 * series, a 14000 series and small codes in the hundreds and low thousands, so searching by value
 * is easier than reading from top to bottom.
 */
package io.agora.rtc.internal;

/**
 * Holds no state or behaviour of its own; it only serves as the outer scope for Codes.
 */
public class ErrorCodes {
	/**
	 * Every field here is a static final int set to a literal, so Java copies the value into any
	 * class that reads it at compile time. Changing a number therefore means recompiling those
	 * readers, and because each name repeats its value, a changed value should come with a renamed
	 * constant.
	 */
	public static class Codes {
	    /**
	     * Stands alone in the 10000 range; no other constant here shares its leading digits.
	     */
	    public static final int CODE_10001 = 10001;
	    public static final int CODE_14045 = 14045;
	    public static final int CODE_13001 = 13001;
	    public static final int CODE_14046 = 14046;
	    public static final int CODE_13006 = 13006;
	    public static final int CODE_14047 = 14047;
	    public static final int CODE_13007 = 13007;
	    public static final int CODE_14048 = 14048;
	    public static final int CODE_13008 = 13008;
	    public static final int CODE_13010 = 13010;
	    public static final int CODE_13013 = 13013;
	    public static final int CODE_13014 = 13014;
	    public static final int CODE_13015 = 13015;
	    public static final int CODE_13016 = 13016;
	    public static final int CODE_13017 = 13017;
	    public static final int CODE_13018 = 13018;
	    public static final int CODE_13019 = 13019;
	    public static final int CODE_13020 = 13020;
	    /**
	     * The 14000 series runs consecutively from here to 14016 and then skips 14017 and 14018,
	     * so a new code placed in that gap cannot collide with an existing one.
	     */
	    public static final int CODE_14000 = 14000;
	    public static final int CODE_14001 = 14001;
	    public static final int CODE_14002 = 14002;
	    public static final int CODE_14003 = 14003;
	    public static final int CODE_14004 = 14004;
	    public static final int CODE_14005 = 14005;
	    public static final int CODE_14006 = 14006;
	    public static final int CODE_14007 = 14007;
	    public static final int CODE_14008 = 14008;
	    public static final int CODE_14009 = 14009;
	    public static final int CODE_14010 = 14010;
	    public static final int CODE_14011 = 14011;
	    /**
	     * Codes 100, 101 and 102 are interleaved with the 14000 series; no two constants in the
	     * class share a value.
	     */
	    public static final int CODE_100 = 100;
	    public static final int CODE_14012 = 14012;
	    public static final int CODE_101 = 101;
	    public static final int CODE_14013 = 14013;
	    public static final int CODE_102 = 102;
	    public static final int CODE_14014 = 14014;
	    public static final int CODE_1002 = 1002;
	    public static final int CODE_14015 = 14015;
	    public static final int CODE_1005 = 1005;
	    public static final int CODE_14016 = 14016;
	    public static final int CODE_1006 = 1006;
	    public static final int CODE_14019 = 14019;
	    public static final int CODE_1007 = 1007;
	    public static final int CODE_14020 = 14020;
	    public static final int CODE_1101 = 1101;
	    public static final int CODE_14022 = 14022;
	    public static final int CODE_1102 = 1102;
	    public static final int CODE_14023 = 14023;
	    public static final int CODE_1104 = 1104;
	    public static final int CODE_14024 = 14024;
	    public static final int CODE_1105 = 1105;
	    public static final int CODE_14028 = 14028;
	    public static final int CODE_1106 = 1106;
	    public static final int CODE_14029 = 14029;
	    public static final int CODE_1107 = 1107;
	    public static final int CODE_14030 = 14030;
	    public static final int CODE_1108 = 1108;
	    public static final int CODE_14031 = 14031;
	    public static final int CODE_1109 = 1109;
	    public static final int CODE_14032 = 14032;
	    public static final int CODE_1110 = 1110;
	    public static final int CODE_14033 = 14033;
	    public static final int CODE_1111 = 1111;
	    public static final int CODE_14034 = 14034;
	    public static final int CODE_1112 = 1112;
	    public static final int CODE_14035 = 14035;
	    public static final int CODE_1113 = 1113;
	    public static final int CODE_14036 = 14036;
	    public static final int CODE_1114 = 1114;
	    public static final int CODE_14037 = 14037;
	    public static final int CODE_1115 = 1115;
	    public static final int CODE_14038 = 14038;
	    public static final int CODE_1116 = 1116;
	    public static final int CODE_14040 = 14040;
	    public static final int CODE_1117 = 1117;
	    public static final int CODE_14041 = 14041;
	    public static final int CODE_1118 = 1118;
	    public static final int CODE_14042 = 14042;
	    public static final int CODE_1119 = 1119;
	    public static final int CODE_14043 = 14043;
	    public static final int CODE_1120 = 1120;
	    public static final int CODE_14044 = 14044;
	}
}
