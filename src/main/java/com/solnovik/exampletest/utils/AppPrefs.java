/*
 * Keeps the app's settings and session values in one shared preference store, with static pairs of
 * methods that write and read each key through PrefsHelper.getDefaultInstance(). Some keys are
 * built from a value at call time: the saved answer uses the current username, the mock flag uses
 * a subject-id prefix, and the learning state uses a suffix. Search histories are kept as lists
 * with the newest entry first, capped at ten. Logout removes the login and credential entries,
 * resets the application's user state and updates the push alias. The thinking-dialog check stores
 * a timestamp so it returns true at most once per calendar day, and only from 08:00.
 */
package com.solnovik.exampletest.utils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.data.PrefsHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no instance state, so any preference written through it is shared with every other caller
 * of PrefsHelper's default instance.
 */
public class AppPrefs {

    /**
     * These strings are the stored entry names. Renaming one leaves values saved under the old
     * name unread, so the setting falls back to its default.
     */
    private static final String HEART_INTERVAL_KEY = "key_heart_interval";
    private static final String TOPIC_RECITE_KEY = "key_topic_recite";
    private static final String RANDOM_KEY_PREF = "key_random_key";
    private static final String SAVE_ANSWER_KEY = "key_save_answer";
    private static final String LIVE_USERNAME_KEY = "key_live_username";
    private static final String REFRESH_TASK_TIME_KEY = "key_refresh_task_time";
    private static final String IS_STUDENT_KEY = "key_is_student";
    private static final String CLASS_NAME_KEY = "key_class_name";
    private static final String CORRECT_COUNT_KEY = "key_correct_count";
    private static final String SAVE_POPUP_IMAGE_ID_KEY = "key_save_popup_image_id";
    private static final String APP_COMMENT_NOTIFY_KEY = "key_app_comment_notify";
    private static final String APP_COMMENT_NOTIFY_TEXT_KEY = "key_app_comment_notify_text";
    private static final String SMALL_TOTAL_TOPIC_KEY = "key_small_total_topic";
    private static final String ESSAY_CORRECT_COUNT_KEY = "key_essay_correct_count";
    private static final String QN_TOKEN_KEY = "QNToken";
    private static final String QN_TOKEN_EXPIRES_KEY = "QNtoken_expires";
    private static final String DEMON_KEY = "demon";
    private static final String ALLOW_PRIVACY_KEY = "allowPrivacy";
    private static final String MESSAGE_SWITCH_KEY = "message_switch";
    private static final String QUESTION_COUNT_KEY = "questionCount";
    private static final String QUESTION_ORDER_KEY = "questionOrder";
    private static final String WRONG_QUESTION_FIRST_KEY = "wrongQuestionIsFirst";
    private static final String TASK_MODEL_KEY = "taskModel";
    private static final String SHOW_MATERIAL_ICON_KEY = "showMaterialIcon";
    private static final String TAKING_MATERIAL_URL_KEY = "takingMaterialUrl";
    private static final String FIRST_OPTIONAL_EVALUATION_KEY = "first_optional_evaluation";
    private static final String SHOW_THINKING_DIALOG_LAST_TIME_KEY = "show_thinking_dialog_lasttime";
    private static final String UUID_KEY = "uuid";
    private static final String IS_LOGIN_KEY = "isLogin";
    private static final String TOKEN_KEY = "token";
    private static final String VISITOR_TOKEN_KEY = "visitorToken";
    private static final String CLEAR_LOGIN_INFO_KEY = "clearLoginInfo";
    private static final String USERNAME_KEY = "username";
    private static final String PASSWORD_KEY = "password";
    private static final String USER_ID_KEY = "user_id";
    private static final String NICKNAME_KEY = "nickname";
    private static final String AVATAR_KEY = "avatar";
    private static final String NOT_SHOW_THINK_DIALOG_KEY = "notshow_thinkdialog";
    private static final String CORE_METHOD_SCHEDULE_TYPE_KEY = "coremethod_schedule_type";
    private static final String SEARCH_HISTORY_KEY = "search_history";
    private static final String SEARCH_COURSE_WRITE_HISTORY_KEY = "search_course_write_history";
    private static final String SEARCH_COURSE_INTERVIEW_HISTORY_KEY = "search_course_interview_history";
    private static final String SEARCH_PROBLEM_SOLITAIRE_HISTORY_KEY = "search_problem_solitaire_history";
    private static final String LIVE_COURSE_KEY = "key_live_course";
    private static final String CURRENT_VERSION_NAME_KEY = "current_version_name";
    private static final String IS_NIGHT_KEY = "key_isnight";
    private static final String FONT_SCALE_KEY = "key_font_scale";
    private static final String MULTIPLE_FIRST_KEY = "key_multiple_first";
    private static final String DRAFT_FIRST_KEY = "key_draft_first";
    /**
     * A prefix, not a whole key; the subject id is appended at call time, e.g. subject "42" gives
     * "key_mock_isanswer_42", so each subject has its own flag.
     */
    private static final String MOCK_IS_ANSWER_PREFIX = "key_mock_isanswer_";
    private static final String THINKING_ANSWER_MAX_LENGTH_KEY = "key_thinking_answer_max_length";


    public static void setHeartInterval(int heartInterval) {
        PrefsHelper.getDefaultInstance().putInt(HEART_INTERVAL_KEY, heartInterval);
    }

    public static int getHeartInterval() {
        // Returns 2 until setHeartInterval has stored a value.
        return PrefsHelper.getDefaultInstance().getIntDefault(HEART_INTERVAL_KEY, 2);
    }

    /**
     * 是否背题
     *
     * @param topicRecite
     */
    public static void setTopicRecite(boolean topicRecite) {
        PrefsHelper.getDefaultInstance().putBoolean(TOPIC_RECITE_KEY, topicRecite);
    }

    /**
     * 是否是背题
     */
    public static boolean isTopicRecite() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(TOPIC_RECITE_KEY, false);
    }

    public static void setRandomKey(String value) {

        PrefsHelper.getDefaultInstance().putString(RANDOM_KEY_PREF, value);
    }

    public static String getRandomKey() {
        return PrefsHelper.getDefaultInstance().getString(RANDOM_KEY_PREF);
    }

    /**
     * 获取当前登录的保存的答案
     */
    public static String getSavedAnswer() {
        // The key is the current username followed by the suffix, e.g. "amy" reads
        // "amykey_save_answer", so each account keeps its own answer. If getUsername yields null,
        // Java concatenation produces "nullkey_save_answer".
        return PrefsHelper.getDefaultInstance().getString(getUsername() + SAVE_ANSWER_KEY);
    }

    /**
     * 保存答案答案
     */
    public static void setSavedAnswer(String gson) {
        // The key is built the same way as in getSavedAnswer. A later read finds this value only
        // if the username is unchanged, and after logout removes the username it is no longer
        // reachable.
        PrefsHelper.getDefaultInstance().putString(getUsername() + SAVE_ANSWER_KEY, gson);
    }

    /**
     * 获取直播间的学生名字
     */
    public static String getLiveUsername() {
        return PrefsHelper.getDefaultInstance().getString(LIVE_USERNAME_KEY);
    }

    /**
     * 设置直播的学生名字
     *
     * @param username
     */
    public static void setLiveUsername(String username) {
        PrefsHelper.getDefaultInstance().putString(LIVE_USERNAME_KEY, username);
    }

    public static void clearLiveUsername() {
        PrefsHelper.getDefaultInstance().remove(LIVE_USERNAME_KEY);
    }


    /***
     * 刷新任务时间
     */
    public static void setRefreshTaskTime(long time) {
        PrefsHelper.getDefaultInstance().putLong(REFRESH_TASK_TIME_KEY, time);
    }

    public static long getRefreshTaskTime() {
        // Returns -1 when nothing has been stored, so an unset time can be told apart from any
        // real millisecond timestamp.
        return PrefsHelper.getDefaultInstance().getLongDefault(REFRESH_TASK_TIME_KEY, -1);
    }

    /***
     * 是否是学生
     */
    public static void setStudent(boolean isStudent) {
        PrefsHelper.getDefaultInstance().putBoolean(IS_STUDENT_KEY, isStudent);
    }

    public static boolean isStudent() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(IS_STUDENT_KEY, false);
    }

    /***
     * 班级名称
     */
    public static void setClassName(String className) {
        PrefsHelper.getDefaultInstance().putString(CLASS_NAME_KEY, className);
    }

    public static String getClassName() {
        return PrefsHelper.getDefaultInstance().getString(CLASS_NAME_KEY);
    }

    public static void setEssayCorrectCount(int essayCorrectCount) {
        PrefsHelper.getDefaultInstance().putInt(ESSAY_CORRECT_COUNT_KEY, essayCorrectCount);
    }

    public static int getEssayCorrectCount() {
        // No default is passed here, unlike the getIntDefault readers, so a missing key yields
        // whatever PrefsHelper.getInt returns.
        return PrefsHelper.getDefaultInstance().getInt(ESSAY_CORRECT_COUNT_KEY);
    }

    /**
     * 保存弹窗图片id
     *
     * @param id 图片id
     */
    public static void setSavePopupImageId(int id) {
        PrefsHelper.getDefaultInstance().putInt(SAVE_POPUP_IMAGE_ID_KEY, id);
    }

    /**
     * 获取弹窗图片id
     *
     * @return id
     */
    public static int getSavePopupImageId() {
        return PrefsHelper.getDefaultInstance().getInt(SAVE_POPUP_IMAGE_ID_KEY);
    }

    public static void clearSavePopupImageId() {
        // Removes the entry rather than writing a value, so the next getSavePopupImageId sees the
        // key as missing.
        PrefsHelper.getDefaultInstance().remove(SAVE_POPUP_IMAGE_ID_KEY);
    }

    public static void setAppCommentNotify(int appCommentNotify) {
        PrefsHelper.getDefaultInstance().putInt(APP_COMMENT_NOTIFY_KEY, appCommentNotify);
    }

    public static int getAppCommentNotify() {
        return PrefsHelper.getDefaultInstance().getInt(APP_COMMENT_NOTIFY_KEY);
    }

    public static void setAppCommentNotifyText(String appCommentNotifyText) {
        PrefsHelper.getDefaultInstance().putString(APP_COMMENT_NOTIFY_TEXT_KEY, appCommentNotifyText);
    }

    public static String getAppCommentNotifyText() {
        return PrefsHelper.getDefaultInstance().getString(APP_COMMENT_NOTIFY_TEXT_KEY);
    }

    public static void setSmallTotalTopic(String smallTotalTopic) {
        PrefsHelper.getDefaultInstance().putString(SMALL_TOTAL_TOPIC_KEY, smallTotalTopic);
    }

    public static String getSmallTotalTopic() {
        return PrefsHelper.getDefaultInstance().getString(SMALL_TOTAL_TOPIC_KEY);
    }

    public static void setQuestionCount(int questionCount) {
        PrefsHelper.getDefaultInstance().putInt(QUESTION_COUNT_KEY, questionCount);
    }

    public static int getQuestionCount() {
        // Returns 15 until a count has been stored.
        return PrefsHelper.getDefaultInstance().getIntDefault(QUESTION_COUNT_KEY, 15);
    }


    public static void setQuestionOrder(int questionOrder) {
        PrefsHelper.getDefaultInstance().putInt(QUESTION_ORDER_KEY, questionOrder);
    }

    public static int getQuestionOrder() {
        return PrefsHelper.getDefaultInstance().getIntDefault(QUESTION_ORDER_KEY, 0);
    }

    public static void clearWrongQuestionFirst() {
        // This flag defaults to true and no method in this class sets it back to true, so
        // isWrongQuestionFirst is true only until this runs once.
        PrefsHelper.getDefaultInstance().putBoolean(WRONG_QUESTION_FIRST_KEY, false);
    }

    public static boolean isWrongQuestionFirst() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(WRONG_QUESTION_FIRST_KEY, true);
    }

    /**
     * 设置任务模式
     *
     * @param taskModel 任务模式
     */
    public static void setTaskModel(int taskModel) {
        PrefsHelper.getDefaultInstance().putInt(TASK_MODEL_KEY, taskModel);
    }

    public static int getTaskModel() {
        return PrefsHelper.getDefaultInstance().getIntDefault(TASK_MODEL_KEY, 0);
    }

    /**
     * 获取材料图标icon是否显示
     */
    public static int getShowMaterialIcon() {
        return PrefsHelper.getDefaultInstance().getInt(SHOW_MATERIAL_ICON_KEY);
    }

    /**
     * 设置材料图标icon是否显示
     *
     * @param showMaterialIcon
     */
    public static void setShowMaterialIcon(int showMaterialIcon) {
        PrefsHelper.getDefaultInstance().putInt(SHOW_MATERIAL_ICON_KEY, showMaterialIcon);
    }

    /**
     * 作答时查看材料的url
     *
     * @param takingMaterialUrl
     */
    public static void setTakingMaterialUrl(String takingMaterialUrl) {
        PrefsHelper.getDefaultInstance().putString(TAKING_MATERIAL_URL_KEY, takingMaterialUrl);
    }

    public static String getTakingMaterialUrl() {
        return PrefsHelper.getDefaultInstance().getString(TAKING_MATERIAL_URL_KEY);
    }

    /**
     * 是否是第一次 可选 自评
     *
     * @return true:是
     */
    public static boolean isFirstOptionalEvaluation() {
        // Returns false until markFirstOptionalEvaluation runs. Nothing in this class resets it
        // afterwards.
        return PrefsHelper.getDefaultInstance().getBooleanDefault(FIRST_OPTIONAL_EVALUATION_KEY, false);
    }

    /**
     * 第一次可选自评
     */
    public static void markFirstOptionalEvaluation() {
        PrefsHelper.getDefaultInstance().putBoolean(FIRST_OPTIONAL_EVALUATION_KEY, true);
    }

    public static void setUuid(String uuid) {
        PrefsHelper.getDefaultInstance().putString(UUID_KEY, uuid);
    }

    public static String getUuid() {
        return PrefsHelper.getDefaultInstance().getString(UUID_KEY);
    }

    public static void markLoggedIn() {
        PrefsHelper.getDefaultInstance().putBoolean(IS_LOGIN_KEY, true);
    }

    public static boolean isLoggedIn() {
        // Returns false until markLoggedIn runs, and false again after logout removes the key.
        return PrefsHelper.getDefaultInstance().getBooleanDefault(IS_LOGIN_KEY, false);
    }

    public static void setToken(String token) {
        PrefsHelper.getDefaultInstance().putString(TOKEN_KEY, token);
    }

    public static String getToken() {
        return PrefsHelper.getDefaultInstance().getString(TOKEN_KEY);
    }

    public static void setVisitorToken(String visitorToken){
        PrefsHelper.getDefaultInstance().putString(VISITOR_TOKEN_KEY, visitorToken);
    }

    public static String getVisitorToken(){
        return PrefsHelper.getDefaultInstance().getString(VISITOR_TOKEN_KEY);
    }

    public static void clearVisitorToken(){
        PrefsHelper.getDefaultInstance().remove(VISITOR_TOKEN_KEY);
    }

    public static void clearToken() {
        PrefsHelper.getDefaultInstance().remove(TOKEN_KEY);
    }

    /**
     * 设置用户名
     *
     * @param username
     */
    public static void setUsername(String username) {
        PrefsHelper.getDefaultInstance().putString(USERNAME_KEY, username);
    }

    /**
     * 获取用户名
     */
    public static String getUsername() {
        return PrefsHelper.getDefaultInstance().getString(USERNAME_KEY);
    }

    /**
     * 设置密码
     *
     * @param password
     */
    public static void setPassword(String password) {
        PrefsHelper.getDefaultInstance().putString(PASSWORD_KEY, password);
    }

    /**
     * 获取密码
     */
    public static String getPassword() {
        return PrefsHelper.getDefaultInstance().getString(PASSWORD_KEY);
    }


    /**
     * 设置用户id
     *
     * @param userId
     */
    public static void setUserId(String userId) {
        PrefsHelper.getDefaultInstance().putString(USER_ID_KEY, userId);
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        return PrefsHelper.getDefaultInstance().getString(USER_ID_KEY);
    }

    /**
     * 获取昵称
     */
    public static String getNickname() {
        return PrefsHelper.getDefaultInstance().getString(NICKNAME_KEY);
    }

    /**
     * 设置昵称
     * @param nickname
     */
    public static void setNickname(String nickname){
        PrefsHelper.getDefaultInstance().putString(NICKNAME_KEY, nickname);
    }

    /**
     * 获取头像
     */
    public static String getAvatar(){
        return PrefsHelper.getDefaultInstance().getString(AVATAR_KEY);
    }

    /**
     * 设置头像
     * @param avatar
     */
    public static void setAvatar(String avatar) {
        PrefsHelper.getDefaultInstance().putString(AVATAR_KEY, avatar);
    }

    /**
     * 注销程序，主要是清除token以及本地保存的登录标识
     */
    public static void logout() {
        // Clears the token, login flag, username, password, user id and live username. Nickname,
        // avatar, visitor token and uuid are not removed here.
        clearToken();
        PrefsHelper.getDefaultInstance().remove(IS_LOGIN_KEY);
        PrefsHelper.getDefaultInstance().remove(USERNAME_KEY);
        PrefsHelper.getDefaultInstance().remove(PASSWORD_KEY);
        PrefsHelper.getDefaultInstance().remove(USER_ID_KEY);
        clearLiveUsername();
        // Resets the shared static user state on the application class to 0 alongside the stored
        // flags.
        AppApplication.userState = 0;
        // Updates the push library's alias for the application context with sequence 1, after the
        // local entries are gone.
        JPushInterface.setAlias(AppApplication.getContext(), 1, "");
    }

    public static void setNotShowThinkDialog(boolean isDontShow) {
        PrefsHelper.getDefaultInstance().putBoolean(NOT_SHOW_THINK_DIALOG_KEY, isDontShow);
    }

    public static boolean isThinkDialogHidden() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(NOT_SHOW_THINK_DIALOG_KEY,false);
    }

    public static void setCoreMethodScheduleType(int coreMethodScheduleType) {
        PrefsHelper.getDefaultInstance().putInt(CORE_METHOD_SCHEDULE_TYPE_KEY, coreMethodScheduleType);
    }

    public static int getCoreMethodScheduleType() {
        return PrefsHelper.getDefaultInstance().getInt(CORE_METHOD_SCHEDULE_TYPE_KEY);
    }

    /**
     * Moves str to the front of the named history and drops the oldest entry beyond ten. E.g. with
     * ten items a..j, saving "k" gives k,a..j (eleven), then index 10 (j) is removed. Saving an
     * existing "c" removes it first, so the size stays the same. Only one item is added per call,
     * so a single removal keeps a stored list of ten or fewer at most ten.
     */
    public static void saveHistoryItem(String name, String str) {
        List<String> history = getHistory(name);
        // Starts an empty list when nothing could be parsed for this name.
        if (history == null) {
            history = new ArrayList<>();
        }
        // remove(Object) drops the first equal entry, so a repeated search is moved to the front
        // instead of appearing twice.
        if (history.contains(str)) {
            history.remove(str);
        }
        history.add(0, str);
        if (history.size() > 10) {
            history.remove(10);
        }
        // Written under the same name that getHistory reads back with PrefsHelper.parseList.
        PrefsHelper.getDefaultInstance().putList(name, history);
    }

    public static List<String> getHistory(String name) {
        // Reads the raw stored string and lets PrefsHelper.parseList turn it into the list.
        // saveHistoryItem relies on this to load the current entries.
        return PrefsHelper.parseList(PrefsHelper.getDefaultInstance().getString(name));
    }

    public static void saveSearchHistory(String str) {
        saveHistoryItem(SEARCH_HISTORY_KEY, str);
    }

    public static List<String> getSearchHistory() {
        // Same as getHistory(SEARCH_HISTORY_KEY). The write, course and problem-solitaire readers
        // below follow the same pattern for their own keys.
        return PrefsHelper.parseList(PrefsHelper.getDefaultInstance().getString(SEARCH_HISTORY_KEY));
    }

    public static void clearSearchHistory() {
        PrefsHelper.getDefaultInstance().remove(SEARCH_HISTORY_KEY);
    }

    public static void saveWriteHistory(String str) {
        saveHistoryItem(SEARCH_COURSE_WRITE_HISTORY_KEY, str);
    }

    public static List<String> getCourseWriteHistory() {
        return PrefsHelper.parseList(PrefsHelper.getDefaultInstance().getString(SEARCH_COURSE_WRITE_HISTORY_KEY));
    }

    public static void clearCourseWriteHistory() {
        PrefsHelper.getDefaultInstance().remove(SEARCH_COURSE_WRITE_HISTORY_KEY);
    }

    public static void saveInterviewHistory(String str) {
        saveHistoryItem(SEARCH_COURSE_INTERVIEW_HISTORY_KEY, str);
    }

    public static List<String> getCourseInterviewHistory() {
        return PrefsHelper.parseList(PrefsHelper.getDefaultInstance().getString(SEARCH_COURSE_INTERVIEW_HISTORY_KEY));
    }

    public static void clearCourseInterviewHistory() {
        PrefsHelper.getDefaultInstance().remove(SEARCH_COURSE_INTERVIEW_HISTORY_KEY);
    }

    public static void saveProblemSolitaireHistory(String str) {
        saveHistoryItem(SEARCH_PROBLEM_SOLITAIRE_HISTORY_KEY, str);
    }

    public static List<String> getProblemSolitaireHistory() {
        return PrefsHelper.parseList(PrefsHelper.getDefaultInstance().getString(SEARCH_PROBLEM_SOLITAIRE_HISTORY_KEY));
    }

    public static void clearProblemSolitaireHistory() {
        PrefsHelper.getDefaultInstance().remove(SEARCH_PROBLEM_SOLITAIRE_HISTORY_KEY);
    }

    public static void setLiveCourse(String liveCourse) {
        PrefsHelper.getDefaultInstance().putString(LIVE_COURSE_KEY, liveCourse);
    }

    public static String getLiveCourse() {
        return PrefsHelper.getDefaultInstance().getString(LIVE_COURSE_KEY);
    }

    /**
     * 当前版本号
     */
    public static void setCurrentVersionName() {
        // Takes no argument and stores a string literal written into the code, so the stored value
        // changes only when this literal is edited.
        PrefsHelper.getDefaultInstance().putString(CURRENT_VERSION_NAME_KEY, "3.6.4");
    }

    public static String getCurrentVersionName() {
        return PrefsHelper.getDefaultInstance().getString(CURRENT_VERSION_NAME_KEY);
    }

    /***
     * QN token
     */
    public static void setQnToken(String token) {
        PrefsHelper.getDefaultInstance().putString(QN_TOKEN_KEY, token);
    }

    public static String getQnToken() {
        // Passes null as the default, so an unset token reads as null.
        return PrefsHelper.getDefaultInstance().getStringDefault(QN_TOKEN_KEY, null);
    }

    /***
     * QN token失效时间
     */
    public static void setQnTokenExpires(long QNtokenExpires) {
        PrefsHelper.getDefaultInstance().putLong(QN_TOKEN_EXPIRES_KEY, QNtokenExpires);
    }

    public static long getQnTokenExpires() {
        // Returns 0L when no expiry time has been stored.
        return PrefsHelper.getDefaultInstance().getLongDefault(QN_TOKEN_EXPIRES_KEY, 0L);
    }

    /***
     * demon
     */
    public static void setDemon(String demon) {
        PrefsHelper.getDefaultInstance().putString(DEMON_KEY, demon);
    }

    public static String getDemon() {
        return PrefsHelper.getDefaultInstance().getStringDefault(DEMON_KEY, null);
    }

    /***
     * 清空排序
     */
    public static void enableClearSort() {
        // Uses a literal key instead of a constant, and it must match the literal in isSortCleared
        // or the flag is never seen.
        PrefsHelper.getDefaultInstance().putBoolean("isClearSort", true);
    }

    /***
     * 是否清空排序
     */
    public static boolean isSortCleared() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault("isClearSort", false);
    }

    public static void setSortList(List<Integer> sortList) {
        // Stored with putList under "sort". getSortList reads the same key back with Gson.
        PrefsHelper.getDefaultInstance().putList("sort", sortList);
    }

    public static List<Integer> getSortList() {
        Gson gson = new Gson();
        List<Integer> sorts = new ArrayList<>();
        String it = PrefsHelper.getDefaultInstance().getString("sort");
        // The anonymous TypeToken subclass keeps the List<Integer> element type that erasure would
        // otherwise lose. When the stored string is null, Gson.fromJson returns null, so callers
        // get null rather than an empty list.
        sorts = gson.fromJson(it, new TypeToken<List<Integer>>() {
        }.getType());
        return sorts;
    }

    public static void clearSortList() {
        // After this, getSortList finds no stored string under "sort".
        PrefsHelper.getDefaultInstance().remove("sort");
    }

    /**
     * 设置是否允许隐私协议
     */
    public static void acceptPrivacy() {
        PrefsHelper.getDefaultInstance().putBoolean(ALLOW_PRIVACY_KEY, true);
    }

    public static boolean isAllowPrivacy() {
        // Returns false until acceptPrivacy runs. No method here sets it back to false.
        return PrefsHelper.getDefaultInstance().getBooleanDefault(ALLOW_PRIVACY_KEY, false);
    }

    /**
     * 消息开关
     *
     * @param isOpen
     */
    public static void setMessageSwitch(boolean isOpen) {
        PrefsHelper.getDefaultInstance().putBoolean(MESSAGE_SWITCH_KEY, isOpen);
    }

    public static boolean isMessageSwitchOn() {
        // Returns true until a value has been stored, so messages count as switched on by default.
        return PrefsHelper.getDefaultInstance().getBooleanDefault(MESSAGE_SWITCH_KEY, true);
    }

    public static void setNightMode(boolean isNight) {
        PrefsHelper.getDefaultInstance().putBoolean(IS_NIGHT_KEY, isNight);
    }

    public static boolean isNightMode() {
        // No default is passed, so an unset key yields whatever PrefsHelper.getBoolean returns.
        return PrefsHelper.getDefaultInstance().getBoolean(IS_NIGHT_KEY);
    }

    public static void setFontScale(float scale) {
        PrefsHelper.getDefaultInstance().putFloat(FONT_SCALE_KEY, scale);
    }

    public static float getFontScale() {
        // Returns 1.0f, unscaled, until a scale has been stored.
        return PrefsHelper.getDefaultInstance().getFloatDefault(FONT_SCALE_KEY, 1.0f);
    }

    /**
     * 清空多重性为第一次
     */
    public static void clearMultipleFirst() {
        // Sets the flag to false instead of removing it, because removing it would make
        // isMultipleFirst fall back to its true default.
        PrefsHelper.getDefaultInstance().putBoolean(MULTIPLE_FIRST_KEY, false);
    }

    /**
     * 多重性是第一次
     */
    public static boolean isMultipleFirst() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(MULTIPLE_FIRST_KEY, true);
    }

    public static void clearDraftFirst() {
        // As with clearMultipleFirst, false is written so the true default in isDraftFirst no
        // longer applies.
        PrefsHelper.getDefaultInstance().putBoolean(DRAFT_FIRST_KEY, false);
    }

    public static boolean isDraftFirst() {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(DRAFT_FIRST_KEY, true);
    }

    public static void markMockAnswered(String subjectId) {
        // Only a true value can be written for a subject, and this class has no method to clear
        // it.
        PrefsHelper.getDefaultInstance().putBoolean(MOCK_IS_ANSWER_PREFIX + subjectId, true);
    }

    public static boolean isMockAnswered(String subjectId) {
        return PrefsHelper.getDefaultInstance().getBooleanDefault(MOCK_IS_ANSWER_PREFIX + subjectId, false);
    }

    /**
     * 保存学习状态
     */
    public static void setLearningState(String mockSubjectId, int state) {
        // The key is the subject id with "learning" appended, e.g. "7" gives "7learning". Unlike
        // the mock flag, the id comes first.
        PrefsHelper.getDefaultInstance().putInt(mockSubjectId + "learning", state);
    }

    /**
     * 获取学习状态
     */
    public static int getLearningState(String mockSubjectId) {
        // Returns 0 when no state is stored, including after clearLearningState.
        return PrefsHelper.getDefaultInstance().getIntDefault(mockSubjectId + "learning", 0);
    }

    /**
     * 请空学习状态
     */
    public static void clearLearningState(String mockSubjectId) {
        PrefsHelper.getDefaultInstance().remove(mockSubjectId + "learning");
    }

    /**
     * 设置提交实施思路可填多少字
     *
     * @param maxLength
     */
    public static void setThinkingAnswerMaxLength(int maxLength) {
        PrefsHelper.getDefaultInstance().putInt(THINKING_ANSWER_MAX_LENGTH_KEY, maxLength);
    }

    public static int getThinkingAnswerMaxLength() {
        // Falls back to 140 both when nothing is stored and when 0 is stored. E.g. setting 0 reads
        // 140, setting 200 reads 200, and negative values pass through unchanged.
        int maxLength = PrefsHelper.getDefaultInstance().getIntDefault(THINKING_ANSWER_MAX_LENGTH_KEY, 140);
        return maxLength != 0 ? maxLength : 140;
    }

    // 是否需要显示思路弹框 一天弹一次
    public static boolean shouldShowThinkingDialog() {
        // Read without a default. A result of 0 is treated below as the dialog never having been
        // shown.
        long lastTime = PrefsHelper.getDefaultInstance().getLong(SHOW_THINKING_DIALOG_LAST_TIME_KEY);
        long currentTime = System.currentTimeMillis();

        // On the first call the current time is recorded and true is returned at once, with no
        // hour check.
        if (lastTime == 0) {
            // 首次出现
            PrefsHelper.getDefaultInstance().putLong(SHOW_THINKING_DIALOG_LAST_TIME_KEY, currentTime);
            return true;
        }

        // Both calendars use the default time zone, so the day comparison follows the device's
        // local date.
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(lastTime);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTime);

        // True when year, month or day of month differ, i.e. a different calendar day. E.g. last
        // shown at 23:00 on the 1st and called at 09:00 on the 2nd gives true. A clock moved back
        // to an earlier day also counts as different.
        boolean isNeedShow = currentCalendar.get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR) ||
                currentCalendar.get(Calendar.MONTH) != lastCalendar.get(Calendar.MONTH) ||
                currentCalendar.get(Calendar.DAY_OF_MONTH) != lastCalendar.get(Calendar.DAY_OF_MONTH);
        if (!isNeedShow) {
            return false;
        }

        int hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        // Before 08:00 this returns false without storing the time, so a later call the same day
        // still returns true. E.g. 07:30 gives false, 08:05 gives true.
        if (hour < 8) {
            return false;
        }

        // 今天首次出现
        PrefsHelper.getDefaultInstance().putLong(SHOW_THINKING_DIALOG_LAST_TIME_KEY, currentTime);
        return true;
    }
}
