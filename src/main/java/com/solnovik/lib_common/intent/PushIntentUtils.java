/*
 * Starts activities with a single extra and reads that extra back, using one fixed key per value
 * type so the sender and the receiver agree without passing keys around. Each startActivityWith*
 * helper puts its value in a new Bundle under the matching constant and goes through
 * startActivityWithBundle, which adds FLAG_ACTIVITY_NEW_TASK. The get* methods read the same keys
 * from the receiving Intent. Starts for a result go through the calling Activity instead and set
 * no flags.
 */
package com.solnovik.lib_common.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Intent转载类（适用于A->B两个页面之间启动）
 */
public class PushIntentUtils {

    /**
     * Each key is shared by one put helper and its getter, so changing a string here changes both
     * sides.
     */
    public static final String INT_KEY = "push_for_int";
    public static final String STRING_KEY = "push_for_string";
    public static final String BOOLEAN_KEY = "push_for_boolean";
    public static final String LONG_KEY = "push_for_long";
    public static final String PARCELABLE_KEY = "push_for_parcelable";
    public static final String PARCELABLE_ARRAY_KEY = "push_for_parcelable_array";
    public static final String SERIALIZABLE_KEY = "push_for_Serializable";

    public static void finishActivity(Activity activity){
        activity.finish();
    }
    
    /**
     * 获取布尔值，默认false
     */
    public static boolean getBooleanExtra(Intent intent) {
        // Gives false when the extra is missing, so a missing value looks the same as false.
        return intent.getBooleanExtra(BOOLEAN_KEY, false);
    }
    /**
     * 获取布尔值，可指定默认值
     */
    public static boolean getBooleanExtraOrDefault(Intent intent,boolean b) {
        return intent.getBooleanExtra(BOOLEAN_KEY,b);
    }
    
    public static int getIntExtraOrDefault(Intent intent,int defaultValue){
        return intent.getIntExtra(INT_KEY,defaultValue);
    }

    public static long getLongExtra(Intent intent) {
        // Gives 0 when missing, so zero and a missing value look the same.
        return intent.getLongExtra(LONG_KEY, 0L);
    }

    /**
     * The type parameter is inferred from the caller's assignment, and the value is not checked
     * against it here.
     */
    public static <T extends Parcelable> T getParcelableExtra(Intent intent) {
        return intent.getParcelableExtra(PARCELABLE_KEY);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent) {
        return intent.getParcelableArrayListExtra(PARCELABLE_ARRAY_KEY);
    }

    public static Serializable getSerializableExtra(Intent intent) {
        return intent.getSerializableExtra(SERIALIZABLE_KEY);
    }

    public static String getStringExtra(Intent intent) {
        // Gives null when no string was passed under STRING_KEY.
        return intent.getStringExtra(STRING_KEY);
    }

    /**
     * 启动Activity
     */
    public static void startActivity(Context context,Class<?> clss){
        // A null bundle means the Intent carries no extras.
        startActivityWithBundle(context,clss,null);
    }

    /**
     * 启动Activity
     */
    public static void startActivityWithBundle(Context context,Class<?> clss,Bundle bundle){
        Intent intent=new Intent(context,clss);
        // This flag lets a Context that is not an Activity start the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 传入bool启动Activity
     */
    public static void startActivityWithBoolean(Context context,Class<?> clss,Boolean b){
        Bundle bundle = new Bundle();
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        bundle.putBoolean(BOOLEAN_KEY,b);
        startActivityWithBundle(context,clss,bundle);
    }

    /**
     * 传入int启动Activity
     */
    public static void startActivityWithInt(Context context, Class<?> clss, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt(INT_KEY,i);
        startActivityWithBundle(context,clss,bundle);
    }
    /**
     * 传入long启动Activity
     */
    public static void startActivityWithLong(Context context, Class<?> clss, long lon) {
        Bundle bundle = new Bundle();
        bundle.putLong(LONG_KEY,lon);
        startActivityWithBundle(context,clss,bundle);
    }

    public static void startActivityWithParcelable(Context context,Class<?> clss,Parcelable parcelable){
        Bundle bundle=new Bundle();
        bundle.putParcelable(PARCELABLE_KEY,parcelable);
        startActivityWithBundle(context,clss,bundle);
    }


    public static void startActivityWithParcelableArrayList(Context context,Class<?> clss,ArrayList<? extends Parcelable> arrayList){
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(PARCELABLE_ARRAY_KEY,arrayList);
        startActivityWithBundle(context,clss,bundle);
    }

    public static void startActivityForResult(Activity activity, Class<?> clss, int requestCode) {
        startActivityForResultWithBundle(activity,clss,requestCode,null);
    }

    /**
     * 请求返回结果
     */
    public static void startActivityForResultWithBundle(Activity activity, Class<?> clss, int requestCode, Bundle bundle) {
        // Unlike startActivityWithBundle, no FLAG_ACTIVITY_NEW_TASK is set here.
        Intent intent = new Intent(activity,clss);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent,requestCode);
    }

    public static void startActivityWithSerializable(Context context,Class<?> clss,Serializable serializable){
        Bundle bundle=new Bundle();
        bundle.putSerializable(SERIALIZABLE_KEY,serializable);
        startActivityWithBundle(context,clss,bundle);
    }

    /**
     * 传入字符串启动Activity
     */
    public static void startActivityWithString(Context context, Class<?> clss, String s) {
        Bundle bundle = new Bundle();
        bundle.putString(STRING_KEY,s);
        startActivityWithBundle(context,clss,bundle);
    }
}
