/*
 * Decodes a Base64 push payload into JSON and opens the screen named by its integer type, using
 * the id inside its data object. The JSON must hold a numeric "type" and a "data" object with an
 * "id" string. routeBase64Payload returns true only when a screen was actually opened. PushType
 * holds the codes the switch matches.
 */
package com.solnovik.exampletest.router;

import android.content.Context;
import android.util.Base64;

import com.solnovik.exampletest.utils.StringUtils;

import org.json.JSONObject;

/**
 * <p>
 * 功能：对推送内容进行Base64解码，统一路由入口跳转
 */
public class PushRouter2 {
    private static final String TAG = "RouterUtil";


    /**
     * @param encodePush base64加密之后的，带有路由信息参数的推送
     */
    public static boolean routeBase64Payload(Context context, String encodePush) {
        String beforeDecode = "解密前=" + encodePush;
        if (StringUtils.isBlank(encodePush)) {
            return false;
        }
        // Base64.DEFAULT accepts standard Base64, including line breaks. Malformed input throws
        // IllegalArgumentException here, before the try block, so it reaches the caller instead of
        // producing false.
        byte[] decode = Base64.decode(encodePush, Base64.DEFAULT);
        String afterDecode = "解密后=" + new String(decode);
        try {
            // The decoded bytes are turned into a string with the platform default charset. A
            // missing "data" object or "type" key throws JSONException, which the catch below
            // turns into a false result.
            JSONObject jsonObject = new JSONObject(new String(decode));

            JSONObject data = jsonObject.getJSONObject("data");
            String type = "type=" + jsonObject.getInt("type");

            // Example: type 10002 with a non-blank data id opens the interview course and returns
            // true. The same type with a blank id breaks out and ends with false. TYPE_RESERVED
            // and unknown codes match no case and also return false.
            switch (jsonObject.getInt("type")) {
                case PushType.TYPE_COURSE_INFO:
                    //通用课程详情页
                    String id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        AppRouter.openGeneralCourses(context, id);
                        return true;
                    }
                    break;
                case PushType.TYPE_WRITE_CLASS:
                    //大作文
                    id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        AppRouter.openLongCourseDetail(context, id);
                        return true;
                    }
                    break;
                case PushType.TYPE_INTERVIEW_CLASS:
                    //面试详情页
                    id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        AppRouter.openInterviewCourse(context, id);
                        return true;
                    }
                    break;
                case PushType.TYPE_COREMETHOD_CLASS:
                    //核心方法论课的跳转
                    id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        // The payload carries no core-method type, so a fixed -1 is passed where
                        // BannerRouter passes the bean's own value.
                        AppRouter.openCoreMethodDetails(context, id,-1);
                        return true;
                    }
                    break;
                case PushType.TYPE_LIVE_CLASS:
                    //直播
                    id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        AppRouter.openLiveCourseDetail(context, id);
                        return true;
                    }
                    break;

                case PushType.TYPE_OTHER_CLASS:
                    //其他课程
                    id = data.getString("id");
                    if (StringUtils.isNotBlank(id)) {
                        AppRouter.openGroupDetail(context, id);
                        return true;
                    }
                    break;
            }
        } catch (Exception e) {
            // Any JSON error, such as a missing id, is printed and the method falls through to
            // return false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 推送的路由Type类型定义
     */
    public static class PushType {
        /**
         * 通用课程详情
         */
        public static final int TYPE_COURSE_INFO = 10000;
        /**
         * 大作文
         */
        public static final int TYPE_WRITE_CLASS = 10001;
        /**
         * 面试
         */
        public static final int TYPE_INTERVIEW_CLASS = 10002;
        /**
         * 核心方法论课
         */
        public static final int TYPE_COREMETHOD_CLASS = 10003;
        /**
         * 直播课程
         */
        public static final int TYPE_LIVE_CLASS = 10004;
        /**
         * 预留
         */
        public static final int TYPE_RESERVED = 10005;
        /**
         * 其他类型
         */
        public static final int TYPE_OTHER_CLASS = 10006;

    }
}
