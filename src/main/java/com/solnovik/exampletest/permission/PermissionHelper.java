/*
 * Wraps Android permission strings in the Permission2 enum, each paired with a readable
 * description. It also maps arrays of manifest names back to constants.
 */
package com.solnovik.exampletest.permission;

import android.Manifest;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static final String TAG = "PermissionHelper";


    /* enum 类型使用权限*/
    public enum Permission2 {
        /**
         * 录音权限
         **/
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, "录音"),
        /**
         * 访问账户
         */
        GET_ACCOUNTS("android.permission.GET_ACCOUNTS", "访问账户Gmail列表"),
        /**
         * 读取电话状态
         */
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, "读取电话状态"),
        /**
         * 拨打电话
         */
        CALL_PHONE(Manifest.permission.CALL_PHONE, "拨打电话"),
        /**
         * 拍照
         */
        CAMERA(Manifest.permission.CAMERA, "拍照权限"),
        /**
         * 定位
         */
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "获取精确位置"),
        /**
         * 定位
         */
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, "获取粗略位置"),
        /**
         * 读外部存储
         */
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, "读外部存储"),
        /**
         * 写外部存储
         */
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写外部存储"),
        /**
         * 读取系统日历
         */
        READ_CALENDAR(Manifest.permission.READ_CALENDAR, "读系统日历"),
        /**
         * 添加系统日历事件
         */
        WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR, "读写系统日历");

        /**
         * The platform permission string that fromManifestNames compares against.
         */
        private final String manifestName;

        /**
         * Enum constants are single shared instances, so changing this field, directly or through
         * setDescription, changes it for every user of that constant.
         */
        public String description;

        Permission2(String manifestName, String description) {
            this.manifestName = manifestName;
            this.description = description;
        }

        /**
         * Keeps input order and drops names with no matching constant. Duplicates are kept:
         * CAMERA's string given twice yields [CAMERA, CAMERA].
         */
        public static Permission2[] fromManifestNames(String[] manifestNames) {
            // Null or empty input gives null, while input whose names all fail to match gives an
            // empty array.
            if (manifestNames == null || manifestNames.length == 0) {
                return null;
            }

            List<Permission2> result = new ArrayList<>();
            for (String name : manifestNames) {
                for (Permission2 permission2 : Permission2.values()) {
                    // TextUtils.equals handles nulls, and a null name matches no constant because
                    // each manifestName is non-null.
                    if (TextUtils.equals(permission2.manifestName, name)) {
                        result.add(permission2);
                    }
                }
            }

            return result.toArray(new Permission2[result.size()]);
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns this so the call can be chained.
         */
        public Permission2 setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
