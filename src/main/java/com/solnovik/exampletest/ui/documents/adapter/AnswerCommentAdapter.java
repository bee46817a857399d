/*
 * Shows a list of comments, each with avatar, nickname, praise count and text. A tap on the praise
 * count first passes a login and permission check and only then reaches the registered
 * OnPraiseListener. convert fills one row and attaches a new PraiseClickListener that holds the
 * adapter, the holder and that Comment. On a tap, onClick builds a join point and reads the
 * CheckLogin annotation once into a static cache. It then hands both to handleClick, which either
 * calls callListener, starts the login flow or drops the tap. The listener field is read at tap
 * time, so setting it later still affects rows bound earlier.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnswerCommentAdapter extends
        BaseQuickAdapter<Comment, AnswerCommentAdapter.ViewHolder> {
    /**
     * Null until setOnPraiseListener runs; callListener checks it at tap time and does nothing
     * while it is null.
     */
    OnPraiseListener praiseListener;

    public AnswerCommentAdapter() {
        // Every row inflates this one layout, and the ViewHolder binding requires each of the four
        // ids it uses.
        super(R.layout.item_answer_comment);
    }

    @Override
    protected void convert(@NonNull final ViewHolder helper,
                           Comment comment) {
        ImageLoader.loadAvatar(helper.itemView.getContext(), comment.getHeadPhoto(), helper.ivHeadphoto);
        helper.tvName.setText(comment.getNickName());
        helper.tvPraise.setText(comment.getParise());
        helper.tvComment.setText(comment.getContent());

        // Set on each bind, false included, so a recycled row does not keep the previous comment's
        // selected state.
        helper.tvPraise.setSelected(comment.isPraise());
        // A new listener per bind captures this holder and Comment, but the position is read from
        // the holder only when tapped, so it follows item moves.
        helper.tvPraise.setOnClickListener(new PraiseClickListener(this, helper, comment));
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_headphoto)
        ImageView ivHeadphoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment)
        EllipsizeTextView tvComment;
        @BindView(R.id.tv_praise)
        TextView tvPraise;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnPraiseListener(OnPraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    /**
     * position is the data index (adapter position minus header rows) and realPosition is the raw
     * adapter position.
     */
    public interface OnPraiseListener {
        void onPraise(int position, int realPosition, Comment comment);
    }

    static class PraiseClickListener implements View.OnClickListener {
        /**
         * Set once by the static initializer before any instance is used, and shared by all
         * listeners of this class.
         */
        private static JoinPoint.StaticPart joinPointInfo;
        /**
         * Filled by reflection on the first tap and reused on every later tap by any instance.
         */
        private static Annotation checkLoginAnnotation;

        final AnswerCommentAdapter adapter;
        final ViewHolder holder;
        final Comment comment;

        PraiseClickListener(AnswerCommentAdapter adapter, ViewHolder holder, Comment comment) {
            this.adapter = adapter;
            this.holder = holder;
            this.comment = comment;
        }

        @Override
        @CheckLogin(moduleName = "01060105")
        public void onClick(View view) {
            // 织入的登录校验切面调用
            try {
                // The view is the only argument recorded, so pjp.getArgs() inside handleClick has
                // length 1.
                JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this, view);
                CheckLoginAspect aspect = CheckLoginAspect.getInstance();
                ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
                Annotation annotation = checkLoginAnnotation;
                if (annotation == null) {
                    annotation = PraiseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(CheckLogin.class);
                    checkLoginAnnotation = annotation;
                }
                handleClick(this, view, joinPoint, aspect, pjp, (CheckLogin) annotation);
            } catch (Throwable e) {
                // rethrow lets any Throwable, checked ones included, leave unchanged even though
                // onClick declares none; its return type only makes this line a valid throw.
                throw rethrow(e);
            }
        }

        private static final void callListener(final PraiseClickListener list, View v, JoinPoint joinPoint) {
            // Example: with getHeaderLayoutCount() returning 1 and the holder at adapter position
            // 3, onPraise gets position 2 and realPosition 3.
            if (list.adapter.praiseListener != null) {
                list.adapter.praiseListener.onPraise(list.holder
                                .getAdapterPosition() - list.adapter.getHeaderLayoutCount(),
                        list.holder.getAdapterPosition(), list.comment);
            }
        }

        private static final void handleClick(final PraiseClickListener list, View v,
                                              JoinPoint joinPoint,
                                              CheckLoginAspect aspect,
                                              ProceedingJoinPoint pjp,
                                              CheckLogin anno) {
            String targetLog = "joinPoint.target=" + pjp.getTarget();
            // 已经登录 直接放行
            if (AppPrefs.isLoggedIn()) {
                // A logged-in user always reaches the listener, whatever the annotation holds.
                callListener(list, v, pjp);
                return;
            }
            // 获取模块id/权限 未匹配的模块直接以模块id作为权限
            String auth = anno.moduleName();
            //跳登录页面
            boolean isJumpLogin = anno.jumpLogin();
            // Here the module name is the annotation value on onClick and the args hold only the
            // view, so the switch takes its default branch and auth keeps that module name.
            Object[] args = pjp.getArgs();
            switch (auth) {
                // Needs exactly three arguments whose third is an int from 0 to 3; any other count
                // or value leaves auth null, and a non-int third argument throws inside the try,
                // is printed and also leaves auth null.
                case "wrongBook":
                    auth = null;
                    if (args == null || args.length != 3) {
                        break;
                    }
                    try {
                        int quetionType = (int) args[2];
                        switch (quetionType) {
                            case 0:
                                auth = "01090100";
                                break;
                            case 1:
                                auth = "01090200";
                                break;
                            case 2:
                                auth = "01090300";
                                break;
                            case 3:
                                auth = "01090400";
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Reads the item at the index in the third argument from the adapter in the first
                // argument; a blank authKey calls the listener at once, otherwise the key becomes
                // auth, and a first argument that is not a BaseQuickAdapter leaves auth null.
                case "trainingModule":
                case "courseModule":
                    auth = null;
                    if (args == null || args.length != 3) {
                        break;
                    }
                    if (args[0] instanceof BaseQuickAdapter) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) args[0];
                        ModuleBean moduleBean = (ModuleBean) adapter.getItem(Integer
                                .valueOf(args[2]
                                        .toString()));
                        if (StringUtils.isBlank(moduleBean.getAuthKey())) {
                            // 没有权限 直接放行
                            callListener(list, v, pjp);
                            return;
                        } else {
                            auth = moduleBean.getAuthKey();
                        }
                    }
                    break;
                default:
                    break;
            }

            // 权限为空 直接放行
            if (StringUtils.isBlank(auth)) {
                // A null or blank auth, which both special branches can produce, also reaches the
                // listener.
                callListener(list, v, pjp);
                return;
            }

            // 权限不是 00000000 且校验未拦截 放行
            if (!"00000000".equals(auth) && !LoginChecker.isAuthorized(auth)) {
                // The literal code compared here always falls through to the login step; any other
                // auth reaches the listener only when LoginChecker.isAuthorized returns false.
                callListener(list, v, pjp);
                return;
            }

            // 其余情况按需跳登录页
            if (isJumpLogin) {
                // From this point the listener is never called; when jumpLogin is false the tap
                // ends with neither a listener call nor a login screen.
                OneKeyLoginManager.getInstance().startLogin();
            }
        }

        private static void initPointcuts() {
            Factory factory = new Factory("AnswerCommentAdapter.java", AnswerCommentAdapter.PraiseClickListener.class);
            // Runs once at class load from the static block below, so joinPointInfo is set before
            // the first onClick builds a join point from it.
            joinPointInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.documents.adapter.AnswerCommentAdapter$1", "android.view.View", "v", "", "void"), 45);
        }

        static {
            initPointcuts();
        }

        // 原样抛出受检异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is and callers see
            // its real type.
            throw (T) thrown;
        }
    }

}
