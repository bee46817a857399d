/*
 * Shows a list of wrong-practice questions, passed in through the launching intent, as swipeable
 * pages of a ViewPager, one WrongPracticeAnswerFragment per item, numbered from 1. A single
 * FeaturedPresenter is registered under a fixed key in createPresenter, and later code fetches it
 * by that key. The collection button and any successful add-note response both send the same
 * note-list request. addFeatured compresses an image with Luban before sending it through the
 * presenter's add request; the server's reply comes back through returnAddFeatured, which then
 * reloads the note list.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment.WrongPracticeAnswerFragment;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerSheetDialog3;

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

public class XinCeTestDetailAnswerActivity1 extends MvpActivity implements FeaturedConstract.View{

    private static final String TAG = "XinCeTestDetailAnswerActivity";

    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;

    private ArrayList<WrongPracticeList.DataBean> topicListBeans = new ArrayList<>();

    /**
     * Filled in initView from the intent extra; each element also gets its display number written
     * into it there.
     */
    private List<WrongPracticeList.DataBean> bigTopicListBeans;

    private AnswerSheetDialog3 dialog;

    private ScratchPaperPopup scratchPaperPopup;

    private HashMap<String, BasePresenter> hashMap;

    /**
     * One fragment per question, in the same order as bigTopicListBeans, handed to the pager
     * adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private static final String FEATURED_BOOK = "featuredBook";

    private int totalCount;

    /**
     * Returns without doing anything for a null context. The list travels as a parcelable extra
     * under the key that initView reads back.
     */
    public static void show(Context context, ArrayList<WrongPracticeList.DataBean> paperInfoDataBeans) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity1.class);
        intent.putExtra("bigTopicListBeans", paperInfoDataBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list1;
    }

    @Override
    protected void initMvpView() {

    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        // If the extra is absent, only a toast is shown and the pager is left without an adapter
        // or page listener.
        bigTopicListBeans = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        if (bigTopicListBeans == null) {
            T.showShort("沒有数据");
            return;
        }
        // Numbering is 1-based: with 3 items the fragments get (1, 3), (2, 3), (3, 3), and each
        // bean's showNumber matches its fragment's index.
        int currIndex = 1;
        for (WrongPracticeList.DataBean bigTopicListBean : bigTopicListBeans) {
            WrongPracticeAnswerFragment instance = WrongPracticeAnswerFragment.getInstance(currIndex,
                    bigTopicListBeans.size(), bigTopicListBean);
            fragments.add(instance);
            bigTopicListBean.setShowNumber(currIndex);
            currIndex++;
        }
        xinCeBasisTopicPagerAdapter1 = new
                XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        LogUtil.e("time _before_adapter");
        vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
        LogUtil.e("time _after_adapter");
        LogUtil.e("time _finish");
        // Only onPageSelected does anything: it shows a toast when the user lands on the final
        // page.
        vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageSelected(int arg0) {
                // Page positions are zero-based, so with 5 pages the last one is index 4, which is
                // count - 1.
                if (arg0 == vpTopic.getAdapter().getCount() - 1) {
                    T.showShort("最后一题了");
                    return;
                }
            }
        });
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // The map is also kept in a field, and FEATURED_BOOK is the key that every getPresenter
        // lookup in this class uses.
        hashMap = new HashMap<>();
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, int type) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean bean) {

    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // A state of 1 is treated as success and triggers a reload of the note list with type_
        // "4". Any other state shows the server's message instead.
        if (baseResult.getState() == 1) {
            // The catch is there only because JSONException is a checked exception; the body sent
            // is {"type_":"4"}.
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The cast relies on createPresenter having stored a FeaturedPresenter under this key.
            FeaturedPresenter topicPresenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
            topicPresenter.requestFeaturedList(Constants.Find_note, object.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void showError(String errorMsg) {
        // Runs the base class's error handling and also shows the message as a toast.
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    /**
     * iv_more is bound here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({ R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_scratch_paper, R.id.tv_collection, R.id.iv_more })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                showLoading();
                showAnswerSheet();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_collection:
                // Sends the same note-list request that returnAddFeatured sends after a successful
                // add.
                JSONObject object = new JSONObject();
                try {
                    object.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FeaturedPresenter topicPresenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
                topicPresenter.requestFeaturedList(Constants.Find_note, object.toString(), 0);
                break;
        }
    }

    private void onChoice() {
        final int currentItem = vpTopic.getCurrentItem();
        if (currentItem != vpTopic.getAdapter().getCount() - 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    vpTopic.setCurrentItem(currentItem + 1, true);
                }
            }, 200);
        } else {
            T.showShort("显示答题卡");
            showAnswerSheet();
        }
    }

    private void showAnswerSheet() {

    }

    private void showScratchPaper() {
        // The popup is created on first use and reused afterwards, so its state persists between
        // openings; it is anchored to the in_title view.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(XinCeTestDetailAnswerActivity1.this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    public void showTopic(int position) {
        dialog.dismiss();
        vpTopic.setCurrentItem(position, true);
    }

    private void uploadTestPaper() {

    }

    /**
     * Compresses the image at path into the photo directory, then uploads the renamed result with
     * content, bookId and type "4". Loading is shown when compression starts. On a compression
     * failure, loading is hidden and the error text is shown; on success, the server reply arrives
     * in returnAddFeatured.
     */
    public void addFeatured(String path, final String content, final String bookId) {
        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that fail this test are not compressed. Empty paths fail, and so
                        // does any GIF; the check is case-insensitive, so "a.GIF" also returns
                        // false.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        FeaturedPresenter topicPresenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
                        // FileUtils.renameFile is applied to the compressed output before it is
                        // passed to the add request.
                        topicPresenter.requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), content,
                                bookId, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("error", "compress failed", e);
                        hideLoading();
                        showError(e.toString());
                    }
                }).launch();
    }

}
