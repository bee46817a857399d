/*
 * Handles a tap on an answer comment's praise view behind a login and permission gate. onClick
 * wraps the call in an AspectJ join point, fetches the CheckLogin annotation of its own onClick,
 * and passes both to onClickAdvice. The advice runs onClickBody at once for a logged-in user;
 * otherwise it works out an auth key and then runs the body, starts one-key login, or drops the
 * tap. onClickBody forwards the row to the adapter's praise listener. The static join-point part
 * is built once by the static initializer and reused on every tap.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AnswerCommentPraiseClickListener implements View.OnClickListener {

    final AnswerCommentAdapter          adapter;
    final AnswerCommentAdapter.ViewHolder               holder;
    final Comment item;

    AnswerCommentPraiseClickListener(AnswerCommentAdapter _adapter, AnswerCommentAdapter.ViewHolder _holder, Comment _item) {
        this.adapter = _adapter;
        this.holder = _holder;
        this.item = _item;

    }

    @Override
    @CheckLogin(moduleName = "01060105")
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target and v as its only
            // argument, so point.getArgs() in the advice has length 1.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // The annotation is looked up by reflection on the first tap and cached in a static
            // field shared by all instances.
            if (annotation == null) {
                annotation = AnswerCommentPraiseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(CheckLogin.class);
                onClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, point, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping, so the
            // caller sees the same exception that was thrown.
            throw sneakyThrow(throwable);
        }
    }

    private static final void onClickBody(AnswerCommentPraiseClickListener propagandaClickListener,
                                          View v, JoinPoint joinPoint) {
        // Positions come from the holder at tap time, so they follow moves made since binding; the
        // first argument subtracts the adapter's header count from the adapter position.
        if (propagandaClickListener.adapter.praiseListener2 != null)
            propagandaClickListener.adapter.praiseListener2.onPraise(propagandaClickListener.holder.getAdapterPosition() - propagandaClickListener.adapter.getHeaderLayoutCount(),
                    propagandaClickListener.holder.getAdapterPosition(),
                    propagandaClickListener.item);

    }

    private static final void onClickAdvice(AnswerCommentPraiseClickListener propagandaClickListener,
                                            View v,
                                            JoinPoint joinPoint,
                                            CheckLoginAspect aspect,
                                            ProceedingJoinPoint point,
                                            CheckLogin checkLogin) {

        String ss = "joinPoint.target="+point.getTarget();

        // A logged-in user skips every auth check below.
        if (AppPrefs.isLoggedIn()) {
            //click action.
            onClickBody(propagandaClickListener, v, point);
            return;
        }

        String authKey = checkLogin.moduleName();
        boolean jumpToLogin = checkLogin.jumpLogin();
        Object[] args = point.getArgs();

        // For this class the annotation's moduleName matches neither named case, so the default
        // branch keeps it as the auth key.
        switch (authKey) {
            case "trainingModule" :
            case "courseModule" :
                // These module cases expect three arguments with an adapter first and a position
                // third; with the single View argument passed here they set authKey to null, which
                // lets the tap through below.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    Object obj2 = ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    ModuleBean item = (ModuleBean) obj2;
                    authKey = item.getAuthKey();
                    if (StringUtils.isBlank(authKey)) {
                        //未锁定可操作
                        onClickBody(propagandaClickListener, v, point);
                        return;
                    }
                } else {
                    authKey = null;
                }
                break;
            // Maps positions 0 to 3 in the third argument to fixed keys; any other position, a
            // shorter argument array, or a failed cast caught below leaves authKey null, which
            // lets the tap through.
            case "wrongBook":
                authKey = null;
                if (args != null && args.length == 3) {
                    try {
                        int posi = (int) args[2];
                        switch (posi) {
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
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
                break;
            default:
                break;
        }
        // A blank key lets the tap through; a non-blank key must not equal "00000000" and must
        // pass LoginChecker.isAuthorized; failing that, login starts only if jumpLogin is set,
        // otherwise the tap is dropped.
        if (StringUtils.isBlank(authKey)) {
            //未锁定可操作
            onClickBody(propagandaClickListener, v, point);
        } else if (!"00000000".equals(authKey) && LoginChecker.isAuthorized(authKey)) {
            onClickBody(propagandaClickListener, v, point);
        } else if (jumpToLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AnswerCommentAdapter.java", AnswerCommentPraiseClickListener.class);
        // Builds the static description of onClick(View) that onClick hands to Factory.makeJP on
        // every tap.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.generalization.adapter.AnswerCommentAdapter$1", "android.view.View", "v", "", "void"), 45);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set by the static block below and only read afterwards; onClickAnnotation starts null and is
     * filled on the first tap.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;

    static {
        // The static block comes after the field declarations, and since they have no initializers
        // the value set by initJoinPoint is kept.
        initJoinPoint();
    }
}
