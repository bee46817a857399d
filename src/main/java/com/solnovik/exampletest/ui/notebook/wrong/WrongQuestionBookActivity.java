/*
 * Screen that lists wrong-question book covers in a two-column grid and offers an export action
 * from the toolbar. It asks the presenter for label ids in initData and again on every onResume.
 * The presenter answers through showLabelIds, which builds the adapter on the first answer and
 * swaps in new data on later ones. Cover taps go to CoverItemClickListener and taps on the
 * add_more icon go to onViewClicked; both pass through the same login and permission check before
 * acting. On tablets, item spacing and side padding follow the orientation and are rebuilt on each
 * configuration change.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongCoverAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WrongQuestionBookActivity extends BaseActivity<WrongQuestionBookPresenter>implements WrongQuestionContract.WrongBookView{
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private WrongCoverAdapter adapter;
    /**
     * Kept so updateSpacing can remove the previous decoration before adding a new one; without
     * that, gaps would stack up on each rotation.
     */
    private GridSpacingItemDecoration spacingDecoration;
    public static void start(Context context) {
        // A null context is ignored and nothing is started.
        if (context == null) return;
        Intent starter = new Intent(context, WrongQuestionBookActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book_list;
    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("错题练习");
        // The ids come back through showLabelIds, which fills the grid.
        presenter.loadTypeIds();
    }
    private void updateSpacing() {
        // Phones keep the layout's own padding and get no decoration; only tablets get the
        // orientation-dependent values.
        if (MediaViewUtils.isTablet(context)) {
            if (null != spacingDecoration) rv_list.removeItemDecoration(spacingDecoration);
            int spanCount = 2;
            // In landscape the list gets 99.5dp side padding and 40dp gaps; in portrait it gets no
            // padding and 16dp gaps. The span count of 2 matches the GridLayoutManager created in
            // showCovers.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rv_list.setPadding(MediaViewUtils.dp2px(99.5f), 0, MediaViewUtils.dp2px(99.5f), 0);
                spacingDecoration = new GridSpacingItemDecoration(spanCount, MediaViewUtils.dp2px(40f), true);
            } else {
                rv_list.setPadding(0, 0, 0, 0);
                spacingDecoration = new GridSpacingItemDecoration(spanCount, MediaViewUtils.dp2px(16f), true);
            }
            rv_list.addItemDecoration(spacingDecoration);
        }
    }
    private void showCovers(List<Integer> datas){
        // The first result creates the adapter and configures the list once; later results only
        // replace the adapter's data.
        if(adapter == null){
            adapter = new WrongCoverAdapter(R.layout.item_wrong_book_cover,datas);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
            if(rv_list == null){
                return;
            }
            ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            updateSpacing();
            rv_list.setLayoutManager(gridLayoutManager);
            rv_list.setAdapter(adapter);
            // The toolbar action icon switches to the export image when the first covers arrive.
            add_more.setImageResource(R.mipmap.iv_wrong_daochu);
            // The listener holds this activity so it can open the detail screen for the tapped
            // cover.
            adapter.setOnItemClickListener(new CoverItemClickListener(this));
        }else{
            adapter.setNewData(datas);
        }
    }

    @Override
    public void showLabelIds(List<Integer> labelIds) {
        showCovers(labelIds);
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs when the activity handles the change itself, so the tablet spacing
        // for the new orientation must be re-applied here.
        updateSpacing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so the covers reflect the
        // presenter's latest data.
        presenter.loadTypeIds();
    }
    @Override
    public void showTag(WrongQuestionTag result) {

    }

    @Override
    public void showLabel(WrongQuestionLabel result) {

    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> result, boolean isSelect, boolean isloadMore, int labelId) {

    }

    @Override
    public void showQuestionList(WrongQuestionList bean) {

    }

    @Override
    public void showPracticeList(WrongPracticeList result) {

    }

    @Override
    public void showDataResult(DataResult result) {

    }

    @Override
    public void showTaskId(T_TaskIdBean result) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean result) {

    }
    /**
     * Static description of the onViewClicked execution, made once at class load and shared by all
     * clicks.
     */
    private static JoinPoint.StaticPart clickPointcut;
    static {
        initPointcuts();
    }
    /**
     * 初始化点击事件的切点
     */
    private static void initPointcuts() {
        Factory factory = new Factory("WrongQuestionBookActivity.java", WrongQuestionBookActivity.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookActivity", "android.view.View", "view", "", "void"), 184);
    }
    /**
     * Read by reflection on the first click and reused after that.
     */
    private static Annotation cachedAnnotation;

    @OnClick({R.id.add_more})
    @CheckLogin(moduleName = "01090500")
    public void onViewClicked(View view) {
        try {
            // The view is the join point's only argument, so getArgs() returns one element and the
            // three-argument branches below never apply here.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
            CheckLoginAspect aspectOf = CheckLoginAspect.getInstance();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = WrongQuestionBookActivity.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(CheckLogin.class);
                cachedAnnotation = annotation;
            }
            checkAuthAndClick(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint, (CheckLogin) annotation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Acts only for the add_more view; any other id does nothing.
     */
    private static final void performClick(WrongQuestionBookActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.add_more) {
           BookDownloadDialog bookdialog = new BookDownloadDialog(activity);
           bookdialog.show();
           // Setting the listener after show() works because the dialog reads it only when its
           // button is tapped.
           bookdialog.setListener(new CopyClickListener(activity));
        }
    }

    /**
     * 校验模块权限，通过后执行点击，否则按需跳转登录
     */
    private static final void checkAuthAndClick(WrongQuestionBookActivity activity, View view, JoinPoint joinPoint, CheckLoginAspect aspectOf, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String signature = "joinPoint.target=" + joinPointInfo.getTarget();
        // Logged-in users skip the module check and the dialog opens at once.
        if (AppPrefs.isLoggedIn()) {
            performClick(activity, view, joinPointInfo);
            return;
        }
        String moduleName = checkLogin.moduleName();
        boolean jumperLogin = checkLogin.jumpLogin();
        Object[] args = joinPointInfo.getArgs();
        int moduleType;
        // For this screen the name is 01090500, so moduleType is -1 and module keeps that value.
        switch (moduleName) {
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
                moduleType = -1;
                break;
        }
        String module = moduleName;
        switch (moduleType) {
            case 0:
            case 2:
                module = null;
                // Needs an adapter as the first of three arguments. Here args has one element, so
                // even a training or course name would leave module null.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(item.getAuthKey())) {
                        performClick(activity, view, joinPointInfo);
                        return;
                    }
                    module = item.getAuthKey();
                }
                break;
            case 1:
                module = null;
                if (args != null && args.length == 3) {
                    try {
                        // Maps positions 0 to 3 to fixed keys. With this screen's single argument,
                        // the surrounding length check skips this switch.
                        switch ((Integer) args[2]) {
                            case 0:
                                module = "01090100";
                                break;
                            case 1:
                                module = "01090200";
                                break;
                            case 2:
                                module = "01090300";
                                break;
                            case 3:
                                module = "01090400";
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
        // Trace for a logged-out user: module is 01090500, which is neither empty nor the excluded
        // constant, so the dialog opens when isAuthorized returns false. Otherwise the login flow
        // starts if jumpLogin is set, and if it is not set the click does nothing.
        if (StringUtils.isEmpty(module)) {
            performClick(activity, view, joinPointInfo);
        } else if (!"00000000".equals(module) && !LoginChecker.isAuthorized(module)) {
            performClick(activity, view, joinPointInfo);
        } else if (jumperLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    /**
     * Rethrows any Throwable, checked or not, through an unchecked cast to T, so onViewClicked
     * needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
