/*
 * Holds the action strings that screens put in place of {action}, a few shared values and two
 * static helpers. Several names carry the same value, such as the _URL twins and the four summary
 * names that send insert_tips_total. Each such name is its own literal, so editing one leaves its
 * twins as they were. The only value built at run time is the privacy address, which joins a build
 * constant with a fixed path.
 */
package com.solnovik.exampletest.constants;

import com.solnovik.exampletest.BuildConfig;

/**
 * Action names for the routes that end in {action} (/app_user/ass/{action}, /app_user/training/{action}
 * and the like), plus the few fixed values the screens share. An action is the lower-case name of
 * its constant; a _URL or _PATH in the name is not part of it.
 */
public class ApiConstants {

    /**
     * Labels options by position: index 0 gives "A" and index 7 gives "H". With eight entries, an
     * option at index 8 or beyond has no label, and indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] OPTION_LABELS = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Not a copy: INDEX_LABELS and OPTION_LABELS point to one array object. A write to an element
     * through either name is seen through both, since final fixes only the reference, not the
     * elements.
     */
    public static final String[] INDEX_LABELS = OPTION_LABELS;

    /**
     * Digits and letters, the characters a password may hold.
     */
    public static final char[] PASSWORD_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * File name of the downloaded update package.
     */
    public static final String APK_NAME = "exampletest.apk";
    /**
     * Defined from APK_NAME, so changing APK_NAME changes both names at once.
     */
    public static final String APK_FILE_NAME = APK_NAME;

    /**
     * Each value below goes into the route exactly as written, so it must match the server's
     * spelling letter for letter. The compiler checks only the constant's name, never its text.
     */
    public static final String ADD_COMMENT = "add_comment";
    public static final String ADD_ERROR_LABEL = "add_error_label";
    /**
     * ADD_ERROR_LABEL and ADD_ERROR_TAG are two different actions, not aliases. The same holds for
     * DELETE_ERROR_LABEL against DELETE_ERROR_TAG, and for UPDATE_ERROR_LABEL against
     * EDIT_ERROR_TAG.
     */
    public static final String ADD_ERROR_TAG = "add_error_tag";
    public static final String ADD_EXCERPT = "add_excerpt";
    public static final String ADD_EXCERPT_NOTE = "add_excerpt_note";
    public static final String ADD_FACE_GROUP = "add_face_group";
    public static final String ADD_FEATURED_BOOK = "add_featured_book";
    public static final String ADD_FEATURED_QUESTION = "add_featured_question";
    /**
     * The _URL twin of ADD_FEATURED_QUESTION, with the same value. The same pairing repeats for
     * CORRECT_PAY, COURSE_FILTER, FEATURED_DETAIL, FEATURED_NOTE_LIST, FIVE_TRAINING_ACTION,
     * NAVIGATION_METHOD, SHENLUN_IDOL, SHENLUN_INTRODUCE, SUBMIT_ANSWER, TRAINING_CHILD,
     * TRAINING_THIRD, UPLOAD_FILE and UPLOAD_SCORE. In every pair both names must keep the same
     * text.
     */
    public static final String ADD_FEATURED_QUESTION_URL = "add_featured_question";
    public static final String ADD_NOTE_BOOK = "add_note_book";
    public static final String ADD_NOTE_QUESTION = "add_note_question";
    public static final String ADD_QUESTION_COMMENT = "add_question_comment";
    public static final String ADD_QUESTION_RECORD = "add_question_record";
    public static final String ADD_SHOPPING_CART = "add_shopping_cart";
    /**
     * Does not follow the name rule: the action is insert_tips_total, the same value as
     * INSERT_SUMMARY, SUBMIT_SUMMARY and UPLOAD_SUMMARY. URL_ADD_SUMMARY sends insert_exam_total
     * instead, so the two add names are not interchangeable.
     */
    public static final String ADD_SUMMARY = "insert_tips_total";
    public static final String ADD_WRONG_QUESTION = "add_wrong_question";
    public static final String ADD_WRONG_QUESTIONS = "add_wrong_questions";
    public static final String ALLMATERIAL_ANSWER_URL = "allmaterial_answer";
    public static final String ALLTRUE_MATERIAL_LIST = "alltrue_material_list";
    public static final String ALLTRUE_MATERIAL_UPDATE = "alltrue_material_update";
    public static final String ALLTRUE_SUBMIT_ANSWER = "alltrue_submit_answer";
    public static final String ANSWER_PARSING = "answer_parsing";
    public static final String API_TOKEN = "api_token";
    /**
     * The action is ass_action6. QUESTION_ACTION_PATH, TRAINING_INFO_PATH and UPDATE_PATH likewise
     * drop their suffix, giving question_action, training_info and update.
     */
    public static final String ASS_ACTION6_PATH = "ass_action6";
    public static final String BANNER_DETAIL = "banner_detail";
    public static final String CALENDAR_COUNTDOWN = "calendar_countdown";
    public static final String CHECK_ROOM_NUMBER = "check_room_number";
    public static final String CHECK_USER = "check_user";
    public static final String COLLECT_QUESTION = "collect_question";
    /**
     * comment_like and PRAISE_COMMENT's praise_comment are separate strings, so one cannot stand
     * in for the other in a route.
     */
    public static final String COMMENT_LIKE = "comment_like";
    public static final String COMMENT_LIST = "comment_list";
    public static final String COMMODITY_DETAIL = "commodity_detail";
    public static final String COMMODITY_SORT = "commodity_sort";
    public static final String COMMON_SENSE = "common_sense";
    public static final String CORRECTING_RECORD_LIST = "correcting_record_list";
    public static final String CORRECT_PAY = "correct_pay";
    public static final String CORRECT_PAY_URL = "correct_pay";
    public static final String CORRECT_RECORDS = "correct_records";
    public static final String COUNT_DOWN_LIST = "count_down_list";
    public static final String COUPON_LIST = "coupon_list";
    public static final String COURSE_FILTER = "course_filter";
    public static final String COURSE_FILTER_URL = "course_filter";
    public static final String CREATE_EXCERPT = "create_excerpt";
    public static final String DATA_ANALYSIS = "data_analysis";
    public static final String DELETE_COMMENT = "delete_comment";
    public static final String DELETE_ERROR_LABEL = "delete_error_label";
    public static final String DELETE_ERROR_TAG = "delete_error_tag";
    /**
     * delete_excerpt here and excerpt_delete in EXCERPT_DELETE are different values. The same
     * holds for DELETE_MOMENT against MOMENT_DELETE, and for LIKE_MOMENT against MOMENT_LIKE.
     */
    public static final String DELETE_EXCERPT = "delete_excerpt";
    public static final String DELETE_FEATURED_BOOK = "delete_featured_book";
    public static final String DELETE_MOMENT = "delete_moment";
    public static final String DELETE_NOTE_BOOK = "delete_note_book";
    public static final String DELETE_SHOPPING_CART = "delete_shopping_cart";
    /**
     * The action is delete_total_note, the same value URL_DELETE_SUMMARY carries.
     */
    public static final String DELETE_SUMMARY = "delete_total_note";
    public static final String EDIT_ERROR_TAG = "edit_error_tag";
    public static final String EXCERPT_DELETE = "excerpt_delete";
    public static final String EXCERPT_ITEM_LIST = "excerpt_item_list";
    public static final String EXCERPT_LIST = "excerpt_list";
    public static final String EXCERPT_NOTE_LIST = "excerpt_note_list";
    public static final String EXCERPT_UPDATE = "excerpt_update";
    public static final String EXCERPT_UPLOAD = "excerpt_upload";
    public static final String EXPOSITION_LIST = "exposition_list";
    /**
     * featured_add_question differs from ADD_FEATURED_QUESTION's add_featured_question, though
     * both names use the same words.
     */
    public static final String FEATURED_ADD_QUESTION = "featured_add_question";
    public static final String FEATURED_BOOK_LIST = "featured_book_list";
    public static final String FEATURED_DETAIL = "featured_detail";
    public static final String FEATURED_DETAIL_URL = "featured_detail";
    public static final String FEATURED_LIST_URL = "featured_list";
    public static final String FEATURED_NOTE_LIST = "featured_note_list";
    public static final String FEATURED_NOTE_LIST_URL = "featured_note_list";
    public static final String FEATURED_UPLOAD_IMAGE = "featured_upload_image";
    public static final String FIVE_TRAINING_ACTION = "five_training_action";
    public static final String FIVE_TRAINING_ACTION_URL = "five_training_action";
    public static final String FIVE_TRAIN_NODE_LIST_URL = "five_train_node_list";
    public static final String FRIEND_CIRCLE = "friend_circle";
    public static final String FRIEND_CIRCLE_LIST = "friend_circle_list";
    public static final String FRIEND_REMARK = "friend_remark";
    public static final String GET_EXCERPT_DETAIL = "get_excerpt_detail";
    public static final String GET_USER_INFO = "get_user_info";
    public static final String HOME_WORK_TYPE = "home_work_type";
    /**
     * One of four names for insert_tips_total, along with ADD_SUMMARY, SUBMIT_SUMMARY and
     * UPLOAD_SUMMARY.
     */
    public static final String INSERT_SUMMARY = "insert_tips_total";
    public static final String INTERVIEW_QUESTION_TYPE = "interview_question_type";
    public static final String INTERVIEW_TOPIC_TYPE = "interview_topic_type";
    public static final String INTERVIEW_TYPE = "interview_type";
    public static final String JINLIAN_LIST = "jinlian_list";
    public static final String JIN_LIAN_UPDATE_DETAIL = "jin_lian_update_detail";
    public static final String JUDGMENT_REASONING = "judgment_reasoning";
    public static final String LATEST_COURSE_LIST = "latest_course_list";
    public static final String LIKE_MOMENT = "like_moment";
    public static final String LOAD_CUSTOM_LABELS = "load_custom_labels";
    /**
     * logic_picture and SHENLUN_LOGIC_PICTURE's shenlun_logic_picture are two actions.
     */
    public static final String LOGIC_PICTURE = "logic_picture";
    public static final String LOGIN = "login";
    public static final String LONG_COURSE_URL = "long_course";
    public static final String MALL_CATEGORY_LIST = "mall_category_list";
    public static final String MALL_ITEM_LIST = "mall_item_list";
    public static final String MALL_ORDER_PREVIEW = "mall_order_preview";
    public static final String MALL_ORDER_SUBMIT = "mall_order_submit";
    public static final String MALL_SEARCH_BY_CATEGORY = "mall_search_by_category";
    public static final String MALL_SEARCH_BY_TYPE = "mall_search_by_type";
    /**
     * COMMON_SENSE, DATA_ANALYSIS, JUDGMENT_REASONING and QUANTITATIVE_RELATION each have a
     * module_ counterpart with a different value. VERBAL_UNDERSTANDING appears only with the
     * prefix, next to the bare VERBAL_COMPREHENSION.
     */
    public static final String MODULE_COMMON_SENSE = "module_common_sense";
    public static final String MODULE_DATA_ANALYSIS = "module_data_analysis";
    public static final String MODULE_JUDGMENT_REASONING = "module_judgment_reasoning";
    public static final String MODULE_QUANTITATIVE_RELATION = "module_quantitative_relation";
    public static final String MODULE_VERBAL_UNDERSTANDING = "module_verbal_understanding";
    public static final String MOMENT_COMMENT = "moment_comment";
    public static final String MOMENT_DELETE = "moment_delete";
    public static final String MOMENT_LIKE = "moment_like";
    public static final String MY_COURSE = "my_course";
    public static final String MY_COURSE_LIST = "my_course_list";
    public static final String MY_TRAINING_LIST = "my_training_list";
    public static final String NAVIGATION_METHOD = "navigation_method";
    public static final String NAVIGATION_METHOD_URL = "navigation_method";
    public static final String NOTE_BY_CHOICE_TYPE = "note_by_choice_type";
    public static final String NOTE_BY_DEGREE = "note_by_degree";
    public static final String NOTE_BY_TIMES = "note_by_times";
    public static final String NOTE_LIST = "note_list";
    /**
     * Like ALLMATERIAL_ANSWER_URL, LONG_COURSE_URL and RECOMMEND_URL, this has no bare twin: the
     * only name for option_test carries the suffix.
     */
    public static final String OPTION_TEST_URL = "option_test";
    public static final String ORDER_DETAIL = "order_detail";
    public static final String ORDER_LIST = "order_list";
    public static final String PAPER_ANSWERS = "paper_answers";
    public static final String PAPER_LIST = "paper_list";
    public static final String PAPER_PARSING = "paper_parsing";
    public static final String PAY_CORRECTING_ORDER = "pay_correcting_order";
    public static final String PICK_POINTS = "pick_points";
    public static final String POST_TOPIC_RESULT_URL = "post_topic_result";
    public static final String PRAISE_COMMENT = "praise_comment";
    public static final String PUBLISH_DYNAMIC = "publish_dynamic";
    public static final String QUANTITATIVE_RELATION = "quantitative_relation";
    public static final String QUERY_IM_USER = "query_im_user";
    public static final String QUERY_MALL_RECOMMEND = "query_mall_recommend";
    public static final String QUERY_SHOPPING_CART = "query_shopping_cart";
    public static final String QUESTION_ACTION_PATH = "question_action";
    public static final String QUESTION_COMMENT_LIST = "question_comment_list";
    public static final String QUESTION_CORRECTION = "question_correction";
    public static final String QUESTION_FEEDBACK = "question_feedback";
    public static final String RECOMMEND_ITEMS = "recommend_items";
    public static final String RECOMMEND_TOPIC = "recommend_topic";
    public static final String RECOMMEND_TRAINING = "recommend_training";
    /**
     * The action is just recommend, distinct from recommend_items, recommend_topic and
     * recommend_training.
     */
    public static final String RECOMMEND_URL = "recommend";
    public static final String REGISTER_IM_USER = "register_im_user";
    public static final String REPORT_STUDY_TIME = "report_study_time";
    public static final String ROOM_EXIST = "room_exist";
    public static final String ROOM_UPLOAD = "room_upload";
    public static final String SAVE_EXCERPT = "save_excerpt";
    public static final String SAVE_EXCERPT_ID = "save_excerpt_id";
    public static final String SAVE_NOTE = "save_note";
    public static final String SAVE_WRONG_QUESTION = "save_wrong_question";
    public static final String SEARCH = "search";
    public static final String SEARCH_LABELS = "search_labels";
    public static final String SEARCH_TESTS = "search_tests";
    public static final String SEARCH_TESTS_BY_NOTE_ID = "search_tests_by_note_id";
    public static final String SEARCH_TESTS_BY_TYPE = "search_tests_by_type";
    public static final String SEARCH_TEST_LABEL = "search_test_label";
    public static final String SEARCH_TEST_UPDATE = "search_test_update";
    public static final String SEARCH_TOPIC = "search_topic";
    public static final String SEARCH_TOPICS = "search_topics";
    public static final String SEND_CODE = "send_code";
    public static final String SEND_REQUEST_URL = "send_request";
    public static final String SEND_TOPIC_LIST = "send_topic_list";
    public static final String SEND_TOPIC_TYPE = "send_topic_type";
    public static final String SET_PASSWORD = "set_password";
    public static final String SHARE_CALENDAR = "share_calendar";
    public static final String SHENLUN_FIRST = "shenlun_first";
    public static final String SHENLUN_IDOL = "shenlun_idol";
    public static final String SHENLUN_IDOL_URL = "shenlun_idol";
    public static final String SHENLUN_INTRODUCE = "shenlun_introduce";
    public static final String SHENLUN_INTRODUCE_URL = "shenlun_introduce";
    public static final String SHENLUN_LOGIC_PICTURE = "shenlun_logic_picture";
    public static final String SHENLUN_MATERIAL = "shenlun_material";
    public static final String SHENLUN_STEP_URL = "shenlun_step";
    public static final String SHENLUN_TITLE_LIST = "shenlun_title_list";
    public static final String SHENLUN_VIDEO_LIST = "shenlun_video_list";
    public static final String SHENLUN_VIDEO_LIST_SECOND = "shenlun_video_list_second";
    public static final String SHOPPING_ITEM_LIST = "shopping_item_list";
    public static final String SPECIAL_TRAINING_TAG_URL = "special_training_tag";
    public static final String SPECIAL_TRAINING_URL = "special_training";
    public static final String START_TRAINING_URL = "start_training";
    public static final String STUDENT_HELP_INFO = "student_help_info";
    public static final String STUDENT_HELP_STATUS = "student_help_status";
    public static final String STUDENT_HELP_SUBMIT = "student_help_submit";
    public static final String SUBMIT_ANSWER = "submit_answer";
    public static final String SUBMIT_ANSWER_URL = "submit_answer";
    public static final String SUBMIT_FEEDBACK = "submit_feedback";
    public static final String SUBMIT_QUESTION = "submit_question";
    public static final String SUBMIT_SCORE_URL = "submit_score";
    /**
     * A third name for insert_tips_total.
     */
    public static final String SUBMIT_SUMMARY = "insert_tips_total";
    /**
     * find_note_total, shared with SUMMARY_TRAINING_LIST. From here to SUMMARY_TRAINING_LIST the
     * summary names take find_ values, not the lower-case form of their own names.
     */
    public static final String SUMMARY_LIST = "find_note_total";
    /**
     * find_total_detail, the same value as SUMMARY_TIPS_DETAIL and URL_SUMMARY_TEST_DETAIL.
     */
    public static final String SUMMARY_TEST_DETAIL = "find_total_detail";
    public static final String SUMMARY_TIPS_DETAIL = "find_total_detail";
    /**
     * find_all_essay_question, the same value as SUMMARY_TRAINING_DETAIL.
     */
    public static final String SUMMARY_TITLE_LIST = "find_all_essay_question";
    /**
     * Unlike SUMMARY_TITLE_LIST, this sends find_all_choice_question.
     */
    public static final String SUMMARY_TITLE_LIST_ONE = "find_all_choice_question";
    public static final String SUMMARY_TRAINING_DETAIL = "find_all_essay_question";
    public static final String SUMMARY_TRAINING_LIST = "find_note_total";
    public static final String TIPS_DETAIL = "tips_detail";
    public static final String TOPIC_DETAIL = "topic_detail";
    public static final String TOPIC_DETAILS = "topic_details";
    public static final String TOPIC_LIST_FIRST_TYPE = "topic_list_first_type";
    public static final String TOPIC_LIST_OTHER_TYPE = "topic_list_other_type";
    public static final String TRAINING_CHILD = "training_child";
    public static final String TRAINING_CHILD_URL = "training_child";
    public static final String TRAINING_INFO_PATH = "training_info";
    public static final String TRAINING_THIRD = "training_third";
    public static final String TRAINING_THIRD_URL = "training_third";
    public static final String UPDATE_COMMENT = "update_comment";
    public static final String UPDATE_ERROR_LABEL = "update_error_label";
    public static final String UPDATE_EXCERPT_LABELS = "update_excerpt_labels";
    public static final String UPDATE_FEATURED_BOOK = "update_featured_book";
    public static final String UPDATE_LABEL_CONTENT = "update_label_content";
    public static final String UPDATE_NOTE_BOOK = "update_note_book";
    /**
     * The bare action update.
     */
    public static final String UPDATE_PATH = "update";
    public static final String UPDATE_USER_INFO = "update_user_info";
    public static final String UPLOAD_EXCERPT_IMAGE = "upload_excerpt_image";
    public static final String UPLOAD_FEATURED_IMAGE = "upload_featured_image";
    public static final String UPLOAD_FILE = "upload_file";
    public static final String UPLOAD_FILE_URL = "upload_file";
    public static final String UPLOAD_IMAGE = "upload_image";
    public static final String UPLOAD_SCORE = "upload_score";
    public static final String UPLOAD_SCORE_URL = "upload_score";
    /**
     * The fourth name for insert_tips_total.
     */
    public static final String UPLOAD_SUMMARY = "insert_tips_total";
    /**
     * The URL_ here is a prefix, not a suffix. The value insert_exam_total differs from
     * ADD_SUMMARY's insert_tips_total.
     */
    public static final String URL_ADD_SUMMARY = "insert_exam_total";
    public static final String URL_DELETE_SUMMARY = "delete_total_note";
    public static final String URL_SUMMARY_TEST_DETAIL = "find_total_detail";
    public static final String USER_SEARCH_URL = "user_search";
    public static final String V2 = "v2";
    public static final String VERBAL_COMPREHENSION = "verbal_comprehension";
    public static final String VERIFY_CODE = "verify_code";
    /**
     * The wrong_by_ actions and the note_by_ ones (NOTE_BY_CHOICE_TYPE, NOTE_BY_DEGREE,
     * NOTE_BY_TIMES) share the choice_type, degree and times endings but are separate actions.
     */
    public static final String WRONG_BY_CHOICE_TYPE = "wrong_by_choice_type";
    public static final String WRONG_BY_DEGREE = "wrong_by_degree";
    public static final String WRONG_BY_TIMES = "wrong_by_times";
    public static final String WRONG_PRACTICE_LIST = "wrong_practice_list";
    public static final String WRONG_QUESTION_LIST = "wrong_question_list";
    public static final String WRONG_QUESTION_PARSING = "wrong_question_parsing";
    public static final String WRONG_QUESTION_TYPE = "wrong_question_type";
    public static final String WRONG_QUESTION_URL = "wrong_question";
    public static final String XC_TOPIC_LIST = "xc_topic_list";
    public static final String XC_TRAINING_TOPIC_LIST = "xc_training_topic_list";
    public static final String XINCE_TEST_DETAIL = "xince_test_detail";
    public static final String XINGCE_INDEX = "xingce_index";
    public static final String XINGCE_TEST_DETAIL_LIST = "xingce_test_detail_list";

    /**
     * Whole papers (S7 past paper, S10 mock exam) are split into modules: their question lists
     * start each module with a header row, and their reports show a score out of 100.
     */
    public static boolean hasHeader(String sceneCode) {
        // An exact, case-sensitive match: "S7" and "S10" give true, while "s7", "S1" or null give
        // false. equals is called on the literal, so null cannot throw.
        return "S7".equals(sceneCode) || "S10".equals(sceneCode);
    }

    public static String getPrivacyUrl() {
        // Joins the build's API_URL with a fixed path on every call. API_URL is a build constant,
        // so the result changes only between build configurations, never at run time, and it
        // always ends with a slash.
        return BuildConfig.API_URL + "/apph5/#/privacy/";
    }
}
