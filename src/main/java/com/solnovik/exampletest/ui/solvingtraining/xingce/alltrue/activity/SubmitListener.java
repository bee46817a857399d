/*
 * Handles the two actions of the answer sheet dialog on the exam-paper screen: onExit closes the
 * sheet and the activity, and commit submits the paper only after a login and permission check.
 * commit builds an AspectJ join point from a static part that the class initializer sets up once.
 * It reads and caches its own CheckLogin annotation and hands both to guardWithAuth. guardWithAuth
 * then calls submit, which runs the activity's submitPaper, or starts the one-key login flow, or
 * does nothing. The listener keeps no state beyond the activity it was built for.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.json.JSONException;

class SubmitListener implements AnswerSheetDialog3.AnswerSheetListener {
        /**
         * Describes the execution of commit; initJoinPoints builds it once and every instance
         * reuses it when building a join point.
         */
        private static JoinPoint.StaticPart commitJoinPoint;
        /**
         * Filled from commit's own CheckLogin annotation on the first call and reused afterwards,
         * so the reflective lookup is not repeated.
         */
        private static Annotation commitAnnotation;
        /**
         * The screen this listener drives; onExit writes its answerSheetShowing flag and dismisses
         * its answerSheetDialog.
         */
        final XinCeTestDetailActivity activity;

    static {
            // Runs before any instance exists, so commitJoinPoint is set before commit can build a
            // join point from it.
            initJoinPoints();
    }

    SubmitListener(XinCeTestDetailActivity xinCeTestDetailActivity) {
        this.activity = xinCeTestDetailActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XinCeTestDetailActivity.java", SubmitListener.class);
        commitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commit", "com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity$6", "", "", "", "void"), 481);
    }

    /**
     * This is the action taken once the check passes. A JSONException thrown while building the
     * answer payload is printed and swallowed, which skips the rest of the submission without
     * telling the caller.
     */
    private static final void submit(SubmitListener that, JoinPoint joinPoint) {
        try {
            that.activity.submitPaper();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

        // 已登录或模块无需校验时直接提交，否则按模块权限决定是否跳转登录
        private static final void guardWithAuth(SubmitListener that, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin){
            StringBuilder sb = new StringBuilder();
            sb.append("joinPoint.target=");
             sb.append(proceedingJoinPoint.getTarget());
            // A logged-in user skips every module check and submits at once.
            if(AppPrefs.isLoggedIn()){
                submit(that,proceedingJoinPoint);
                return;
            }
            // For commit the annotation value is 01210000. It matches none of the cases below, so
            // the switch leaves it unchanged and the outcome rests on LoginChecker.isAuthorized.
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = proceedingJoinPoint.getArgs();
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    if(args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter){
                        // This branch is reached only for the two module keys. The third argument
                        // is read as a list position: an Integer 5 gives getItem(5), and that
                        // item's authKey replaces the module name. A blank authKey submits at
                        // once.
                        ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                        if(StringUtils.isBlank(item.getAuthKey())){
                            submit(that,proceedingJoinPoint);
                            return;
                        }
                        moduleName = item.getAuthKey();
                    }else {
                        moduleName = null;
                    }
                    break;
                case "wrongBook":
                    moduleName = null;
                    // Maps a third argument of 0 to 3 onto a fixed code. Any other Integer leaves
                    // moduleName null, and so does a non-Integer value, whose ClassCastException
                    // is caught below.
                    if(args != null && args.length == 3){
                        try {
                            switch ((Integer) args[2]){
                                case 0:
                                    moduleName = "01090100";
                                    break;
                                case 1:
                                    moduleName = "01090200";
                                    break;
                                case 2:
                                    moduleName = "01090300";
                                    break;
                                case 3:
                                    moduleName = "01090400";
                                    break;
                                default:
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Decisions run in this order: an unresolved name submits. A resolved name submits
            // only if it is not the excluded constant and LoginChecker grants it. Otherwise the
            // login screen opens only when the annotation's jumpLogin is true, and if it is false
            // the tap is ignored.
            if(StringUtils.isBlank(moduleName)){
                submit(that,proceedingJoinPoint);
            }else if (!"00000000".equals(moduleName) && LoginChecker.isAuthorized(moduleName)){
                submit(that,proceedingJoinPoint);
            }else if (jumpLogin) {
                OneKeyLoginManager.getInstance().startLogin();
            }
    }

    @Override
        public void onExit() {
            // Dismisses the sheet and clears the flag so chronometer ticks stop being forwarded to
            // it, then finishes the activity without submitting anything.
            activity.answerSheetDialog.dismiss();
            activity.answerSheetShowing = false;
            activity.finish();
        }

        @Override
        @CheckLogin(moduleName = "01210000")
        public void commit() {
        try{
            // The listener itself is passed as both the executing object and the target, and no
            // arguments are supplied.
            JoinPoint joinPoint = Factory.makeJP(commitJoinPoint, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = commitAnnotation;
            if (annotation == null) {
                // The method is found by its name as a string, so renaming commit makes this throw
                // NoSuchMethodException, which is rethrown unchecked below.
                annotation = SubmitListener.class.getDeclaredMethod("commit").getAnnotation(CheckLogin.class);
                commitAnnotation = annotation;
            }
            guardWithAuth(this, joinPoint, aspect, proceedingJoinPoint, (CheckLogin) annotation);
        }catch (Throwable th){
            // rethrow lets any checked exception escape commit unchanged, even though commit
            // declares none.
            throw rethrow(th);
        }
        }

    /**
     * Because T is inferred as RuntimeException at the call site, the compiler accepts throwing
     * any Throwable here. The return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
