/*
 * Collects integer codes as static final ints grouped by name prefix, plus three enums that pair
 * each constant with an explicit int. Values repeat both inside and across groups (103 is both
 * CODE_103 and RESULT_103), so an int on its own does not show which group it came from. Because
 * these fields are constant expressions, javac copies their values into every class that reads
 * them, so changing a value only takes effect once those callers are rebuilt. Deprecated entries
 * stay usable but draw a compiler warning at each use.
 */
package app.rtc;

public class RtcConstants {

    /**
     * Three PROFILE values run 0 to 2; as throughout this class, the number in each name matches
     * the field's value.
     */
    public static final int PROFILE_0 = 0;
    public static final int PROFILE_1 = 1;
    public static final int PROFILE_2 = 2;

    /**
     * ROLE starts at 1, not 0, so a zero int matches no ROLE constant.
     */
    public static final int ROLE_1 = 1;
    public static final int ROLE_2 = 2;
    public static final int ROLE_3 = 3;

    /**
     * Twelve FILTER fields hold eleven distinct values: 0 to 7 in sequence, then 8 twice, then 16
     * and 20.
     */
    public static final int FILTER_0 = 0;
    public static final int FILTER_1 = 1;
    public static final int FILTER_2 = 2;
    public static final int FILTER_3 = 3;
    public static final int FILTER_4 = 4;
    public static final int FILTER_5 = 5;
    public static final int FILTER_6 = 6;
    public static final int FILTER_7 = 7;
    public static final int FILTER_8 = 8;
    /**
     * FILTER_8_ALT equals FILTER_8, so comparisons against either agree, and a switch listing both
     * as case labels fails to compile as a duplicate case.
     */
    public static final int FILTER_8_ALT = 8;
    public static final int FILTER_16 = 16;
    public static final int FILTER_20 = 20;

    /**
     * Twenty-four CODE values, none below 103; only two meet a RESULT value, CODE_103 with
     * RESULT_103 and CODE_111 with RESULT_111.
     */
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    /**
     * CODE_105 is deprecated; callers that still name it compile with a warning.
     */
    @Deprecated
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_111 = 111;
    public static final int CODE_118 = 118;
    public static final int CODE_119 = 119;
    public static final int CODE_121 = 121;
    public static final int CODE_122 = 122;
    /**
     * CODE_701, SIGNAL_701 and SIGNAL_701_ALT are three names for the same number.
     */
    public static final int CODE_701 = 701;
    /**
     * From 1001 to 1023 the CODE and NOTICE groups split the numbers exactly: CODE takes 1014,
     * 1016 and 1019 to 1021, and NOTICE takes every other value in that span.
     */
    public static final int CODE_1014 = 1014;
    public static final int CODE_1016 = 1016;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1021 = 1021;
    /**
     * Past 1023, CODE has 1025, 1027, 1031 to 1033 and 1051 to 1053, none of which appears in
     * NOTICE either.
     */
    public static final int CODE_1025 = 1025;
    public static final int CODE_1027 = 1027;
    public static final int CODE_1031 = 1031;
    public static final int CODE_1032 = 1032;
    public static final int CODE_1033 = 1033;
    public static final int CODE_1051 = 1051;
    public static final int CODE_1052 = 1052;
    public static final int CODE_1053 = 1053;

    /**
     * Forty-six RESULT values; RESULT_0 equals FrameBuffer.RESULT_SUCCESS. Between 0 and 19 the
     * numbers 8 and 16 are absent, so RESULT_7 is followed by RESULT_9 and RESULT_15 by RESULT_17.
     */
    public static final int RESULT_0 = 0;
    public static final int RESULT_1 = 1;
    public static final int RESULT_2 = 2;
    public static final int RESULT_3 = 3;
    public static final int RESULT_4 = 4;
    public static final int RESULT_5 = 5;
    public static final int RESULT_6 = 6;
    public static final int RESULT_7 = 7;
    public static final int RESULT_9 = 9;
    public static final int RESULT_10 = 10;
    public static final int RESULT_11 = 11;
    public static final int RESULT_12 = 12;
    public static final int RESULT_13 = 13;
    public static final int RESULT_14 = 14;
    public static final int RESULT_15 = 15;
    public static final int RESULT_17 = 17;
    public static final int RESULT_18 = 18;
    public static final int RESULT_19 = 19;
    /**
     * The three-digit RESULT values are sparse: 101 to 103, 109 to 116, 120, 123 to 130, 134, 151
     * to 156 and 160.
     */
    public static final int RESULT_101 = 101;
    public static final int RESULT_102 = 102;
    public static final int RESULT_103 = 103;
    /**
     * RESULT_109 and RESULT_110 are the only deprecated RESULT entries; deleting them breaks
     * compilation of any caller that still names them.
     */
    @Deprecated
    public static final int RESULT_109 = 109;
    @Deprecated
    public static final int RESULT_110 = 110;
    public static final int RESULT_111 = 111;
    public static final int RESULT_112 = 112;
    public static final int RESULT_113 = 113;
    public static final int RESULT_114 = 114;
    public static final int RESULT_115 = 115;
    public static final int RESULT_116 = 116;
    public static final int RESULT_120 = 120;
    public static final int RESULT_123 = 123;
    public static final int RESULT_124 = 124;
    public static final int RESULT_125 = 125;
    public static final int RESULT_126 = 126;
    public static final int RESULT_127 = 127;
    public static final int RESULT_128 = 128;
    public static final int RESULT_129 = 129;
    public static final int RESULT_130 = 130;
    public static final int RESULT_134 = 134;
    public static final int RESULT_151 = 151;
    public static final int RESULT_152 = 152;
    public static final int RESULT_153 = 153;
    public static final int RESULT_154 = 154;
    public static final int RESULT_155 = 155;
    public static final int RESULT_156 = 156;
    public static final int RESULT_160 = 160;

    /**
     * Twenty-seven NOTICE values: NOTICE_1 stands alone, the rest lie between 1001 and 1603, and
     * none equals any CODE value.
     */
    public static final int NOTICE_1 = 1;
    public static final int NOTICE_1001 = 1001;
    public static final int NOTICE_1002 = 1002;
    /**
     * NOTICE_1003 and NOTICE_1603 are the two deprecated NOTICE entries; both still compile for
     * existing callers, with a warning.
     */
    @Deprecated
    public static final int NOTICE_1003 = 1003;
    public static final int NOTICE_1004 = 1004;
    public static final int NOTICE_1005 = 1005;
    public static final int NOTICE_1006 = 1006;
    public static final int NOTICE_1007 = 1007;
    public static final int NOTICE_1008 = 1008;
    public static final int NOTICE_1009 = 1009;
    public static final int NOTICE_1010 = 1010;
    public static final int NOTICE_1011 = 1011;
    public static final int NOTICE_1012 = 1012;
    public static final int NOTICE_1013 = 1013;
    public static final int NOTICE_1015 = 1015;
    public static final int NOTICE_1017 = 1017;
    public static final int NOTICE_1018 = 1018;
    public static final int NOTICE_1022 = 1022;
    public static final int NOTICE_1023 = 1023;
    public static final int NOTICE_1030 = 1030;
    /**
     * After 1030 the NOTICE numbers jump to 1359 and 1360, then 1501, then 1600 to 1603.
     */
    public static final int NOTICE_1359 = 1359;
    public static final int NOTICE_1360 = 1360;
    public static final int NOTICE_1501 = 1501;
    public static final int NOTICE_1600 = 1600;
    public static final int NOTICE_1601 = 1601;
    public static final int NOTICE_1602 = 1602;
    @Deprecated
    public static final int NOTICE_1603 = 1603;

    /**
     * All twenty-nine LEGACY fields are deprecated and hold twenty-eight distinct values between 0
     * and 100; any reference to one of them draws a compiler warning.
     */
    @Deprecated
    public static final int LEGACY_0 = 0;
    @Deprecated
    public static final int LEGACY_2 = 2;
    @Deprecated
    public static final int LEGACY_10 = 10;
    @Deprecated
    public static final int LEGACY_12 = 12;
    @Deprecated
    public static final int LEGACY_13 = 13;
    @Deprecated
    public static final int LEGACY_20 = 20;
    @Deprecated
    public static final int LEGACY_22 = 22;
    @Deprecated
    public static final int LEGACY_23 = 23;
    @Deprecated
    public static final int LEGACY_30 = 30;
    @Deprecated
    public static final int LEGACY_32 = 32;
    @Deprecated
    public static final int LEGACY_33 = 33;
    @Deprecated
    public static final int LEGACY_35 = 35;
    @Deprecated
    public static final int LEGACY_36 = 36;
    @Deprecated
    public static final int LEGACY_37 = 37;
    @Deprecated
    public static final int LEGACY_38 = 38;
    @Deprecated
    public static final int LEGACY_39 = 39;
    /**
     * LEGACY_100 is declared between LEGACY_39 and LEGACY_40, one of two LEGACY fields out of
     * ascending order; the other is LEGACY_30_ALT at the end.
     */
    @Deprecated
    public static final int LEGACY_100 = 100;
    @Deprecated
    public static final int LEGACY_40 = 40;
    @Deprecated
    public static final int LEGACY_42 = 42;
    @Deprecated
    public static final int LEGACY_43 = 43;
    @Deprecated
    public static final int LEGACY_45 = 45;
    @Deprecated
    public static final int LEGACY_47 = 47;
    @Deprecated
    public static final int LEGACY_48 = 48;
    @Deprecated
    public static final int LEGACY_49 = 49;
    @Deprecated
    public static final int LEGACY_50 = 50;
    @Deprecated
    public static final int LEGACY_52 = 52;
    @Deprecated
    public static final int LEGACY_54 = 54;
    @Deprecated
    public static final int LEGACY_55 = 55;
    /**
     * LEGACY_30_ALT repeats LEGACY_30's value, 30, under a second name.
     */
    @Deprecated
    public static final int LEGACY_30_ALT = 30;

    /**
     * QUALITY covers 0 to 5 and LEVEL, next, 0 to 6, both without gaps.
     */
    public static final int QUALITY_0 = 0;
    public static final int QUALITY_1 = 1;
    public static final int QUALITY_2 = 2;
    public static final int QUALITY_3 = 3;
    public static final int QUALITY_4 = 4;
    public static final int QUALITY_5 = 5;

    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;

    /**
     * Ten STATE values, 0 to 9 without gaps.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_9 = 9;

    /**
     * MODE runs 0 to 4 without gaps.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;

    /**
     * Nineteen FORMAT values in three runs: 0 to 6, 1048577 to 1048585, and 2097153 to 2097155.
     */
    public static final int FORMAT_0 = 0;
    public static final int FORMAT_1 = 1;
    public static final int FORMAT_2 = 2;
    public static final int FORMAT_3 = 3;
    public static final int FORMAT_4 = 4;
    public static final int FORMAT_5 = 5;
    public static final int FORMAT_6 = 6;
    /**
     * Each of FORMAT_1048577 to FORMAT_1048584 has the same value as the TYPE field with the same
     * number; FORMAT_1048585 has no TYPE twin.
     */
    public static final int FORMAT_1048577 = 1048577;
    public static final int FORMAT_1048578 = 1048578;
    public static final int FORMAT_1048579 = 1048579;
    public static final int FORMAT_1048580 = 1048580;
    public static final int FORMAT_1048581 = 1048581;
    public static final int FORMAT_1048582 = 1048582;
    public static final int FORMAT_1048583 = 1048583;
    public static final int FORMAT_1048584 = 1048584;
    public static final int FORMAT_1048585 = 1048585;
    /**
     * FORMAT_2097154 and FORMAT_2097155 appear in no other group; only the first value of this run
     * is shared.
     */
    public static final int FORMAT_2097153 = 2097153;
    public static final int FORMAT_2097154 = 2097154;
    public static final int FORMAT_2097155 = 2097155;

    /**
     * Nine TYPE values, 0 and 1048577 to 1048584, every one also a FORMAT value, so an int read
     * from a TYPE field can equal a FORMAT field too.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1048577 = 1048577;
    public static final int TYPE_1048578 = 1048578;
    public static final int TYPE_1048579 = 1048579;
    public static final int TYPE_1048580 = 1048580;
    public static final int TYPE_1048581 = 1048581;
    public static final int TYPE_1048582 = 1048582;
    public static final int TYPE_1048583 = 1048583;
    public static final int TYPE_1048584 = 1048584;

    /**
     * SOURCE runs 1 to 7 and then jumps to 2097153, the same number as FORMAT_2097153.
     */
    public static final int SOURCE_1 = 1;
    public static final int SOURCE_2 = 2;
    public static final int SOURCE_3 = 3;
    public static final int SOURCE_4 = 4;
    public static final int SOURCE_5 = 5;
    public static final int SOURCE_6 = 6;
    public static final int SOURCE_7 = 7;
    public static final int SOURCE_2097153 = 2097153;

    /**
     * PRIORITY holds 0 to 2, the same three numbers as MIRROR, FALLBACK, PREFERENCE, LAYOUT,
     * VARIANT, SCOPE and POLICY, so these groups cannot be told apart by value.
     */
    public static final int PRIORITY_0 = 0;
    public static final int PRIORITY_1 = 1;
    public static final int PRIORITY_2 = 2;

    /**
     * DIRECTION has only 1 and 2; zero is not one of its values.
     */
    public static final int DIRECTION_1 = 1;
    public static final int DIRECTION_2 = 2;

    /**
     * ORIENTATION likewise starts at 1, covering 1 to 4.
     */
    public static final int ORIENTATION_1 = 1;
    public static final int ORIENTATION_2 = 2;
    public static final int ORIENTATION_3 = 3;
    public static final int ORIENTATION_4 = 4;

    public static final int MIRROR_0 = 0;
    public static final int MIRROR_1 = 1;
    public static final int MIRROR_2 = 2;

    /**
     * Eleven EVENT values, 0 to 10.
     */
    public static final int EVENT_0 = 0;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_5 = 5;
    public static final int EVENT_6 = 6;
    public static final int EVENT_7 = 7;
    public static final int EVENT_8 = 8;
    public static final int EVENT_9 = 9;
    public static final int EVENT_10 = 10;

    /**
     * SWITCH and TOGGLE are both exactly 0 and 1.
     */
    public static final int SWITCH_0 = 0;
    public static final int SWITCH_1 = 1;

    /**
     * STREAM has 1 to 3; with STREAM_3 deprecated, 1 and 2 are the current values.
     */
    public static final int STREAM_1 = 1;
    public static final int STREAM_2 = 2;
    @Deprecated
    public static final int STREAM_3 = 3;

    public static final int FALLBACK_0 = 0;
    public static final int FALLBACK_1 = 1;
    public static final int FALLBACK_2 = 2;

    public static final int PREFERENCE_0 = 0;
    public static final int PREFERENCE_1 = 1;
    public static final int PREFERENCE_2 = 2;

    /**
     * BASE_0 is the only field with the BASE prefix.
     */
    public static final int BASE_0 = 0;

    /**
     * In binary 15 is 1111, 14 is 1110, 12 is 1100 and 8 is 1000, so each of the last three holds
     * only bits that 15 has; 2063 is 2048 + 15, the same four low bits plus the bit worth 2048.
     */
    public static final int MASK_2063 = 2063;
    public static final int MASK_15 = 15;
    public static final int MASK_14 = 14;
    public static final int MASK_12 = 12;
    public static final int MASK_8 = 8;

    /**
     * RANK runs -1 to 5; RANK_NEGATIVE_1 and OUTCOME_NEGATIVE_1 are the only negative fields in
     * this class, both -1, the same as FrameBuffer.RESULT_FAILURE.
     */
    public static final int RANK_NEGATIVE_1 = -1;
    public static final int RANK_0 = 0;
    public static final int RANK_1 = 1;
    public static final int RANK_2 = 2;
    public static final int RANK_3 = 3;
    public static final int RANK_4 = 4;
    public static final int RANK_5 = 5;

    /**
     * RATIO has four values, 0, 1, 50 and 100, with nothing between 1 and 50.
     */
    public static final int RATIO_0 = 0;
    public static final int RATIO_1 = 1;
    public static final int RATIO_50 = 50;
    public static final int RATIO_100 = 100;

    public static final int TOGGLE_0 = 0;
    public static final int TOGGLE_1 = 1;

    public static final int LAYOUT_0 = 0;
    public static final int LAYOUT_1 = 1;
    public static final int LAYOUT_2 = 2;

    /**
     * Twenty-one SIGNAL fields but only nineteen distinct values, since SIGNAL_701_ALT and
     * SIGNAL_713_ALT repeat the values declared just before them.
     */
    public static final int SIGNAL_0 = 0;
    public static final int SIGNAL_1 = 1;
    public static final int SIGNAL_2 = 2;
    public static final int SIGNAL_3 = 3;
    /**
     * After 3 the SIGNAL numbers skip to 10, 14, 15 and then 20 to 23.
     */
    public static final int SIGNAL_10 = 10;
    public static final int SIGNAL_14 = 14;
    public static final int SIGNAL_15 = 15;
    public static final int SIGNAL_20 = 20;
    public static final int SIGNAL_21 = 21;
    public static final int SIGNAL_22 = 22;
    public static final int SIGNAL_23 = 23;
    public static final int SIGNAL_701 = 701;
    /**
     * SIGNAL_701_ALT is a second name for 701; a switch cannot list it beside SIGNAL_701 or
     * CODE_701 as separate cases.
     */
    public static final int SIGNAL_701_ALT = 701;
    public static final int SIGNAL_702 = 702;
    public static final int SIGNAL_703 = 703;
    public static final int SIGNAL_710 = 710;
    public static final int SIGNAL_711 = 711;
    public static final int SIGNAL_712 = 712;
    public static final int SIGNAL_713 = 713;
    /**
     * SIGNAL_713_ALT likewise repeats SIGNAL_713.
     */
    public static final int SIGNAL_713_ALT = 713;
    public static final int SIGNAL_714 = 714;

    /**
     * CATEGORY starts at 1 and ends at 5.
     */
    public static final int CATEGORY_1 = 1;
    public static final int CATEGORY_2 = 2;
    public static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;
    public static final int CATEGORY_5 = 5;

    /**
     * Fifteen PHASE values, 0 to 14, the longest unbroken run from 0 in this class.
     */
    public static final int PHASE_0 = 0;
    public static final int PHASE_1 = 1;
    public static final int PHASE_2 = 2;
    public static final int PHASE_3 = 3;
    public static final int PHASE_4 = 4;
    public static final int PHASE_5 = 5;
    public static final int PHASE_6 = 6;
    public static final int PHASE_7 = 7;
    public static final int PHASE_8 = 8;
    public static final int PHASE_9 = 9;
    public static final int PHASE_10 = 10;
    public static final int PHASE_11 = 11;
    public static final int PHASE_12 = 12;
    public static final int PHASE_13 = 13;
    public static final int PHASE_14 = 14;

    /**
     * OUTCOME matches RANK value for value, from -1 to 5.
     */
    public static final int OUTCOME_NEGATIVE_1 = -1;
    public static final int OUTCOME_0 = 0;
    public static final int OUTCOME_1 = 1;
    public static final int OUTCOME_2 = 2;
    public static final int OUTCOME_3 = 3;
    public static final int OUTCOME_4 = 4;
    public static final int OUTCOME_5 = 5;

    /**
     * OLD_MODE_1 and OLD_MODE_2 are deprecated and equal MODE_1 and MODE_2.
     */
    @Deprecated
    public static final int OLD_MODE_1 = 1;
    @Deprecated
    public static final int OLD_MODE_2 = 2;

    public static final int VARIANT_0 = 0;
    public static final int VARIANT_1 = 1;
    public static final int VARIANT_2 = 2;

    public static final int SCOPE_0 = 0;
    public static final int SCOPE_1 = 1;
    public static final int SCOPE_2 = 2;

    /**
     * GRADE runs 0 to 4, the same five numbers as MODE, STEP, TIER and PROGRESS.
     */
    public static final int GRADE_0 = 0;
    public static final int GRADE_1 = 1;
    public static final int GRADE_2 = 2;
    public static final int GRADE_3 = 3;
    public static final int GRADE_4 = 4;

    public static final int POLICY_0 = 0;
    public static final int POLICY_1 = 1;
    public static final int POLICY_2 = 2;

    public static final int STAGE_0 = 0;
    public static final int STAGE_1 = 1;
    public static final int STAGE_2 = 2;
    public static final int STAGE_3 = 3;

    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;

    /**
     * PRESET_2 is the group's only member; there is no PRESET_0 or PRESET_1 here.
     */
    public static final int PRESET_2 = 2;

    /**
     * ACTION spans 0 to 3, as do STAGE, PLACEMENT, ALIGNMENT and DEVICE.
     */
    public static final int ACTION_0 = 0;
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;

    /**
     * CONDITION runs 0 to 5, matching KIND and QUALITY.
     */
    public static final int CONDITION_0 = 0;
    public static final int CONDITION_1 = 1;
    public static final int CONDITION_2 = 2;
    public static final int CONDITION_3 = 3;
    public static final int CONDITION_4 = 4;
    public static final int CONDITION_5 = 5;

    public static final int STEP_0 = 0;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;

    /**
     * INDEX and SLOT both cover 0 to 7.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;

    public static final int TIER_0 = 0;
    public static final int TIER_1 = 1;
    public static final int TIER_2 = 2;
    public static final int TIER_3 = 3;
    public static final int TIER_4 = 4;

    /**
     * PATTERN runs 0 to 9, the same span as STATE.
     */
    public static final int PATTERN_0 = 0;
    public static final int PATTERN_1 = 1;
    public static final int PATTERN_2 = 2;
    public static final int PATTERN_3 = 3;
    public static final int PATTERN_4 = 4;
    public static final int PATTERN_5 = 5;
    public static final int PATTERN_6 = 6;
    public static final int PATTERN_7 = 7;
    public static final int PATTERN_8 = 8;
    public static final int PATTERN_9 = 9;

    public static final int PLACEMENT_0 = 0;
    public static final int PLACEMENT_1 = 1;
    public static final int PLACEMENT_2 = 2;
    public static final int PLACEMENT_3 = 3;

    public static final int ALIGNMENT_0 = 0;
    public static final int ALIGNMENT_1 = 1;
    public static final int ALIGNMENT_2 = 2;
    public static final int ALIGNMENT_3 = 3;

    public static final int PROGRESS_0 = 0;
    public static final int PROGRESS_1 = 1;
    public static final int PROGRESS_2 = 2;
    public static final int PROGRESS_3 = 3;
    public static final int PROGRESS_4 = 4;

    /**
     * ENCODING runs 0 to 10, like EVENT.
     */
    public static final int ENCODING_0 = 0;
    public static final int ENCODING_1 = 1;
    public static final int ENCODING_2 = 2;
    public static final int ENCODING_3 = 3;
    public static final int ENCODING_4 = 4;
    public static final int ENCODING_5 = 5;
    public static final int ENCODING_6 = 6;
    public static final int ENCODING_7 = 7;
    public static final int ENCODING_8 = 8;
    public static final int ENCODING_9 = 9;
    public static final int ENCODING_10 = 10;

    /**
     * EFFECT and STYLE each run 0 to 11 without gaps.
     */
    public static final int EFFECT_0 = 0;
    public static final int EFFECT_1 = 1;
    public static final int EFFECT_2 = 2;
    public static final int EFFECT_3 = 3;
    public static final int EFFECT_4 = 4;
    public static final int EFFECT_5 = 5;
    public static final int EFFECT_6 = 6;
    public static final int EFFECT_7 = 7;
    public static final int EFFECT_8 = 8;
    public static final int EFFECT_9 = 9;
    public static final int EFFECT_10 = 10;
    public static final int EFFECT_11 = 11;

    public static final int STYLE_0 = 0;
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int STYLE_5 = 5;
    public static final int STYLE_6 = 6;
    public static final int STYLE_7 = 7;
    public static final int STYLE_8 = 8;
    public static final int STYLE_9 = 9;
    public static final int STYLE_10 = 10;
    public static final int STYLE_11 = 11;

    public static final int DEVICE_0 = 0;
    public static final int DEVICE_1 = 1;
    public static final int DEVICE_2 = 2;
    public static final int DEVICE_3 = 3;

    public static final int SLOT_0 = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    public static final int SLOT_4 = 4;
    public static final int SLOT_5 = 5;
    public static final int SLOT_6 = 6;
    public static final int SLOT_7 = 7;

    /**
     * Media type.
     */
    public enum MediaType {
        /**
         * Each constant passes an explicit int that here equals its ordinal; getValue returns the
         * stored int rather than ordinal(), so reordering the constants would not change what it
         * yields.
         */
        NONE(0),
        AUDIO_ONLY(1),
        VIDEO_ONLY(2),
        AUDIO_AND_VIDEO(3);

        /**
         * Set only by the constructor below; nothing else here assigns it.
         */
        private int value;

        private MediaType(int value) {
            this.value = value;
        }

        /**
         * Static rather than an instance method, so the constant is passed in; a null argument
         * throws NullPointerException when the field is read.
         */
        public static int getValue(MediaType mediaType) {
            return mediaType.value;
        }
    }

    /**
     * Audio scenario.
     */
    public enum AudioScenario {
        /**
         * DEFAULT is 0 and the others follow at 1 to 5 in declaration order.
         */
        DEFAULT(0),

        CHATROOM_ENTERTAINMENT(1),

        EDUCATION(2),

        GAME_STREAMING(3),

        SHOWROOM(4),

        CHATROOM_GAMING(5);

        private int value;

        private AudioScenario(int value) {
            this.value = value;
        }

        /**
         * Returns the constructor-supplied int, 0 for DEFAULT up to 5 for CHATROOM_GAMING; a null
         * argument fails with NullPointerException.
         */
        public static int getValue(AudioScenario audioScenario) {
            return audioScenario.value;
        }
    }

    /*
     * Audio profile.
     */
    public enum AudioProfile {
        /**
         * Values 0 to 5 follow declaration order, so AudioProfile and AudioScenario use the same
         * numbers and an int alone does not show which enum it came from.
         */
        DEFAULT(0),

        SPEECH_STANDARD(1),

        MUSIC_STANDARD(2),

        MUSIC_STANDARD_STEREO(3),

        MUSIC_HIGH_QUALITY(4),

        MUSIC_HIGH_QUALITY_STEREO(5);

        private int value;

        private AudioProfile(int value) {
            this.value = value;
        }

        /**
         * Like the other two getValue methods, static and with no null check.
         */
        public static int getValue(AudioProfile audioProfile) {
            return audioProfile.value;
        }
    }
}
