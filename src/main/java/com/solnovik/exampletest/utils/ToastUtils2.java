/*
 * Shows Android toasts in three ways: a cached toast reused for plain-text messages, a separately
 * cached lastToast, and fresh toasts inflated from R.layout.toast_custom through the application
 * context. Reusing the cached toast means a new message replaces the text on screen instead of
 * stacking. On API 25 (N_MR1) only, the static initializer looks up Toast's internal mTN object
 * and its mHandler by reflection. Each cached toast then has that handler wrapped in SafeHandler,
 * which catches exceptions thrown while dispatching messages.
 */
package com.solnovik.exampletest.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;

import java.lang.reflect.Field;

public class ToastUtils2 {

  private static Toast toast;
  private static Toast lastToast;
  /**
   * Reflective handles into Toast's internal mTN object and its mHandler; filled only on API 25,
   * and left null on other versions or if the lookup throws.
   */
  private static Field sField_TN;
  private static Field sField_TN_Handler;

  static {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      try {
        sField_TN = Toast.class.getDeclaredField("mTN");
        sField_TN.setAccessible(true);
        sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
        sField_TN_Handler.setAccessible(true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void cancelToast() {
    if (toast != null) {
      toast.cancel();
    }
    if (lastToast != null) {
      // lastToast is only dropped, not cancelled, so the next getCenterToast builds a new one.
      lastToast = null;
    }
  }

  private static void hookToast(Toast toast) {
    try {
      // If the static lookup failed, these fields are null and the resulting exception is caught
      // below, leaving the toast unwrapped.
      Object tn = sField_TN.get(toast);
      Handler preHandler = (Handler) sField_TN_Handler.get(tn);
      sField_TN_Handler.set(tn, new SafeHandler(preHandler));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("ShowToast") private static Toast getShortToast(Context context) {
    if (toast == null) {
      // Created once with the application context and empty text, then reused, so each later show
      // replaces the text of the same toast.
      toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        hookToast(toast);
      }
    }
    return toast;
  }

  @SuppressLint("ShowToast") private static Toast getCenterToast(Context context) {
    if (lastToast == null) {
      lastToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        hookToast(lastToast);
      }
    }
    // Shown on every call, even with its initial empty text, before being returned.
    lastToast.show();
    return lastToast;
  }

  public static void showToast(Context context, int resId) {
    showToastWithDuration(context, resId, Toast.LENGTH_SHORT);
  }

  public static void showToastWithDuration(Context context, int resId,
      int duration) {
    Toast toast = getShortToast(context);
    toast.setDuration(duration);
    toast.setText(resId);
    // The local variable and the static field refer to the same cached instance, so this shows
    // what was just configured.
    ToastUtils2.toast.show();
  }

  public static void showToastWithGravity(Context context, String text, int gravity,
      int duration) {
    Toast toast = getShortToast(context);
    toast.setDuration(duration);
    toast.setText(text);
    // Gravity is set on the shared toast, and the other methods that reuse it do not reset it, so
    // it carries over to them.
    toast.setGravity(gravity, 0, 0);
    ToastUtils2.toast.show();
  }

  public static void showToast(String text) {
    showToastWithDuration(text, Toast.LENGTH_SHORT);
  }

  public static void showToastWithDuration(String text, int duration) {
    Toast toast = getShortToast(AppApplication.getAppContext());
    toast.setDuration(duration);
    toast.setText(text);
    ToastUtils2.toast.show();
  }

  public static void showCenterToast(String text) {
    showCenterToastWithDuration(text, Toast.LENGTH_SHORT);
  }

  /**
   * 屏幕中央显示toast
   */
  public static void showCenterToastWithDuration(String text, int duration) {
    showCustomToastWithLayout(text, duration, Gravity.CENTER, 0, 0);
  }

  /**
   * 屏幕底部显示Toast
   */
  public static void showBottomToast(String text) {
    showCustomToastWithLayout(text, Toast.LENGTH_SHORT, Gravity.BOTTOM, 0, 0);
  }

  public static void showCenterToastWithContext(Context context, String text) {
    Toast toast = getShortToast(context);
    toast.setText(text);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  public static void showCustomToast(String text) {
    try {
      // A new toast with the custom layout as its view is built on each call, so it is independent
      // of the cached toasts and of cancelToast; any exception, such as from inflation, is printed
      // and swallowed.
      View view = LayoutInflater.from(AppApplication.getAppContext())
          .inflate(R.layout.toast_custom, null);
      TextView textView = view.findViewById(R.id.toast_content);
      textView.setText(text);
      Toast toast = Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(view);
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showCustomToastWithLayout(String text, int duration, int gravity, int x,
      int y) {
    try {
      View view = LayoutInflater.from(AppApplication.getAppContext())
          .inflate(R.layout.toast_custom, null);
      TextView textView = view.findViewById(R.id.toast_content);
      textView.setText(text);
      Toast toast = Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT);
      toast.setGravity(gravity, x, y);
      toast.setDuration(duration);
      toast.setView(view);
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Built with the no-argument Handler constructor, so it uses the looper of the thread that
   * created the toast, while the handling itself is forwarded to impl.
   */
  private static class SafeHandler extends Handler {
    private Handler impl;

    SafeHandler(Handler impl) {
      this.impl = impl;
    }

    @Override public void dispatchMessage(Message msg) {
      try {
        // For messages without a callback, super.dispatchMessage ends in handleMessage, which
        // forwards to impl; an exception raised here is printed instead of reaching the looper.
        super.dispatchMessage(msg);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override public void handleMessage(Message msg) {
      //需要委托给原Handler执行
      impl.handleMessage(msg);
    }
  }
}
