/*
 * Serves two owners: the constructor used sets exactly one of fragment and topicFragment, and
 * every callback branches on which one is set. On the answer page, excerpts go straight to
 * showReplyDialog. On the topic page, onExcerpts builds a join point for itself and takes the
 * CheckLogin annotation of onExcerpts from a static cache filled on first use. It passes both to
 * checkLoginAndExcerpt, which either opens the topic's note dialog or may start login. The static
 * join-point data is built once, when the class loads.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.uiplugins.select.SelectListener;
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

/**
 * Handles selection on the answer text. Excerpting opens the fragment's excerpt dialog, and copy
 * and share do nothing here. Built for GeneralizationFragment it handles the topic title instead:
 * the excerpt callback goes through the CheckLogin rule and then opens the note dialog.
 */
class TitleSelectListener implements SelectListener, com.example.uiplugins.selection.SelectListener {
    /**
     * Shared by all instances: the static part is set once in the static initializer, and the
     * annotation is cached on the first topic excerpt.
     */
    private static JoinPoint.StaticPart onExcerptsJoinPoint;
	private static Annotation onExcerptsAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Exactly one of these two fields is non-null, depending on which constructor was used.
     */
    final GeneralizationAnswerFragment fragment;
    final GeneralizationFragment topicFragment;

    TitleSelectListener(GeneralizationAnswerFragment fragment) {
        this.fragment = fragment;
        this.topicFragment = null;
    }

    TitleSelectListener(GeneralizationFragment fragment) {
        this.fragment = null;
        this.topicFragment = fragment;
    }

    @Override
    @CheckLogin(moduleName = "01100100")
    public void onExcerpts(CharSequence content) {
        if (topicFragment == null) {
            fragment.showReplyDialog(content.toString());
            return;
        }
        // The excerpt callback of the topic title. The annotation is found by reflection on
        // "onExcerpts" and cached. Renaming the method breaks the lookup.
        try {
            // The join point names this listener as both caller and target, with content as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(onExcerptsJoinPoint, this, this, content);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onExcerptsAnnotation;
            if (annotation == null) {
                annotation = TitleSelectListener.class.getDeclaredMethod("onExcerpts", CharSequence.class)
                        .getAnnotation(CheckLogin.class);
                onExcerptsAnnotation = annotation;
            }
            checkLoginAndExcerpt(this, content, joinPoint, aspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the check or from the dialog is rethrown as is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onTextSelected(CharSequence content) {
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + content.toString());
        // Only the latest selection is kept. For the topic title, the content listener writes the
        // same field, so the latest selection from either one wins.
        if (topicFragment != null) {
            topicFragment.selectedText = content.toString();
            return;
        }
        fragment.selectedText = content.toString();
    }

    @Override
    public void onCopy(CharSequence content) {

    }

    @Override
    public void onShare(CharSequence content) {

    }

	/**
	 * Describes a method-execution join point for onExcerpts with one CharSequence parameter and a
	 * void return; onExcerpts pairs it with each call's arguments.
	 */
	private static void initJoinPoints(){

		Factory factory = new Factory("GeneralizationFragment.java", TitleSelectListener.class);
        onExcerptsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig( "1", "onExcerpts", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment$4", "java.lang.CharSequence", "content", "", "void"), 325);

	}

	/**
	 * Ignores the join point and relies on topicFragment being set, which holds on every path that
	 * calls it.
	 */
	private static final void  showNoteDialogBody(TitleSelectListener titleSelectListener, CharSequence content, JoinPoint joinPoint){
		titleSelectListener.topicFragment.showNoteDialog(content.toString());
	}


	/**
	 * Logged-in users get the note dialog at once. Otherwise the module name from the annotation
	 * may be remapped by the switch; here it is 01100100, which matches no case and passes through
	 * unchanged. A blank result shows the dialog, and a non-blank one goes on to the fixed-code
	 * and LoginChecker check.
	 */
	private static final void checkLoginAndExcerpt(TitleSelectListener titleSelectListener, CharSequence content, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint joinPointInfo,  CheckLogin checkLogin){
		String msg = "joinPoint.target=" + joinPointInfo.getTarget();
        if (AppPrefs.isLoggedIn()) {
            showNoteDialogBody(titleSelectListener, content, joinPointInfo);
            return;
        }
        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        Object[] args = joinPointInfo.getArgs();
        switch (moduleName) {
            // This case needs three arguments with an adapter first: the item at the index in
            // args[2] supplies the auth key, and a blank key shows the dialog at once. Any other
            // argument shape clears the name, and the join point built in onExcerpts carries only
            // one argument.
            case "trainingModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean bean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(bean.getAuthKey())) {
                    	 showNoteDialogBody(titleSelectListener, content, joinPointInfo);
                        return;
                    }
                    moduleName = bean.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            // Same rule as the trainingModule case.
            case "courseModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean bean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(bean.getAuthKey())) {
                    	 showNoteDialogBody(titleSelectListener, content, joinPointInfo);
                        return;
                    }
                    moduleName = bean.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            case "wrongBook":

                // Subject ids 0 to 3 map to fixed module codes. Any other id, or an args[2] that
                // is null or not an Integer and so fails the cast, leaves the name null.
                if (args != null && args.length == 3) {
                    try {
                        int subjectId = (int) args[2];
                        switch (subjectId) {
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
                                moduleName = null;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        moduleName = null;
                    }
                } else {
                    moduleName = null;
                }
                break;
            default:
                break;
        }
        // When there is no module name to check, the excerpt goes ahead.
        if (StringUtils.isBlank(moduleName)) {
        	 showNoteDialogBody(titleSelectListener, content, joinPointInfo);

        } else {
            // In this branch the dialog is not shown; login starts only when the annotation's
            // jumpLogin is true, and otherwise nothing happens.
            if ("00000000".equals(moduleName) || LoginChecker.isAuthorized(moduleName)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
            	 showNoteDialogBody(titleSelectListener, content, joinPointInfo);
            }
        }
	}

    /**
     * The type parameter is inferred at the call, so a checked Throwable can leave onExcerpts
     * without being declared. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
