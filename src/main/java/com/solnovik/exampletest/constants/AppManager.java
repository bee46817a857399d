/*
 * Tracks live Activities on a stack held by a lazily created singleton, so callers can find,
 * finish or drop them by instance, class or position from the top. pushActivity creates the stack
 * on first use. Several methods use it without a null check, so a push must come first. Finishing
 * methods remove an entry and call finish() on it, while the remove methods only drop entries.
 * Walks go from the bottom (oldest) entry upward and prune null entries they meet. Many methods
 * catch exceptions and keep only the message.
 */
package com.solnovik.exampletest.constants;

import android.app.Activity;
import android.content.Context;

import com.solnovik.exampletest.utils.LogUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

/**
 * App管理中心
 */

public class AppManager {

    private static final String TAG = "AppManager";

    /**
     * Double-checked locking needs volatile so that another thread never sees a partly constructed
     * instance.
     */
    private volatile static AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }



    /**
     * Index 0 is the oldest activity, and the last element is the most recently pushed one.
     */
    private Stack<Activity> activityStack;

    /**
     * Finishes and removes every tracked activity; the context and flag do not change the outcome.
     */
    public void exit(Context context, Boolean isBackground) {
        try {
            finishAllActivities();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Appends to the top. Pushing the same activity twice leaves two entries.
        activityStack.add(activity);
    }

    /**
     * 获取栈顶往下第三个Activity
     */
    public Activity getThirdTopActivity() {
        // Example: with 5 entries the index is 2, which sits two places below the top entry at
        // index 4. Fewer than 3 entries gives null.
        int findStart3Index = activityStack.size() - 3;
        if (findStart3Index < 0) {
            return null;
        }
        Activity activity = activityStack.get(findStart3Index);
        if (activity == null) {
            return null;
        }
        return activity;
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {
        Activity activity = null;
        // Drops null entries until a non-null top is found, and returns null for an empty stack.
        // remove(Object) deletes the first null in the stack, so each pass still removes one null
        // and the loop ends.
        while (activityStack != null && activityStack.size() != 0) {
            activity = activityStack.lastElement();
            if (activity != null) {
                break;
            } else {
                activityStack.remove(activityStack.lastElement());
            }
        }
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivity() {
        try {
            if (activityStack != null) {
                // On an empty stack lastElement throws, which the catch absorbs. finishActivity
                // matches by class name, so with two instances of the top's class the lower one is
                // finished.
                finishActivity(activityStack.lastElement());
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                String er = e.getMessage();
            }
        }
    }

    /**
     * 结束指定的Activity（并非是栈中最后一个）
     */
    public void finishActivity(Activity activity) {
        // Walks from the bottom and finishes only the first entry whose class name equals the
        // argument's. A null argument throws inside the try and is absorbed.
        try {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next == null) {
                    iterator.remove();
                    continue;
                }
                if (next.getClass().getName().equals(activity.getClass().getName())) {
                    iterator.remove();
                    next.finish();
                    return;
                }
            }
        } catch (Exception e) {
            String er = e.getMessage();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        try {
            ListIterator<Activity> iterator = activityStack.listIterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // Exact class equality, so subclasses do not match. Only the bottom-most matching
                // entry is finished.
                if (activity.getClass() == cls) {
                    iterator.remove();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            String er = e.getMessage();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        try {
            // Every entry is finished and removed, so the stack ends empty.
            ListIterator<Activity> iterator = activityStack.listIterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity != null) {
                    activity.finish();
                }
                iterator.remove();
            }
        } catch (Exception e) {
            String er = e.getMessage();
        }
    }

    /**
     * 结束除指定类名 之外的Activity
     */
    public void finishAllExceptClass(Class<?> cls) {
        try {
            ListIterator<Activity> iterator = activityStack.listIterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // Every instance of cls is kept, and all other entries are finished and removed.
                if (activity.getClass() != cls) {
                    iterator.remove();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 结束除指定类名 之外的Activity(可保留2个Activity)
     */
    public void finishAllExceptClasses(Class<?> class1, Class<?> class2) {
        try {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // An entry survives if its class equals either argument; passing the same class
                // twice keeps just that class.
                if (!activity.getClass().equals(class1) && !activity.getClass().equals(class2)) {
                    iterator.remove();
                    activity.finish();
                }
            }

            LogUtils.logDebugTagged("zzzzzzzzz", activityStack.size() + "qqq");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束除指定类名 之外的Activity(可保留X个Activity)
     */
    public void finishAllExceptClassList(List<Class<?>> clsList) {

        try {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // kill ends true only when the activity matches no class in the list. For the list
                // [A, B], an activity of class B sets kill true at A and false at B, then breaks,
                // so it is kept. An empty list leaves kill false, so nothing is finished.
                boolean kill = false;
                for (Class<?> cls : clsList) {
                    if (activity.getClass() != cls) {
                        kill = true;
                    } else {
                        kill = false;
                        break;
                    }
                }
                if (kill) {
                    iterator.remove();
                    activity.finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        LogUtils.logDebugTagged("zzzzzzzzz", activityStack.size() + "zzz");
    }

    /**
     * 根据类名返回指定的Activity
     */
    public Activity getActivityByClass(Class<?> cls) {
        // Returns the bottom-most entry of exactly that class, or null.
        Activity activity = null;
        if (activityStack == null) {
            return null;
        }
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            activity = iterator.next();
            if (activity != null && activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 返回当前的Activity(StackTop)
     */
    public Activity getCurrentActivity() {
        // Unlike getTopActivity, this does not skip null entries. An empty stack makes lastElement
        // throw NoSuchElementException.
        return activityStack.lastElement();
    }

    /**
     * Prunes null entries while scanning and stops at the first exact class match.
     */
    public boolean containsActivity(Class<?> class1) {
        if (activityStack == null) {
            return false;
        }
        boolean contail = false;
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next == null) {
                iterator.remove();
                continue;
            }
            LogUtils.logDebugTagged("ddddwww", next.getClass().getSimpleName());
            if (next.getClass().equals(class1)) {
                contail = true;
                break;
            }
        }
        return contail;
    }

    /**
     * 判断是否在Activity顶栈
     */
    public boolean isTopActivity(Class<?> cls) {
        // Only the top entry is compared, by exact class.
        if (activityStack != null) {
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                if (activityStack.peek() != null && cls == activityStack.peek().getClass()) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivitySilently() {
        try {
            // Same as finishTopActivity without the null-stack check; any exception is absorbed.
            finishActivity(activityStack.lastElement());
        } catch (Exception e) {
            String errorMsg = e.getMessage();
        }
    }

    /**
     * 获取栈顶往下第二个Activity
     */
    public Activity getSecondTopActivity() {

        // Example: with 1 entry the index is -1, so null is returned; with 3 entries it is index
        // 1, just below the top.
        int findStart2Index = activityStack.size() - 2;

        if (findStart2Index < 0) {
            return null;
        }
        Activity activity = activityStack.get(findStart2Index);
        if (activity == null) {
            return null;
        }
        return activity;
    }

    /**
     * 删除指定Activity
     */
    public void removeActivity(Activity findActivity) {
        if (findActivity != null) {
            // Removes the first equal entry without finishing it.
            activityStack.remove(findActivity);
        }
    }

    /**
     * 删除指定类名的Activity（不结束）
     */
    public void removeActivitiesByClass(Class<?> cls) {
        Activity activity = null;
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            activity = iterator.next();
            if (activity == null) {
                iterator.remove();
                continue;
            }
            // Removes every entry of class cls without finishing it; with a null cls only null
            // entries go.
            if (cls != null && cls.equals(activity.getClass())) {
                iterator.remove();
            }
        }
    }

    /**
     * 结束从栈顶到指定类名之间的Activity（不含指定类名）
     */
    public void finishActivitiesUntil(Class<?> cls) {
        // Each pass removes and finishes the current top entry, so the loop always
        // ends. If cls is absent, every activity is finished and the stack empties.
        while (activityStack.size() != 0) {
            // Example: the stack [A, B, C] with cls A pops and finishes C, then B, and stops with
            // A on top.
            if (activityStack.peek().getClass() != cls) {
                LogUtils.logDebugTagged("zzzzzz1111", "" + activityStack.peek().getClass());

                LogUtils.logDebugTagged("zzzzzz1111", "" + cls);

                activityStack.pop().finish();
            } else {
                break;
            }
        }
    }


}
