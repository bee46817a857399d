/*
 * String constants for CheckLogin and CheckLoginAspect. Five module names are what
 * CheckLogin.moduleName takes and what the aspect switches on. Eight-digit codes are passed on to
 * LoginChecker.isAuthorized. All comparisons use equals on the strings, so two constants holding
 * the same text act as one code.
 */
package com.solnovik.exampletest.auth;

/**
 * 模块名与权限码，供 CheckLogin 注解使用
 */
public class LoginCodes {

	/**
	 * Shares its case with COURSE_MODULE. The aspect takes the clicked ModuleBean's auth key from
	 * the adapter and uses it as the code; a blank key lets the call run unchecked.
	 */
	public static final String TRAINING_MODULE = "trainingModule";
	/**
	 * The aspect maps position argument 0, 1, 2 or 3 onto CODE_01090100 through CODE_01090400. Any
	 * other position, or a non-Integer argument, gives no code, so the call runs.
	 */
	public static final String WRONG_BOOK = "wrongBook";
	public static final String COURSE_MODULE = "courseModule";
	/**
	 * Neither this nor TEST_SAVE has a case in the aspect's switch, so the module name itself is
	 * passed to isAuthorized as the code.
	 */
	public static final String TEST_DRAFT = "testDraft";
	public static final String TEST_SAVE = "testSave";

	/**
	 * Any of these codes may also be put straight into CheckLogin.moduleName; a value that is not
	 * a module name reaches the permission check unchanged.
	 */
	public static final String CODE_01060200 = "01060200";
	public static final String CODE_01060201 = "01060201";
	public static final String CODE_01060202 = "01060202";
	public static final String CODE_01060203 = "01060203";


	/**
	 * The aspect compares against this same literal. For it, isAuthorized is skipped and the call
	 * is blocked, prompting login when jumpLogin is set.
	 */
	public static final String CODE_00000000 = "00000000";
	public static final String CODE_01000000 = "01000000";
	public static final String CODE_01010000 = "01010000";
	public static final String CODE_01020000 = "01020000";
	public static final String CODE_01030000 = "01030000";
	public static final String CODE_01040000 = "01040000";
	public static final String CODE_01050000 = "01050000";
	public static final String CODE_01050100 = "01050100";
	public static final String CODE_01050200 = "01050200";
	public static final String CODE_01060000 = "01060000";
	public static final String CODE_01060100 = "01060100";
	public static final String CODE_01060101 = "01060101";
	public static final String CODE_01060102 = "01060102";
	public static final String CODE_01060103 = "01060103";
	public static final String CODE_01060104 = "01060104";
	public static final String CODE_01060105 = "01060105";
	/**
	 * Holds the same string as CODE_01060105, so every equals comparison treats the two as one
	 * code.
	 */
	public static final String CODE_01060105_ALIAS = "01060105";
	public static final String CODE_01070000 = "01070000";
	public static final String CODE_01070100 = "01070100";
	public static final String CODE_01070200 = "01070200";
	public static final String CODE_01070300 = "01070300";
	public static final String CODE_01070400 = "01070400";
	public static final String CODE_01070500 = "01070500";

	public static final String CODE_01080000 = "01080000";

	public static final String CODE_01090000 = "01090000";
	/**
	 * Together with the next three constants, this is chosen by the aspect from the wrong-book
	 * position argument rather than given directly.
	 */
	public static final String CODE_01090100 = "01090100";
	public static final String CODE_01090200 = "01090200";
	public static final String CODE_01090300 = "01090300";
	public static final String CODE_01090400 = "01090400";
	public static final String CODE_01090500 = "01090500";

	public static final String CODE_01100000 = "01100000";
	public static final String CODE_01100100 = "01100100";
	public static final String CODE_01100200 = "01100200";
	public static final String CODE_01100300 = "01100300";

	public static final String CODE_02200000 = "02200000";
	public static final String CODE_02100000 = "02100000";
	public static final String CODE_02110000 = "02110000";


	public static final String CODE_01120000 = "01120000";
	public static final String CODE_01120200 = "01120200";
	public static final String CODE_01120300 = "01120300";


	public static final String CODE_01130000 = "01130000";
	public static final String CODE_01130100 = "01130100";
	public static final String CODE_01130200 = "01130200";


	public static final String CODE_01140000 = "01140000";
	public static final String CODE_01150000 = "01150000";
	public static final String CODE_01150100 = "01150100";

	public static final String CODE_01160000 = "01160000";
	public static final String CODE_01160100 = "01160100";

	public static final String CODE_01170000 = "01170000";

	public static final String CODE_01180000 = "01180000";
	public static final String CODE_01190000 = "01190000";

	public static final String CODE_01200000 = "01200000";
	public static final String CODE_01200100 = "01200100";

	public static final String CODE_01210000 = "01210000";

	public static final String CODE_01220000 = "01220000";

	public static final String CODE_01200200 = "01200200";

	public static final String CODE_02000000 = "02000000";
	public static final String CODE_02010000 = "02010000";
	public static final String CODE_02020000 = "02020000";
	public static final String CODE_02030000 = "02030000";
	public static final String CODE_02040000 = "02040000";
	public static final String CODE_02050000 = "02050000";
	public static final String CODE_02060000 = "02060000";
	public static final String CODE_02070000 = "02070000";
	public static final String CODE_02080000 = "02080000";
	public static final String CODE_02090000 = "02090000";
	public static final String CODE_03000000 = "03000000";
	public static final String CODE_03010000 = "03010000";
	public static final String CODE_03020000 = "03020000";
	public static final String CODE_03030000 = "03030000";
	public static final String CODE_03040000 = "03040000";
	public static final String CODE_03050000 = "03050000";
	public static final String CODE_03060000 = "03060000";
	public static final String CODE_03070000 = "03070000";
	public static final String CODE_04000000 = "04000000";
	public static final String CODE_04010000 = "04010000";
	public static final String CODE_04020000 = "04020000";


	public static final String CODE_01230000 = "01230000";

	public static final String CODE_01240000 = "01240000";

	public static final String CODE_01300000 = "01300000";
	public static final String CODE_01400000 = "01400000";
	public static final String CODE_01500000 = "01500000";
	public static final String CODE_01600000 = "01600000";
	public static final String CODE_01700000 = "01700000";

}
