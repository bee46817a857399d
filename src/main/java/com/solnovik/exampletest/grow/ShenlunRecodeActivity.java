/*
 * Shows one activity's written-answer records, chosen by exam id, topic id and type passed as
 * intent extras. initView queries a ShenlunRecodeRepository with those extras. Its callback fills
 * a horizontal RecyclerView of items and builds one fragment per record in fl_container. Tapping
 * an item calls changeFragment with that position and marks it in the adapter, so list position,
 * fragment index and the "fragment"+index tag stay aligned.
 */
package com.solnovik.exampletest.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.grow.adapter.GrowRecodeAdapter;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadShenlunRecodeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalShenlunRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ShenlunRecodeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

public class ShenlunRecodeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_commontitle)
    LinearLayout ll_commontitle;

    /**
     * Entry i belongs to record i and adapter position i, and is tagged "fragment"+i once added.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    private int currentTabIndex;//当前选中的tab
    private GrowRecodeAdapter growRecodeAdapter;
    private static final String Tag = "SpecialTrainingActivity";
    private String exam_id;
    private String test_topic_id;
    private int type;

    /**
     * The caller passes the values later read back by initView; a missing type reads as 0 there.
     */
    public static void show(Context context, String exam_id, String test_topic_id, int type) {
        Intent intent = new Intent(context, ShenlunRecodeActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("test_topic_id", test_topic_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxiangxunlian;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Called only with a non-empty list. It removes any fragments left under the same tags, builds
     * fresh ones, then shows the first.
     */
    private void initFragment(List<ShenlunRecode> list) {
        //初始化Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction removeTransaction = fm.beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            // Fragments from an earlier instance can still sit under these tags. Removing them
            // keeps stale copies out of the container beside the new ones.
            Fragment restored = fm.findFragmentByTag("fragment" + i);
            if (restored != null) {
                removeTransaction.remove(restored);
            }
            // Numbering is 1-based while tags are 0-based: three records give fragments numbered 1
            // to 3, tagged fragment0 to fragment2.
            fragmentsList.add(ShenlunRecodeFragment.getInstance(i + 1, list.get(i).getTitle(), list.get(i).getRecommendAnswer(), list.get(i).getMyAnswer()));
        }
        removeTransaction.commit();
        //Tab和Fragment一一对应，初始化界面
        changeFragment(0);
    }

    private void changeFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // When index equals currentTabIndex, as on the first call, the hide and show hit the same
        // fragment, and the later show leaves it visible.
        fragmentTransaction.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(index) != null) {
            if (!fragmentsList.get(index).isAdded() && fm.findFragmentByTag(fragmentsList.get(index).getTag()) == null) {
                // The tag matches what initFragment looks for, so a rebuilt list can find and
                // remove this fragment.
                fragmentTransaction.add(R.id.fl_container, fragmentsList.get(index), "fragment" + index);
            }
            fragmentTransaction.show(fragmentsList.get(index)).commit();
        }

        currentTabIndex = index;
    }

    private ShenlunRecodeRepository shenlunRecodeRepository;

    @Override
    protected void initView() {

        setToolBar(toolbar);
        toolbar_title.setText("专项训练");

        exam_id = getIntent().getStringExtra("exam_id");
        test_topic_id = getIntent().getStringExtra("test_topic_id");
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        LogUtil.e("申论exam_id", "" + exam_id);
        LogUtil.e("申论test_topic_id", "" + test_topic_id);
        LogUtil.e("申论type", "" + type);
        // A new repository is built for each activity instead of coming from a shared instance.
        shenlunRecodeRepository = new ShenlunRecodeRepository(new AppExecutors(), LocalShenlunRecodeDataSource.getInstance());
        shenlunRecodeRepository.findShenlunRecodeList(exam_id, test_topic_id, type, new LoadShenlunRecodeCallBack() {
            @Override
            public void onShenlunRecodeListLoaded(List<ShenlunRecode> shenlunRecodeList) {
                //RV
                growRecodeAdapter = new GrowRecodeAdapter(R.layout.item_cxe_solve_training_type1, shenlunRecodeList);
                growRecodeAdapter.setOnTextClickListener(new GrowRecodeAdapter.onTextClickListener() {
                    @Override
                    public void onTextItemClickListener(int position) {
                        // The fragment switches first, then the adapter records the new position
                        // and redraws every row.
                        changeFragment(position);
                        growRecodeAdapter.setNewposition(position);
                        growRecodeAdapter.notifyDataSetChanged();
                    }
                });
                rvType.setLayoutManager(new LinearLayoutManager(ShenlunRecodeActivity.this, LinearLayout.HORIZONTAL, false));//改为横向
                rvType.setAdapter(growRecodeAdapter);
                //FL
                if (shenlunRecodeList.size() != 0) {
                    initFragment(shenlunRecodeList);
                } else {
                    T.shortLong("没有做题记录");
                }
            }

            @Override
            public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode) {

            }
        });

    }

    /**
     * Keeps the base handling and also shows the message as a short toast.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }


}
