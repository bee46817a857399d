/*
 * Handles a tap on the high-score screen's second tab by running a login and permission check
 * before switching the tab strip to index 1. onClick builds an AspectJ join point from a static
 * part that is prepared once when the class loads. It reads the CheckLogin annotation by
 * reflection on the first click and caches it. It then hands both to checkLogin, which either
 * switches tabs, starts the one-key login, or leaves the tab as it is.
 */
package com.solnovik.exampletest.ui.highscore;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabClickListener implements View.OnClickListener{
    final HighScoreActivity activity;

    TabClickListener(HighScoreActivity activity) {
        this.activity = activity;
    }
    @CheckLogin(moduleName = "01060200")
    @Override
    public void onClick(View v) {
        //已登录时切换到历史任务，未登录时按权限码决定是否进入登录界面
        try {
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            // The join point gets this as both this and target, and v as its only argument, so
            // getArgs later returns a single element.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint,this, this,v);
            ProceedingJoinPoint point= (ProceedingJoinPoint) joinPoint;
            // The first click reads the annotation by reflection and stores it in the static
            // field; later clicks reuse that value.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = TabClickListener.class.getDeclaredMethod("onClick",
                        View.class
                ).getAnnotation(CheckLogin.class);
                cachedAnnotation = annotation;
            }
            checkLogin(this,v, joinPoint,aspect,point, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }


    }
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation cachedAnnotation = null;
    static
    {
        initJoinPoints();
    }
    private static void initJoinPoints()
    {
        Factory factory = new Factory("HighScoreActivity.java", TabClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.highscore.HighScoreActivity$1", "android.view.View", "v", "", "void"), 83);
    }
    /**
     * A logged-in user always gets the history tab. Otherwise the permission code starts as the
     * annotation's moduleName, here 01060200. That value matches no switch case, so it reaches the
     * checks below unchanged.
     */
    private static  final void checkLogin(TabClickListener this_,View v,JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint info,  CheckLogin annotation){
        String target = "joinPoint.target=" + info.getTarget();
        boolean isLogin= AppPrefs.isLoggedIn();
        if (isLogin){
            this_.clickHistoryTask(v,joinPoint);
        }else {
            String codeKeyVakue = annotation.moduleName();
            boolean shouldJumpLogin = annotation.jumpLogin();
            Object[] objects=info.getArgs();
            switch (codeKeyVakue){
                case "trainingModule":
                case "courseModule":
                    //第一个参数是适配器，第三个参数是点击的位置，取该模块的权限码
                    if (objects != null && objects.length == 3 && objects[0] instanceof BaseQuickAdapter) {
                        ModuleBean item = (ModuleBean) ((BaseQuickAdapter) objects[0]).getItem(Integer.valueOf(objects[2].toString()));
                        if (StringUtils.isBlank(item.getAuthKey())) {
                            this_.clickHistoryTask(v,joinPoint);
                            return;
                        }
                        codeKeyVakue = item.getAuthKey();
                    } else {
                        codeKeyVakue = null;
                    }
                    break;
                case "wrongBook":
                    codeKeyVakue = null;
                    //找到第三个参数，获得权限码
                    if (objects != null && objects.length == 3) {
                        try {
                            //第三个参数
                            int  type= (int) objects[2];
                            switch (type){
                                case 0:
                                    codeKeyVakue="01090100";
                                    break;
                                case 1:
                                    codeKeyVakue="01090200";
                                    break;
                                case 2:
                                    codeKeyVakue="01090300";
                                    break;
                                case 3:
                                    codeKeyVakue="01090400";
                                    break;
                                default:
                                    codeKeyVakue=null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            // A blank or null code means no permission applies, so the tab switches without a
            // login.
            if (StringUtils.isBlank(codeKeyVakue)){
                this_.clickHistoryTask(v,joinPoint);
                return;
            }
            // If the code is 00000000 or passes isAuthorized, the login screen opens only when
            // jumpLogin is set, and otherwise nothing happens. An unauthorized code switches to
            // the history tab.
            if ("00000000".equals(codeKeyVakue)||LoginChecker.isAuthorized(codeKeyVakue)){
                if (shouldJumpLogin){
                    OneKeyLoginManager.getInstance().startLogin();
                }
            }else {
                this_.clickHistoryTask(v,joinPoint);
            }

        }
    }

    private void clickHistoryTask(View v, JoinPoint joinPoint) {
        activity.tablayout.setCurrentTab(1);
    }

    /**
     * Declared to return RuntimeException so the caller can write throw rethrow(...) and satisfy
     * Java's reachability rules. The unchecked cast means it always throws the original throwable
     * unchanged, checked exceptions included.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
