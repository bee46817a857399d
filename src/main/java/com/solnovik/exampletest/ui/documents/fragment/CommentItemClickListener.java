/*
 * Opens the full comment dialog on the owning DocumentAnswerFragment when an inline comment row is
 * clicked, after two AspectJ around-advice checks that run inline. onItemClick packs its arguments
 * into a join point and first runs the SingleClick check. That check passes the click on only for
 * ignored view ids or when ClickUtils allows it. An accepted click then goes through the
 * CheckLogin check with the annotation's module name, and only a click that passes reaches
 * showCommentDialog. The static join-point part and both annotation lookups are cached in static
 * fields shared by every instance.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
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

class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Static description of the onItemClick execution. ajc$preClinit builds it once and every
     * Factory.makeJP call reuses it.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Cached CheckLogin annotation of onItemClick. It is looked up by reflection on the first
     * click that gets past the single-click check.
     */
    private static /* synthetic */ Annotation onItemClick_aroundBody3$advice;
    /**
     * Cached SingleClick annotation of onItemClick, looked up by reflection on the first click.
     */
    private static /* synthetic */ Annotation onItemClick_aroundBody1$advice;
    /**
     * Owning fragment. Every path that lets the click through ends in showCommentDialog on it.
     */
    final /* synthetic */ DocumentAnswerFragment this$0;

    static {
        // Must run before any onItemClick call, because makeJP reads ajc$tjp_0.
        ajc$preClinit();
    }

    CommentItemClickListener(DocumentAnswerFragment documentAnswerFragment) {
        this.this$0 = documentAnswerFragment;
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DocumentAnswerFragment.java", CommentItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.solnovik.exampletest.ui.documents.fragment.DocumentAnswerFragment$7", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 342);
    }

    /**
     * Innermost step: it only opens the comment dialog. The adapter, view, position and join point
     * are carried along but not used.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$1(CommentItemClickListener commentItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        commentItemClickListener.this$0.showCommentDialog();
    }

    /**
     * Login gate. A logged-in user goes straight to the dialog. Otherwise the key starts as the
     * annotation's moduleName, and only the three named module kinds rewrite it from the
     * join-point arguments. Here the name is "01060105", which matches none of them, so moduleType
     * stays -1 and the key is kept. The final chain opens the dialog for a blank key, or for a key
     * that is not the fixed literal and that LoginChecker.isAuthorized rejects. In the remaining
     * case it starts the one-key login when jumpLogin is set, and otherwise drops the click.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$2(CommentItemClickListener commentItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String targetInfo = "joinPoint.target=" + joinPointInfo.getTarget();
        if (AppPrefs.isLoggedIn()) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$1(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
            return;
        }
        String moduleKey = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        Object[] args = joinPointInfo.getArgs();

        // -1 selects the default branch of the next switch, which leaves the key unchanged.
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
                // For list-style modules the key comes from the clicked ModuleBean: args[0] is the
                // adapter and args[2] the boxed position, whose text is parsed back to an int. A
                // blank auth key lets the click through at once.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(item.getAuthKey())) {
                        ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$1(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
                        return;
                    }
                    moduleKey = item.getAuthKey();
                    break;
                }
                // Reached when the arguments lack the adapter shape. The key becomes null, and a
                // null key lets the click through in the final check.
                moduleKey = null;
                break;
            case 1:
                if (args != null && args.length == 3) {
                    try {
                        // A break inside the try leaves the whole switch, so the key set here
                        // survives. Only a failed cast or unboxing of args[2] falls through to the
                        // null assignment below. Positions 0 to 3 map to fixed keys and any other
                        // position gives null; for example, position 5 yields null and the click
                        // goes through.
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
        // A blank or null key means no module restriction applies, so the click proceeds.
        if (StringUtils.isBlank(moduleKey)) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$1(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
        } else if (!"00000000".equals(moduleKey) && !LoginChecker.isAuthorized(moduleKey)) {
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$1(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    /**
     * Second layer. It fetches the CheckLogin aspect and the cached CheckLogin annotation, then
     * hands the same join point to the login gate. Any Throwable, checked or not, leaves through
     * rethrow$ unchanged.
     */
    private static final /* synthetic */ void onItemClick_aroundBody2(CommentItemClickListener commentItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        try {
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onItemClick_aroundBody3$advice;
            if (annotation == null) {
                // Lookup is by the name onItemClick and the parameter types (BaseQuickAdapter,
                // View, int). Renaming the method or changing its signature makes
                // getDeclaredMethod throw, and rethrow$ passes that on.
                annotation = CommentItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(CheckLogin.class);
                onItemClick_aroundBody3$advice = annotation;
            }
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$2(commentItemClickListener, baseQuickAdapter, view, i, joinPoint, checkLoginAspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Single-click gate. The clicked view is the last argument that is a View; for onItemClick
     * that is the row view, because the adapter and the boxed position are not Views. With no View
     * the click is dropped. A view whose id is listed in ignoreView and is not -1 (View.NO_ID)
     * skips the interval check. Any other click goes on only when ClickUtils.isClickAllowed
     * accepts the view and clickIntervals. Both passing paths continue into the login layer.
     */
    private static final /* synthetic */ void ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$3(CommentItemClickListener commentItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPointInfo, SingleClick singleClick) {
        View clickedView = null;
        for (int i2 = 0; i2 < joinPointInfo.getArgs().length; i2++) {
            if (joinPointInfo.getArgs()[i2] instanceof View) {
                clickedView = (View) joinPointInfo.getArgs()[i2];
            }
        }
        if (clickedView == null) {
            return;
        }
        String lengthInfo = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            int[] ignoreIds = singleClick.ignoreView();
            int length = ignoreIds.length;
            for (int i3 = 0; i3 < length; i3++) {
                if (clickedView.getId() == ignoreIds[i3] && clickedView.getId() != -1) {
                    onItemClick_aroundBody2(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
                    return;
                }
            }
        }
        if (ClickUtils.isClickAllowed(clickedView, singleClick.clickIntervals())) {
            onItemClick_aroundBody2(commentItemClickListener, baseQuickAdapter, view, i, joinPointInfo);
        }
    }

    /**
     * Entry point from the adapter. The position is boxed with Conversions.intObject, so the join
     * point's args hold [adapter, view, Integer]. The login gate's list-module branches rely on
     * that three-element shape.
     */
    @Override
    @SingleClick
    @CheckLogin(moduleName = "01060105")
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, org.aspectj.runtime.internal.Conversions.intObject(index)});
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onItemClick_aroundBody1$advice;
            if (annotation == null) {
                annotation = CommentItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class);
                onItemClick_aroundBody1$advice = annotation;
            }
            ajc$inlineAccessMethod$com_solnovik_exampletest_ui_documents_fragment_CommentItemClickListener$com_solnovik_exampletest_ui_documents_fragment_DocumentAnswerFragment$onItemClick$3(this, adapter, view, index, joinPoint, singleClickAspect, joinPointInfo, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it, by casting to the inferred type parameter. It
     * never returns; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
