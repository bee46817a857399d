/*
 * Shows the detail page of a custom long course: a list of image and video blocks, plus either a
 * buy bar or a study bar. The course comes from one of two places: a presenter call keyed by the
 * "id" intent extra, whose result returns through showIntroduce, or the parcelable passed by
 * start. Both end in bindIntroduce, which turns page items into banner data for setupBannerList. A
 * "course_paied" event reloads the course. The buy button runs the chain ba, checkSingleClick,
 * handleBuyAuth, checkBuyAuth, which ends in navigateToGoods or login.
 */
package com.solnovik.exampletest.ui.longclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.banner.BannerDetailAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.banner.BannerDetailBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.course.activity.FiveTrianingNodeActivity;
import com.solnovik.exampletest.ui.longclass.detail.LongCourseDetailContract;
import com.solnovik.exampletest.ui.longclass.presenter.LongCourseDetailPresenter;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingSecondActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.solnovik.lib_common.widget.SuperButton;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.annotation.Annotation;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 自定义长课
 */
public class LongCourseDetailActivity extends BaseActivity<LongCourseDetailPresenter> implements LongCourseDetailContract.View2 {

    /**
     * These view fields are filled by LongCourseDetailActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and set back to null when it unbinds.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_number1)
    TextView tv_number1;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.btn_study)
    SuperButton btnStudy;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;

    /**
     * Held so onDestroy can dispose it; while it is live, every NamedBundle seen on the app
     * EventBus reaches onCourseEvent.
     */
    private Disposable subscription;
    /**
     * Rebuilt in place by bindIntroduce, which clears it first, so a reload after a payment event
     * does not append duplicate blocks.
     */
    private List<BannerDetailBean.DataBean> bannerList = new ArrayList<>();//banner图集合
    private List<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean.PageListBean> pageList = new ArrayList<>();
    /**
     * The last bean passed to bindIntroduce; read by setupBannerList for price and bar visibility,
     * by navigateToGoods, and by the study button.
     */
    private LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceBean;
    /**
     * Fallback source for navigateToGoods when introduceBean does not link to a goods page.
     */
    private AshoreCourseDetailBean.DataBean ashoreBean;
    /**
     * Read from the "id" extra; when it is empty, loadCourse binds the parcelable from start
     * instead.
     */
    private String courseId;

    //视频播放
    private SampleCoverVideo coverVideo;
    /**
     * At most one instance is live: onVideoHide releases the previous listener before making a new
     * one tied to the latest coverVideo.
     */
    private OrientationUtils orientationUtils;
    private boolean playbackCompleted;

    /**
     * Puts only the bean and no "id" extra, so an activity opened this way skips the presenter and
     * binds the parcelled bean directly. A null context skips the launch.
     */
    public static void start(Context context, LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceAssociatedBean) {
        Intent intent = new Intent(context, LongCourseDetailActivity.class);
        if (context != null) {
            intent.putExtra("introduceAssociatedBean", introduceAssociatedBean);
            context.startActivity(intent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected LongCourseDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter reports back to this view through showIntroduce.
        return new LongCourseDetailPresenter(LongCourseDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler through
        // LongCourseDetailActivity_ViewBinding, using the window's decor view as the search root.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        initToolbar(toolbar);
        toolbar_title.setText("详情");

        courseId = getIntent().getStringExtra("id");
        loadCourse();
        subscription = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(bundle -> onCourseEvent(bundle));
    }

    /**
     * Only the name "course_paied" triggers a reload. That re-runs bindIntroduce, so the page can
     * switch from the buy bar to the study bar. Other names are ignored.
     */
    private void onCourseEvent(NamedBundle bundle) throws Exception {
        String name = bundle.getName();
        switch (name) {
            case "course_paied":
                loadCourse();
                break;
        }
    }

    //设置数据
    private void setupBannerList(BannerDetailBean bannerBean) {
        // Runs on every bind, so each load installs a fresh layout manager and adapter instead of
        // updating the old ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BannerDetailAdapter mBannerDetailAdapter = new BannerDetailAdapter(R.layout.item_image_view, bannerBean.getData());
        // The adapter calls back once per video item: onVideoShow sets a cover frame, and
        // onVideoHide configures playback for that item.
        mBannerDetailAdapter.setVideoListener(new BannerDetailAdapter.VideoListener() {
            @Override
            public void onVideoShow(SampleCoverVideo sampleCoverVideo, String videoUrl) {
                // The cover is set once the task finishes in the background.
                new CoverBitmapTask() {
                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        sampleCoverVideo.setCoverBitmap(bitmap, R.mipmap.load_placeholder);
                    }
                }.execute(videoUrl);
            }

            @Override
            public void onVideoHide(SampleCoverVideo sampleCoverVideo, String videoUrl) {

                // The most recent item wins; onPause, onBackPressed and onDestroy act only on this
                // one.
                coverVideo = sampleCoverVideo;
                if (orientationUtils != null) {
                    // Released before replacement so an earlier item's orientation listener does
                    // not keep running.
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(LongCourseDetailActivity.this, coverVideo);
                // Rotation stays off until the onPrepared override turns it on. After that, the lock
                // listener below keeps it the opposite of the lock state.
                orientationUtils.setEnable(false);

                // Applies the options to sampleCoverVideo: touch gestures on, no automatic
                // rotation and no landscape lock, manual fullscreen with a lock button, and
                // playback without caching.
                new GSYVideoOptionBuilder()
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(videoUrl)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                orientationUtils.setEnable(true);
                                // Once any item prepares, the flag stays true for the rest of the
                                // activity.
                                playbackCompleted = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                                if (orientationUtils != null) {
                                    // Returns the screen to portrait whenever the player leaves
                                    // fullscreen.
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).build(sampleCoverVideo);
                // Replaces the default fullscreen handling: the screen rotates to landscape first,
                // then the player moves into a window fullscreen.
                sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    sampleCoverVideo.startWindowFullscreen(LongCourseDetailActivity.this, true, true);
                });
                //隐藏返回按钮
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);
            }
        });

        recyclerView.setAdapter(mBannerDetailAdapter);
        // With no bound bean the list is still shown, but both bars keep their layout defaults.
        if (introduceBean != null) {
            //自定义长课
            if (introduceBean.getIs_show_() != null && introduceBean.getIs_show_().equals("1")) { //在售
                if (introduceBean.getIs_pay() == 0) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    llStudy.setVisibility(View.GONE);
                } else {
                    rl_bottom.setVisibility(View.GONE);
                    llStudy.setVisibility(View.VISIBLE);
                }
                // The background loads asynchronously; rl_bottom receives it whenever Glide
                // delivers, which may be after the bar is already visible.
                Glide.with(this).load(introduceBean.getBackground_()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        rl_bottom.setBackground(resource);
                    }
                });

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The price is in hundredths: 12900 becomes "129.00", and 5 becomes "0.05" through
                // the "0.00" pattern.
                String format = decimalFormat.format(introduceBean.getPrice() / 100F);
                tv_amount.setText(format);
                tv_number1.setText(introduceBean.getPaymentNumber() + "人购买");
                tv_number2.setText("距离停售" + introduceBean.getEndDay() + "天");
            }
        }
    }

    /**
     * Extracts the frame off the main thread, and doInBackground reads only the first URL. The
     * base onPostExecute only calls super, so the cover is applied by the subclass in
     * setupBannerList.
     */
    public class CoverBitmapTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... videoPaths) {
            return MediaViewUtils.getVideoFrame(videoPaths[0], 200, 200);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
        }
    }


    /**
     * Null input is ignored and leaves the previous content. Otherwise the bean is stored, and
     * each page item is copied into a banner item in the same order. The six fields copied are
     * type, content, link page, order, link path type and link path id. The result goes to
     * setupBannerList.
     */
    private void bindIntroduce(LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceBean) {
        if (introduceBean != null) {
            this.introduceBean = introduceBean;
            //自定义长课
            pageList = introduceBean.getPageList();
            bannerList.clear();
            for (LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean.PageListBean pageListBean : pageList) {
                BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean();
                dataBean.setType_(pageListBean.getType_());
                dataBean.setContent_(pageListBean.getContent_());
                dataBean.setLink_page_id_(pageListBean.getLink_page_id_());
                dataBean.setOrder_(pageListBean.getOrder_());
                dataBean.setLink_path_type_(pageListBean.getLink_path_type_());
                dataBean.setLink_path_id_(pageListBean.getLink_path_id_());
                bannerList.add(dataBean);
            }
            BannerDetailBean bannerDetailBean = new BannerDetailBean();
            bannerDetailBean.setData(bannerList);
            setupBannerList(bannerDetailBean);
        }
    }

    /**
     * A non-empty "id" asks the presenter, whose result arrives later in showIntroduce. Otherwise
     * the parcelable extra is bound at once. Both paths end in bindIntroduce.
     */
    private void loadCourse() {
        if (!StringUtils.isEmpty(courseId)) {
            presenter.loadIntroduce(courseId);
        } else {
            LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceAssociatedBean = getIntent().getParcelableExtra("introduceAssociatedBean");
            bindIntroduce(introduceAssociatedBean);
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If GSYVideoManager.backFromWindowFull then returns true, the press stops there
        // and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // super runs first; the player, the orientation listener and the event subscription are
        // released afterwards.
        super.onDestroy();

        // The player is released only after the onPrepared override has set playbackCompleted.
        if (playbackCompleted) {
            if (coverVideo != null) {
                coverVideo.getCurrentPlayer().release();
            }
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        // Disposing keeps payment events from calling loadCourse on a destroyed activity.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onPause() {
        if (coverVideo != null) {
            // Only the last video item that went through onVideoHide is paused.
            coverVideo.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
    }

    @Override
    public void showIntroduce(LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceAssociatedBean) {
        // Presenter callback for the "id" path of loadCourse.
        bindIntroduce(introduceAssociatedBean);
    }


    /**
     * Built once in the static block; ba makes a fresh join point from it on every click.
     */
    private static JoinPoint.StaticPart buyCourseJoinPoint;
    /**
     * Filled by reflection on the first click and reused afterwards, as is
     * buyCourseClickAnnotation below.
     */
    private static Annotation buyCourseAuthAnnotation;
    private static Annotation buyCourseClickAnnotation;

    static {
        // Runs at class load, so buyCourseJoinPoint exists before any click reaches ba.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LongCourseDetailActivity.java", LongCourseDetailActivity.class);
        // Describes the execution of a one-View buy handler. The code below reads only the join
        // point's target and arguments.
        buyCourseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buyCourse", "com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity", "android.view.View", "view", "", "void"), 215);
    }

    /**
     * introduceBean comes first: a link path type of "1" opens its associated goods. Otherwise the
     * same test runs on ashoreBean, and if neither matches nothing happens. The view and join
     * point are not read.
     */
    private static final void navigateToGoods(LongCourseDetailActivity activity, View view, JoinPoint joinPoint) {
        if (activity.introduceBean != null && activity.introduceBean.getLink_path_type_().equals("1")) {
            //1商品
            GoodsDetailActivity1.start(activity, activity.introduceBean.getAssociated_goods_(), LongCourseDetailActivity.class.getSimpleName());
        } else {
            if (activity.ashoreBean != null && activity.ashoreBean.getLink_path_type_().equals("1")) {//商品
                GoodsDetailActivity1.start(activity, activity.ashoreBean.getAssociated_goods_(), LongCourseDetailActivity.class.getSimpleName());
            }
        }

    }

    // the name is looked up by reflection for its annotations
    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void ba(View view) {
        // Starts the buy chain by wrapping the click view in a join point, which carries the view
        // as its only argument. That join point and the cached @SingleClick annotation go to
        // checkSingleClick, which may continue to handleBuyAuth.
        try {
            JoinPoint joinPoint = Factory.makeJP(buyCourseJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = buyCourseClickAnnotation;
            if (annotation == null) {
                // Looked up once; later clicks reuse the cached value.
                annotation = LongCourseDetailActivity.class.getDeclaredMethod("ba", View.class).getAnnotation(SingleClick.class);
                buyCourseClickAnnotation = annotation;
            }
            checkSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves ba as it is rather than wrapped.
            throw rethrow(th);
        }
    }

    private static final void handleBuyAuth(LongCourseDetailActivity activity, View view, JoinPoint joinPoint) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = buyCourseAuthAnnotation;
            if (annotation == null) {
                annotation = LongCourseDetailActivity.class.getDeclaredMethod("ba", View.class).getAnnotation(CheckLogin.class);
                buyCourseAuthAnnotation = annotation;
            }
            checkBuyAuth(activity, view, joinPoint, aspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Chooses between opening goods and starting login. A logged-in user goes straight to
     * navigateToGoods. Otherwise moduleName selects the key: the names in the switch derive it
     * from the join point arguments, and any other name, such as the one on ba, is used as the key
     * itself.
     */
    private static final void checkBuyAuth(LongCourseDetailActivity activity, View view, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {

        String TAG = "joinPoint.target=" + proceedingJoinPoint.getTarget();
        if (AppPrefs.isLoggedIn()) {
            navigateToGoods(activity, view, proceedingJoinPoint);
            return;
        }
        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();


        Object[] args = proceedingJoinPoint.getArgs();
        String checkKey = moduleName;
        switch (moduleName) {
            // trainingModule falls through, so both module names expect three arguments: an
            // adapter first and the position in args[2]. An empty auth key opens goods at once,
            // and any other argument shape leaves checkKey null.
            case "trainingModule"://训练模块

            case "courseModule"://课程模块
                checkKey = null;
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    BaseQuickAdapter<ModuleBean, ?> adapter = (BaseQuickAdapter<ModuleBean, ?>) args[0];
                    ModuleBean item = adapter.getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(item.getAuthKey())) {
                        navigateToGoods(activity, view, proceedingJoinPoint);
                        return;
                    }
                    checkKey = item.getAuthKey();
                }
                break;

            // Maps args[2] values 0 to 3 onto four fixed keys; for example, 2 gives "01090300".
            // Other values, or a non-Integer that makes the cast throw, leave checkKey null.
            case "wrongBook":
                checkKey = null;
                if (args != null && args.length == 3) {
                    try {
                        switch ((int) args[2]) {
                            //错题本类型
                            case 0:
                                checkKey = "01090100";
                                break;
                            case 1:
                                checkKey = "01090200";
                                break;
                            case 2:
                                checkKey = "01090300";
                                break;
                            case 3:
                                checkKey = "01090400";
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }

        // A null or empty key needs no check and opens goods.
        if (StringUtils.isEmpty(checkKey)) {
            navigateToGoods(activity, view, proceedingJoinPoint);

        } else {
            // "00000000" always goes to the login branch. Any other key opens the goods page when
            // LoginChecker.isAuthorized returns false. If login is needed and jumpLogin is false,
            // the click does nothing.
            if (!"00000000".equals(checkKey) && !LoginChecker.isAuthorized(checkKey)) {
                navigateToGoods(activity, view, proceedingJoinPoint);
            } else if (jumpLogin) {
                OneKeyLoginManager.getInstance().startLogin();
            }
        }
    }


    private static final void checkSingleClick(LongCourseDetailActivity activity, View view, JoinPoint joinPoint, SingleClickAspect
            aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // Keeps the last View among the join point arguments; with ba that is the clicked view. If
        // there is no View, the click is dropped.
        View view2 = null;

        for (int i = 0; i < proceedingJoinPoint.getArgs().length; i++) {
            if (proceedingJoinPoint.getArgs()[i] instanceof View) {
                view2 = (View) proceedingJoinPoint.getArgs()[i];
            }

        }
        if (view2 == null) {
            return;
        }
        String TAG = "singleClick.length=" + singleClick.ignoreView().length;
        // Views listed in ignoreView skip debouncing and proceed at once. An id of -1 (View.NO_ID)
        // never matches, so views without an id are always debounced.
        if (singleClick.ignoreView().length > 0) {
            for (int anIgnoreView : singleClick.ignoreView()) {
                if (view2.getId() == anIgnoreView && view2.getId() != -1) {
                    handleBuyAuth(activity, view, proceedingJoinPoint);
                    return;
                }

            }
        }
        // Otherwise ClickUtils decides from the view and clickIntervals whether this click may
        // proceed, and a refused click ends here.
        boolean clickAllowed = ClickUtils.isClickAllowed(view2, singleClick.clickIntervals());

        if (clickAllowed) {
            handleBuyAuth(activity, view, proceedingJoinPoint);
        }

    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Bound to three views through LongCourseDetailActivity_ViewBinding, each behind a
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.tv_buy, R.id.tv_call, R.id.btn_study})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_study) {
            // The study button acts only when a bean is bound and the course is paid.
            if (introduceBean != null && introduceBean.getIs_pay() > 0) {

                int course_type = this.introduceBean.getCourse_type(); //课程类型：1、专项训练,2、五大模块,3、权威解读（日程）,4、直播课程
                // Course types 1 to 4 each open a different screen with course_id; any other value
                // does nothing.
                switch (course_type) {
                    case 1:
                        TrainingSecondActivity.start(LongCourseDetailActivity.this, introduceBean.getCourse_id());
                        break;
                    case 2:
                        FiveTrianingNodeActivity.start(this, this.introduceBean.getCourse_id(), this.introduceBean.getCourse_title());
                        break;
                    case 3:
                        com.solnovik.exampletest.router.AppRouter.openScheduleUpdate(this, this.introduceBean.getCourse_id(), introduceBean.getCourse_title());
                        break;
                    case 4:

                        LiveCoursesActivity.launchCourse(this, this.introduceBean.getCourse_id());
                        break;
                }
            }


        } else if (id == R.id.tv_buy) {
            // Buying goes through the debounce and login chain instead of opening goods directly.
            ba(view);
        } else if (id == R.id.tv_call) {
            Utils.callPhone(context);
        }
    }
}
