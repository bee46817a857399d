/*
 * Receives selection callbacks from the helper on the teacher evaluation text of AnswerFragment.
 * An excerpt request builds a join point by hand from a static part created when the class loads,
 * reads the CheckLogin annotation once by reflection into a static cache, and passes through
 * checkLoginBeforeTeacherExcerpt. That check either opens the shared excerpt dialog with the
 * selected text, starts login, or does nothing. A plain selection only stores the text on the
 * fragment, in the same field the answer-text listener writes.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uiplugins.selection.SelectListener;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeacherExcerptListener implements SelectListener {
    TeacherExcerptListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        // The static part has to exist before the first excerpt. The field below has no
        // initializer, so the value set here is kept.
        createPointcut();
    }

    private static JoinPoint.StaticPart pointcut;
    private static Annotation annotationCache;

    // 创建切点的静态信息
    private static void createPointcut() {
        Factory factory = new Factory("AnswerFragment.java", TeacherExcerptListener.class);
        // Describes a method-execution join point for an onExcerpts taking one CharSequence and
        // returning void.
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onExcerpts", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$4", "java.lang.CharSequence", "content", "", "void"
                ), 275);

    }

    // 摘录选中的文字
    @Override
    @CheckLogin(moduleName = "01100100")
    public void onExcerpts(CharSequence selectedText) {
        // Selection callback. The lookup below needs the name "onExcerpts" with a CharSequence
        // parameter; renaming it makes getDeclaredMethod fail.
        try {
            // The selected text is the only argument, so the three-argument checks in the module
            // branches below never match for this listener.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, selectedText);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint info = (ProceedingJoinPoint) joinPoint;
            // Filled on the first excerpt and reused afterwards. A failed lookup is rethrown
            // unchecked by the catch below.
            if (TeacherExcerptListener.annotationCache == null) {
                TeacherExcerptListener.annotationCache = TeacherExcerptListener.class
                        .getDeclaredMethod("onExcerpts", CharSequence.class)
                        .getAnnotation(CheckLogin.class);
            }
            CheckLogin checkLogin = (CheckLogin) TeacherExcerptListener.annotationCache;
            checkLoginBeforeTeacherExcerpt(TeacherExcerptListener.this, selectedText, joinPoint, aspect, info, checkLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logged-in users go straight to the excerpt. For logged-out users, moduleName 01100100
     * matches no case and becomes the key itself.
     */
    private static final void checkLoginBeforeTeacherExcerpt(final TeacherExcerptListener p, CharSequence selectedText, JoinPoint jp, CheckLoginAspect aspect, ProceedingJoinPoint info, CheckLogin checkLogin) {
        String message = "joinPoint.target=" + info.getTarget();
        if (AppPrefs.isLoggedIn()) {
            runTeacherExcerpt(p, selectedText, info);
        } else {
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = info.getArgs();
            // 未登录时按模块确定需要校验的权限码
            String authKey = moduleName;
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    authKey = null;
                    if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                        ModuleBean data = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                        if (StringUtils.isBlank(data.getAuthKey())) {
                            runTeacherExcerpt(p, selectedText, info);
                            return;
                        } else {
                            authKey = data.getAuthKey();
                        }
                    }
                    break;
                case "wrongBook":
                    authKey = null;
                    if (args != null && args.length == 3) {
                        try {
                            int position = (int) args[2];
                            switch (position) {
                                case 0:
                                    authKey = "01090100";
                                    break;
                                case 1:
                                    authKey = "01090200";
                                    break;
                                case 2:
                                    authKey = "01090300";
                                    break;
                                case 3:
                                    authKey = "01090400";
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            // A blank key lets the excerpt run.
            if (StringUtils.isBlank(authKey)) {
                runTeacherExcerpt(p, selectedText, info);
                return;
            }
            // When the key equals 00000000 or LoginChecker.isAuthorized accepts it, no dialog
            // opens, and login starts only when jumpLogin is true. Otherwise the dialog opens.
            if ("00000000".equals(authKey) || LoginChecker.isAuthorized(authKey)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                runTeacherExcerpt(p, selectedText, info);
            }
        }
    }

    private static final void runTeacherExcerpt(final TeacherExcerptListener p, CharSequence selectedText, JoinPoint jp) {
        // Uses the same excerpt dialog instance as the answer-text listener, since the fragment
        // creates it once.
        p.fragment.showNoteDialog(selectedText.toString());
    }

    @Override
    public void onTextSelected(CharSequence selectedText) {
        LogUtils.d("NewsActivity", "onTextSelected" + selectedText.toString());
        // Overwrites any earlier selection, including one made in the answer text.
        fragment.currentNote = selectedText.toString();
    }


    @Override
    public void onCopy(CharSequence selectedText) {
    }

    @Override
    public void onShare(CharSequence selectedText) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unwrapped.
        throw (T) thrown;
    }
}
