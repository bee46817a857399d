/*
 * Opens the full comment dialog from the "view all comments" footer of DocumentAnswerFragment,
 * behind a login check. onClick builds an AspectJ join point for its single View argument and runs
 * the CheckLogin advice inline. The advice either calls showCommentDialog, starts the one-key
 * login, or drops the click. The join-point description and the cached annotation are static and
 * shared by every instance.
 */
package com.solnovik.exampletest.ui.documents.fragment;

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

class MoreCommentClickListener implements View.OnClickListener {

    /**
     * Static description of onClick(View). It is built once before first use and reused for each
     * click.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * CheckLogin annotation of onClick, looked up by reflection on the first click and then
     * cached.
     */
    private static /* synthetic */ Annotation onClick_aroundBody1$advice;
    /**
     * Owning fragment whose comment dialog this footer opens.
     */
    final /* synthetic */ DocumentAnswerFragment this$0;

    static {
        ajc$preClinit();
    }

    MoreCommentClickListener(DocumentAnswerFragment documentAnswerFragment) {
        this.this$0 = documentAnswerFragment;
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DocumentAnswerFragment.java", MoreCommentClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.documents.fragment.DocumentAnswerFragment$8", "android.view.View", "v", "", "void"), 458);
    }

    /**
     * Innermost step: it only opens the comment dialog; view and join point are unused.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(MoreCommentClickListener moreCommentClickListener, View view, JoinPoint joinPoint) {
        moreCommentClickListener.this$0.showCommentDialog();
    }

    /**
     * Login gate. A logged-in user gets the dialog at once. Otherwise the key is the annotation's
     * "01060105", which matches no named module kind, so it stays unchanged. The dialog then opens
     * for a blank key, or for a key that is not the fixed literal and that
     * LoginChecker.isAuthorized rejects. In the remaining case the one-key login starts when
     * jumpLogin is set, and otherwise nothing happens.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$2(MoreCommentClickListener moreCommentClickListener, View view, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String targetInfo = "joinPoint.target=" + joinPointInfo.getTarget();
        if (AppPrefs.isLoggedIn()) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(moreCommentClickListener, view, joinPointInfo);
            return;
        }
        String moduleKey = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        Object[] args = joinPointInfo.getArgs();

        int moduleType = -1;
        switch (moduleKey) {
            case "trainingModule":
                moduleType = 0;
                break;
            case "wrongBook":
                moduleType = 1;
                break;
            case "courseModule":
                moduleType = 2;
                break;
            default:
                break;
        }
        switch (moduleType) {
            case 0:
            case 2:
                // Needs three arguments with an adapter first. With a single View argument this
                // never matches, and the key falls to null.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(item.getAuthKey())) {
                        ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(moreCommentClickListener, view, joinPointInfo);
                        return;
                    }
                    moduleKey = item.getAuthKey();
                    break;
                }
                moduleKey = null;
                break;
            case 1:
                if (args != null && args.length == 3) {
                    try {
                        // A break inside the try exits the switch with the chosen key. Only a
                        // failed cast reaches the null assignment below.
                        int index = (Integer) args[2];
                        if (index == 0) {
                            moduleKey = "01090100";
                        } else if (index == 1) {
                            moduleKey = "01090200";
                        } else if (index == 2) {
                            moduleKey = "01090300";
                        } else if (index == 3) {
                            moduleKey = "01090400";
                        } else {
                            moduleKey = null;
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                moduleKey = null;
                break;
            default:
                break;
        }
        if (StringUtils.isBlank(moduleKey)) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(moreCommentClickListener, view, joinPointInfo);
        } else if (!"00000000".equals(moduleKey) && !LoginChecker.isAuthorized(moduleKey)) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$1(moreCommentClickListener, view, joinPointInfo);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    @Override
    @CheckLogin(moduleName = "01060105")
    public void onClick(View view) {
        try {
            // The clicked view becomes the only join-point argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClick_aroundBody1$advice;
            if (annotation == null) {
                // Found by the name onClick and a single View parameter. Changing either makes the
                // lookup throw, and rethrow$ passes that on.
                annotation = MoreCommentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(CheckLogin.class);
                onClick_aroundBody1$advice = annotation;
            }
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_MoreCommentClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onClick$2(this, view, joinPoint, checkLoginAspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unchecked. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
