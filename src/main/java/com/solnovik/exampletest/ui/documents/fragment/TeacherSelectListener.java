/*
 * Reacts to text selection in the answer content view of DocumentAnswerFragment. onTextSelected
 * records the current selection on the fragment. onExcerpts, the excerpt action, passes through a
 * CheckLogin around-advice run inline before showReplyDialog receives the chosen text. The
 * join-point description is built in static initialization and the annotation is cached after its
 * first reflective lookup; both are shared by every instance.
 */
package com.solnovik.exampletest.ui.documents.fragment;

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

class TeacherSelectListener implements SelectListener {

    /**
     * Static description of onExcerpts(CharSequence), reused for each excerpt.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * CheckLogin annotation of onExcerpts, cached after the first lookup.
     */
    private static /* synthetic */ Annotation onExcerpts_aroundBody1$advice;
    /**
     * Owning fragment. It receives the excerpt and the latest selection.
     */
    final /* synthetic */ DocumentAnswerFragment this$0;

    static {
        // Must complete before onExcerpts runs, because makeJP reads ajc$tjp_0.
        ajc$preClinit();
    }

    TeacherSelectListener(DocumentAnswerFragment documentAnswerFragment) {
        this.this$0 = documentAnswerFragment;
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DocumentAnswerFragment.java", TeacherSelectListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onExcerpts", "com.solnovik.exampletest.ui.documents.fragment.DocumentAnswerFragment$3", "java.lang.CharSequence", "content", "", "void"), 223);
    }

    /**
     * Converts the excerpt to a String and hands it to showReplyDialog, which adds it to the
     * reused excerpt dialog.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$1(TeacherSelectListener teacherSelectListener, CharSequence charSequence, JoinPoint joinPoint) {
        teacherSelectListener.this$0.showReplyDialog(charSequence.toString());
    }

    /**
     * Login gate. A logged-in user gets the excerpt dialog directly. Otherwise the key is the
     * annotation's "01100100", which is none of the named module kinds, so moduleType stays -1 and
     * the key is kept. The dialog then shows for a blank key, or for a key that is not the fixed
     * literal and that LoginChecker.isAuthorized rejects. In the remaining case the one-key login
     * starts when jumpLogin is set, and otherwise the excerpt is dropped.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$2(TeacherSelectListener teacherSelectListener, CharSequence charSequence, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String targetInfo = "joinPoint.target=" + joinPointInfo.getTarget();
        if (AppPrefs.isLoggedIn()) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$1(teacherSelectListener, charSequence, joinPointInfo);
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
                // The three-argument adapter shape is required. A mismatch nulls the key, which
                // lets the excerpt through.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(item.getAuthKey())) {
                        ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$1(teacherSelectListener, charSequence, joinPointInfo);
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
                        // A break inside the try exits with the mapped key. Only a failed cast
                        // reaches the null assignment.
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
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$1(teacherSelectListener, charSequence, joinPointInfo);
        } else if (!"00000000".equals(moduleKey) && !LoginChecker.isAuthorized(moduleKey)) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$1(teacherSelectListener, charSequence, joinPointInfo);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    /**
     * The CheckLogin annotation is found by the method name "onExcerpts" and cached in a static field.
     * Renaming the method breaks the lookup.
     */
    @Override
    @CheckLogin(moduleName = "01100100")
    public void onExcerpts(CharSequence content) {
        try {
            // content is the only join-point argument, so args.length is 1 and the list-module
            // branches cannot match.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, content);
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onExcerpts_aroundBody1$advice;
            if (annotation == null) {
                annotation = TeacherSelectListener.class.getDeclaredMethod("onExcerpts", CharSequence.class).getAnnotation(CheckLogin.class);
                onExcerpts_aroundBody1$advice = annotation;
            }
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_TeacherSelectListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onExcerpts$2(this, content, joinPoint, checkLoginAspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onTextSelected(CharSequence selectedText) {
        // Logged under the NewsActivity tag. The fragment's selectedText always holds the latest
        // selection from either text view.
        LogUtils.logDebugTagged("NewsActivity", "onTextSelected" + selectedText.toString());
        this.this$0.selectedText = selectedText.toString();
    }

    @Override
    public void onCopy(CharSequence selectedText) {
    }

    @Override
    public void onShare(CharSequence selectedText) {
    }

    /**
     * Throws any Throwable unchecked. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
