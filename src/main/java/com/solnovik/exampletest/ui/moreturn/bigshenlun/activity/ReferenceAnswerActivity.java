/*
 * Shows the reference essays for one exam as swipeable tabs, with one ModelFragment1 per entry in
 * the parsing list returned by the presenter. initData reads exam_id_ and title from the intent
 * and asks the presenter to load the list. showShenlunIdol then builds the fragments, the
 * ViewPager2 adapter and the TabLayout tabs. currentPosition is kept by the page callback and
 * decides which fragment receives a picked photo path in onActivityResult or an upload in
 * updateCurrentFragment. Both of those index into fragments, so they depend on showShenlunIdol
 * having filled it first.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment1;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter.OptionTrainingTabAdapter;
import com.solnovik.exampletest.ui.training.shenlun.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.shenlun.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.TitleBar;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the ShenlunView callbacks, only showShenlunIdol acts on its argument.
 */
public class ReferenceAnswerActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunContract.ShenlunView{

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fl_layout)
    FrameLayout frameLayout;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.viewpager2)
    ViewPager2 viewPager2;
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    /**
     * Fragments in tab order: index i matches tab i and parsing-list entry i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String title;
    private String examId;
    private OptionTrainingTabAdapter adapter;
    private TabLayoutMediator tabMediator;
    /**
     * Index of the selected page; it stays 0 until the first onPageSelected call and chooses the
     * fragment for photo results and uploads.
     */
    private int currentPosition;
    @Override
    protected ShenlunAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reference_answer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handed to PhotoPicker, whose callback delivers either a path or an error
        // message that is shown as a toast.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onSuccess(String pathList, int requestCode) {
                String path = pathList;
                // The path is rewritten through PhotoPathResolver only for request code 1411 when
                // SdkVersionUtils.isQ() is true. Other codes pass it unchanged.
                if (requestCode==1411){
                    if (SdkVersionUtils.isQ()){
                        path = PhotoPathResolver.resolvePath(ReferenceAnswerActivity.this,path);
                    }
                }
                // The path goes to whichever page is selected when the result arrives.
                ModelFragment1 currentFragment = (ModelFragment1) fragments.get(currentPosition);
                if(currentFragment != null) {
                    currentFragment.setDialogMessage(path);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Forwards an upload to the selected fragment, passing commit, path and date through
     * unchanged.
     */
    public void updateCurrentFragment(String commit,String path, String date) {
        ModelFragment1 currentFragment = (ModelFragment1) fragments.get(currentPosition);
        currentFragment.uploadImage(commit,path, date);
    }

    @Override
    protected void initData() {
        title_bar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Read with the same exam_id_ key, trailing underscore included, that the request body
        // uses below.
        examId = getIntent().getStringExtra( "exam_id_");
        title =getIntent().getStringExtra("title");
        title_bar.setTitleText(title);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Turn off item prefetching on ViewPager2's inner RecyclerView
        RecyclerView viewPagerRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.LayoutManager viewPagerRecyclerViewLayoutManager = viewPagerRecyclerView.getLayoutManager();
        viewPagerRecyclerViewLayoutManager.setItemPrefetchEnabled(false);
        // The body carries exam_id_ and order_ 1. If the intent had no exam_id_, put with a null
        // value leaves that key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_",examId);
            jsonObject.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIdol(ApiConstants.SHENLUN_IDOL,jsonObject.toString());
    }

    @Override
    public void showShenlunResult(BaseResult resultBean) {

    }

    @Override
    public void showShenlunAnswer(ShenlunAnswer answerBean) {

    }

    @Override
    public void showShenlunIdol(ShenlunIdol idol) {
        // State 1 is success. Any other state shows the server message as a toast and builds no
        // tabs.
        if (idol.getState()==1){
            List<String> titles = new ArrayList<>();
            for (int i =0;i<idol.getData().getParsing_list_().size();i++){
                ModelFragment1 modelFragment = ModelFragment1.newInstance(i, idol.getData().getParsing_list_().get(i));
                fragments.add(modelFragment);
                // Titles are numbered from one in Chinese digits, so index 0 gets the first
                // number.
                titles.add("参考范文"+ StringUtils.toChineseDigit(i+1));
            }
            // With exactly one essay, the tab container and cover image are hidden; with zero or
            // several, both are shown.
            if (idol.getData().getParsing_list_().size()==1){
                frameLayout.setVisibility(View.GONE);
                iv_cover.setVisibility(View.GONE);
            }else {
                frameLayout.setVisibility(View.VISIBLE);
                iv_cover.setVisibility(View.VISIBLE);
            }
            adapter = new OptionTrainingTabAdapter(this, fragments);
            viewPager2.setAdapter(adapter);
            // Only onPageSelected does work here; it keeps currentPosition in step with both
            // swipes and tab taps.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentPosition = position;
                }
            });

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on the custom view set in onConfigureTab; a bold typeface and the
                    // selected state mark the active tab.
                    TextView view = tab.getCustomView().findViewById(R.id.title);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view.setSelected(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = tab.getCustomView().findViewById(R.id.title);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view.setSelected(false);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // With autoRefresh true, the mediator rebuilds the tabs when the adapter's data
            // changes and calls onConfigureTab for each position, which inflates
            // item_shenlun_answer with the matching title.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // Inflating with a null parent means the item's root layout params are not
                    // applied.
                    View customerView = LayoutInflater.from(ReferenceAnswerActivity.this).inflate(R.layout.item_shenlun_answer, null);
                    TextView title = customerView.findViewById(R.id.title);
                    title.setText(titles.get(position));
                    tab.setCustomView(customerView);
                }
            });
            // attach must come after setAdapter, because TabLayoutMediator needs the ViewPager2 to
            // already have an adapter.
            tabMediator.attach();
        }else {
            ToastUtils.showLongToast(idol.getMsg());
        }
    }
}
