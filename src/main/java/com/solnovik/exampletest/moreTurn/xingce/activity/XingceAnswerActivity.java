/*
 * Shows a swipeable pager of answer pages, one XingceAnswerFragment per topic, for a topic list
 * passed in by Intent, and lets the user save the shown topic into a favorites notebook. show
 * packs the extras and initView unpacks them, numbers each topic and builds the fragments.
 * Reaching the last page shows a hint and, when isSuccess is set, asks that page to show its
 * success button. All saving goes through the one FeaturedPresenter from createPresenter: a list
 * request opens NotepadDialog, picking a notebook inserts the current topic, and addFeatured
 * compresses an image before its add request, whose success reloads the list.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.fragment.XingceAnswerFragment;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class XingceAnswerActivity extends MvpActivity implements FeaturedConstract.View {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    private NotepadDialog currentDialog;
    /**
     * Kept in the same order as topicListBeans, so pager position n is fragments.get(n).
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Overwritten in initView by the list from the Intent, so that extra must be present before
     * size() is read.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    private boolean showVideo;
    private boolean isLast,isSuccess;//是否为末题
    /**
     * totalCount is the number of topics; current_order and exam_count come from the Intent and
     * are only forwarded to every fragment.
     */
    private int totalCount, current_order, exam_count;
    private HashMap<String, BasePresenter> hashMap;
    private String fiveTrainingId;
    private String fiveTrainNodeId;
    private String playUrl;
    /**
     * Key under which the FeaturedPresenter is registered and later fetched with getPresenter.
     */
    private static final String FEATURED_BOOK = "featuredBook";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingceanswer;
    }

    @Override
    protected void initView() {
        topicListBeans = getIntent().getParcelableArrayListExtra("topicListBeans");
        playUrl = getIntent().getStringExtra("playUrl");
        isLast = getIntent().getBooleanExtra("isLast",false);
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        fiveTrainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        // showVideo still holds its default false here, so a missing extra yields false.
        showVideo = getIntent().getBooleanExtra("showVideo", showVideo);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        exam_count = getIntent().getIntExtra("exam_count", 0);
        current_order = getIntent().getIntExtra("current_order", 0);
        totalCount = topicListBeans.size();
        // Display numbers start at 1.
        int showNumber = 1;
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : topicListBeans) {
            // Each fragment receives the same flags, URL and ids; only its showNumber and topic
            // differ.
            XingceAnswerFragment instance = XingceAnswerFragment.getInstance(showNumber,isLast,totalCount, topicListBean, playUrl, fiveTrainingId, fiveTrainNodeId, showVideo,isSuccess, current_order, exam_count);
            fragments.add(instance);
            topicListBean.setShowNumber(showNumber);
            // true_position is the zero-based pager index: with three topics the beans get
            // showNumber 1, 2, 3 and true_position 0, 1, 2.
            topicListBean.setTrue_position(showNumber - 1 + 0);
            showNumber++;
        }
        xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        LogUtil.e("time _before_adapter");
        vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Fires only for the final page, e.g. position 4 when there are 5 topics.
                if (position == vpTopic.getAdapter().getCount() - 1) {
                    T.showShort("已是最后一题，划至底部查看视频解析");
                    if (isSuccess){
                        // The Handler is created in this main-thread callback; 600 ms after the
                        // last page is selected, that page's fragment is told to show its success
                        // button.
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       ((XingceAnswerFragment) fragments.get(position)).showSuccessButton();
                                   }
                               });
                            }
                        };
                        handler.postDelayed(runnable,600);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpTopic.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not call onPageSelected for the first page it shows, so with a single
        // topic the last-page handling is run by hand; with more topics it runs when the user
        // swipes to the end.
        if (xinCeBasisTopicPagerAdapter1.getCount() == 1) {
            pageChangeListener.onPageSelected(0);
        }
    }

    @Override
    protected void initMvpView() {
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        // Only this presenter is registered, and every getPresenter(FEATURED_BOOK) cast below
        // relies on it being a FeaturedPresenter.
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_collection:
                // Collecting starts by fetching the notebook list filtered by type_ "4"; the reply
                // arrives in returnFeaturedList, which opens the dialog.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
        }
    }

    public static void show(Context context, boolean isLast,List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeans, String playUrl, String fiveTrainNodeId, String fiveTrainingId, boolean showVideo, boolean isSuccess, int currentOrder, int examCount) {
        // Extras use the same keys initView reads back; with a null context nothing is started.
        // topicListBeans must be an ArrayList of Parcelable beans, since it is cast before being
        // put.
        Intent intent = new Intent(context, XingceAnswerActivity.class);
        if (context != null) {
            intent.putExtra("isLast", isLast);
            intent.putParcelableArrayListExtra("topicListBeans", (ArrayList<? extends Parcelable>) topicListBeans);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("current_order", currentOrder);
            intent.putExtra("exam_count", examCount);
            context.startActivity(intent);
        }
    }

    //发送网络请求
    //创建收藏夹
    public void addFeatured(String path, final String name, final String desc) {
        // Luban leaves images under 100 KB uncompressed and writes its output into the photo
        // directory.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // showLoading is called here; onError hides it, onSuccess does not.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), name, desc, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" before logging.
                        Log.i("error", String.valueOf(e.getMessage()));
                        hideLoading();
                        showError(e.getMessage());

                    }
                }).launch();
    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // State 1 means success, and the list is fetched again so returnFeaturedList refreshes the
        // dialog with the new notebook; any other state shows the server's message.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else
            T.showShort(baseResult.getMsg());
    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    //弹出收藏夹列表
    @Override
    public void returnFeaturedList(FeaturedBean baseResult, int current_position_dialog) {
        // The dialog is built on first use and then reused, so later calls only reload its data
        // and replace its click listener.
        if (currentDialog == null)
            currentDialog = new NotepadDialog(this, this);
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        currentDialog.initFeaturedData(baseResult.getData().getNote_result_(), current_position_dialog);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String note_id, int currentPosition) {
                // The saved topic is the page currently shown; its id and the chosen note_id go as
                // JSON to Insert_good_question, and nothing is sent if that page is not a
                // XingceAnswerFragment.
                if (fragments.get(vpTopic.getCurrentItem()) instanceof XingceAnswerFragment) {
                    String topicId = ((XingceAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("note_id_", note_id);
                        jsonObject.put("question_id_", topicId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_good_question, jsonObject.toString());
                }
            }

            @Override
            public void createNew() {

            }
        });
    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean baseResult) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        // Same handling as returnAddFeatured: on success the notebook list is reloaded into the
        // dialog, otherwise the server's message is shown.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo path goes to the dialog, which exists only after returnFeaturedList has
        // run at least once.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data
                , new PhotoPicker.PhotoCallback() {
                    @Override
                    public void onFinish(String path) {
                        currentDialog.setPicture(path);
                    }

                    @Override
                    public void onError(String error) {
                        // Picker errors are shown as a toast and leave the dialog unchanged.
                        T.shortLong(error);
                    }
                });
    }
}
