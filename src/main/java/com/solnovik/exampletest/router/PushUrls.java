/*
 * Holds the deep-link strings used for push navigation, each built by putting a fixed scheme in
 * front of a dotted host name. The class only defines constants and does no matching or routing
 * itself.
 */
package com.solnovik.exampletest.router;

/**
 * <p>
 * 功能：推送统一跳转
 */
public class PushUrls {
    /**
     * 首页入口的推送地址
     */
    private static final String PUSH_SCHEME = "shangan://";

    /**
     * Each value is the scheme followed by a host, so this one is the scheme plus "push.alltrue".
     * The hosts mix dots, underscores and camel case, so they must be copied exactly when building
     * or comparing links.
     */
    public static final String PUSH_ALL_TRUE = PUSH_SCHEME + "push.alltrue";
    public static final String PUSH_BIG_SHENLUN = PUSH_SCHEME + "push.bigshenlun";
    public static final String PUSH_SMALL_SHENLUN = PUSH_SCHEME + "push.smallshenlun";
    public static final String PUSH_MODULE_TRAINING = PUSH_SCHEME + "push.module_training";
    public static final String PUSH_OPTIONAL_EVALUATION = PUSH_SCHEME + "push.optional_evaluation";

    /*
     *我的训练：
     * */
    public static final String PUSH_METHOD_TRAINING = PUSH_SCHEME + "push.method.training";
    /**
     * This and the constants that follow use underscores or camel case in the host, while
     * PUSH_METHOD_TRAINING above uses dots. Two similar names do not imply similar strings.
     */
    public static final String PUSH_AI_TRAINING = PUSH_SCHEME + "push.ai_training";
    public static final String PUSH_PREPARE_METHOD = PUSH_SCHEME + "push.prepare_method";
    public static final String PUSH_THINKING_TRAINING = PUSH_SCHEME + "push.thinking_training";
    public static final String PUSH_STUDENT_TRAINING = PUSH_SCHEME + "push.student_training";
    public static final String PUSH_SOLUTION_APPROACH = PUSH_SCHEME + "push.solutionApproach";

    /**
     * 新人专区
     */
    public static final String PUSH_NEWBIE = PUSH_SCHEME + "push.newbie";
    /**
     * 错题考本
     */
    public static final String PUSH_WRONG_TOPIC = PUSH_SCHEME + "push.wrongTopic";
    /**
     * 好题典藏
     */
    public static final String PUSH_GOOD_TOPIC = PUSH_SCHEME + "push.goodTopic";
    /**
     * 笔记收藏
     */
    public static final String PUSH_NOTES = PUSH_SCHEME + "push.notes";
    /**
     * 小结收藏
     */
    public static final String PUSH_CONCLUSION = PUSH_SCHEME + "push.conclusion";

    /**
     * 我的课程
     */
    public static final String PUSH_MY_COURSE = PUSH_SCHEME + "push.myCourse";
    /**
     * 我的训练
     */
    public static final String PUSH_MY_TRAINING = PUSH_SCHEME + "push.myTraining";

    /**
     * This is a separate host from PUSH_MY_TRAINING above: "push.myshenlunTraining" against
     * "push.myTraining".
     */
    public static final String PUSH_MY_SHENLUN_TRAINING = PUSH_SCHEME + "push.myshenlunTraining";

    public static final String PUSH_ESSAY_MARKING = PUSH_SCHEME + "push.essayMarking";

    /**
     * 申论
     */
    public static final String PUSH_SHENLUN = PUSH_SCHEME + "push.shenlun";

    /**
     * 行测
     */
    public static final String PUSH_XINGCE = PUSH_SCHEME + "push.xingce";

    /**
     * The host is all lower case, "push.mockexam", unlike the camel-case hosts near it.
     */
    public static final String PUSH_MOCKEXAM = PUSH_SCHEME + "push.mockexam";

    /**
     * 我的笔记
     */
    public static final String PUSH_NOTEBOOK = PUSH_SCHEME + "push.notebook";
    /**
     * 我的课程
     */
    public static final String PUSH_COURSES = PUSH_SCHEME + "push.courses";
    /**
     * 更多课程
     */
    public static final String PUSH_MORE = PUSH_SCHEME + "push.more";

    /**
     * 面试
     */
    public static final String PUSH_INTERVIEW = PUSH_SCHEME + "push.interview";
    /**
     * This reverses the word order of PUSH_INTERVIEW, giving "push.main.interview" against
     * "push.interview". The two are distinct links.
     */
    public static final String PUSH_INTERVIEW_MAIN = PUSH_SCHEME + "push.main.interview";

    /**
     * This follows the same "push.main." pattern as the line above. PUSH_SHENLUN is the separate
     * host without that prefix.
     */
    public static final String PUSH_SHENLUN_MAIN = PUSH_SCHEME + "push.main.shenlun";
    /**
     * 情景模拟
     */
    public static final String PUSH_SITCOM = PUSH_SCHEME + "push.sitcom";
    /**
     * 情景模拟详情页
     */
    public static final String PUSH_SITCOM_DETAIL = PUSH_SCHEME + "push.sitcom.detail";
    /*
     * 基础能力
     */
    public static final String PUSH_BASIC_ABILITY = PUSH_SCHEME + "push.basicAbility";
}
