/*
 * Second step of a title exercise. It shows the question's three prompt texts and its materials in
 * tabs, and lists candidate titles next to the user's own title. The user must mark exactly three
 * candidates before Next opens a dialog of the best titles. All data arrives through the Intent
 * extras written by show(), and initView reads them before building the pager, the prompt text and
 * the title list. showSelected keeps selectedTitleResultBeans, each bean's selected flag and the
 * enabled state of Next in step, and confirming the dialog moves on to CollectMaterialActivity1.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialDialogFragment;
import com.solnovik.exampletest.shenlun.ldt.step.CollectMaterialActivity1;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.LdtChooseTitleAdapter1;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.ShowMaterialLayout;
import com.solnovik.exampletest.widget.dialog.LdtBestTitleDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LSecondShowActivity extends BaseActivity {
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;

    @BindView(R.id.tv_yours_title)
    TextView tvYoursTitle;

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;

    @BindView(R.id.showMaterialLayout)
    ShowMaterialLayout showMaterialLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;

    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;


    // 已选中的标题，最多3个
    private List<L_Shenlun_Title_Bean.DataBean.TitleListBean> selectedTitleResultBeans = new ArrayList<>();

    // 材料数据
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Prompt texts shown in tv_first, tv_second and tv_third, and handed to the material pager and
     * to the next screen.
     */
    private String title_source;
    private String title_content;
    private String title_require;
    /**
     * The user's own title from the previous step, shown in tvYoursTitle and passed on to
     * CollectMaterialActivity1.
     */
    private String myTitle;
    private String essayTrainId;

    /**
     * Candidate titles; the adapter displays this list and showBest scans it for entries whose
     * answer_ is "1".
     */
    private List<L_Shenlun_Title_Bean.DataBean.TitleListBean> titleListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_second_show;
    }


    @Override
    protected void initView() {
        // These fields are replaced by the extras written under the same keys in show(); a list is
        // null if its extra is absent.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        titleListBeans = getIntent().getParcelableArrayListExtra("titleListBeans");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        myTitle = getIntent().getStringExtra("myTitle");

        JSONObject object = new JSONObject();
        try {
            object.put("question_topic_id_", essayTrainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // initMaterial must run after the extras are read, since the pager adapter is built from
        // the prompt strings and dataBeans.
        initMaterial();
        initTitleTopic();
        tvRight.setText(getResources().getString(R.string.next));
        tvYoursTitle.setText(myTitle);

        // 可选标题列表
        rvTitle.setLayoutManager(new LinearLayoutManager(this));
        LdtChooseTitleAdapter1 adapter = new LdtChooseTitleAdapter1(R.layout.item_ldt_choose_title, titleListBeans);
        rvTitle.setAdapter(adapter);
        // Each tap toggles the tapped bean: a selected one is removed, and an unselected one is
        // added if the limit allows. The whole list is then redrawn so each row's look follows its
        // bean's selected flag.
        adapter.setOnTextItemClickListener1(new LdtChooseTitleAdapter1.OnTextItemClickListener1() {
            @Override
            public void onItemClick1(View view, int position, L_Shenlun_Title_Bean.DataBean.TitleListBean data) {
                if (data.isSelected()) {
                    showSelected(data, false);
                } else {
                    showSelected(data, true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the selection at no more than three beans and enables Next only when exactly three are
     * chosen. Example: with three chosen, tapping a fourth shows the limit toast and leaves both
     * the bean and the list unchanged. Deselecting one of the three then drops the count to two
     * and disables Next again.
     */
    private void showSelected(L_Shenlun_Title_Bean.DataBean.TitleListBean data, boolean isSelected) {
        if (isSelected) {
            if (selectedTitleResultBeans.size() >= 3) {
                Toast.makeText(LSecondShowActivity.this, "最多只能选3个", Toast.LENGTH_SHORT).show();
                return;
            }
            data.setSelected(true);
            selectedTitleResultBeans.add(data);
            if (selectedTitleResultBeans.size() == 3) {
                tvRight.setEnabled(true);
            }
        } else {
            data.setSelected(false);
            selectedTitleResultBeans.remove(data);
            tvRight.setEnabled(selectedTitleResultBeans.size() == 3);
        }
    }


    /**
     * Builds the material pager from the prompts and dataBeans and links the tab strip to it. The
     * screen starts with the material overlay hidden and tvMaterial unselected.
     */
    private void initMaterial() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content,
                title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        showMaterial(false);
    }


    private void initTitleTopic() {
        tv_first.setText(title_source);
        tv_second.setText(title_content);
        tv_third.setText(title_require);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right, R.id.showMaterialLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Shows dataBeans in a dialog fragment rather than in the material overlay.
                MaterialDialogFragment.newInstance(dataBeans).show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_right:
                showBest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A visible material overlay is closed first, so back takes two presses to leave while it
        // is shown.
        if (showMaterialLayout.isVisibility()) {
            showMaterial(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Requires titleListBeans to hold at least three entries whose answer_ is "1". The first three
     * such entries, in list order, fill the dialog's three rows, and only the first is saved under
     * "best_title".
     */
    private void showBest() {
        LdtBestTitleDialog dialog = new LdtBestTitleDialog(LSecondShowActivity.this);
        dialog.show();

        // 筛选 answer_ 为 "1" 的最优选题
        List<L_Shenlun_Title_Bean.DataBean.TitleListBean> bestTopic = new ArrayList<>();
        for (L_Shenlun_Title_Bean.DataBean.TitleListBean titleListBean : titleListBeans) {
            if (titleListBean.getAnswer_().equals("1")) {
                bestTopic.add(titleListBean);
            }
        }
        // 保存最优选题并在 dialog 中显示
        SPUtil.getInstance().put("best_title", bestTopic.get(0).getTitle_());
        dialog.setTitle1(bestTopic.get(0).getTitle_(), bestTopic.get(0).getAnswer_())
                .setTitle2(bestTopic.get(1).getTitle_(), bestTopic.get(1).getAnswer_())
                .setTitle3(bestTopic.get(2).getTitle_(), bestTopic.get(2).getAnswer_());
        dialog.setConfirmListener(new LdtBestTitleDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming moves to CollectMaterialActivity1 with the prompts, the user's own
                // title and essayTrainId.
                CollectMaterialActivity1.show(LSecondShowActivity.this, title_source, title_content, title_require, myTitle, 1, essayTrainId);
            }
        });
    }

    /**
     * Shows or hides the overlay and mirrors that state in tvMaterial's selected flag.
     */
    private void showMaterial(boolean b) {
        if (b) {
            showMaterialLayout.show();
        } else {
            showMaterialLayout.dismiss();
        }
        tvMaterial.setSelected(b);
    }

    /**
     * Packs every argument into the extras that initView reads back. Both lists are cast to
     * ArrayList, so callers must pass ArrayList instances. The method returns true after starting
     * the activity.
     */
    public static boolean show(Context context, String essayTrainId, String title_source, String title_content, String title_require, List<S_MaterialBean.DataBean> dataBeans, List<L_Shenlun_Title_Bean.DataBean.TitleListBean> data1, String myTitle) {
        Intent intent = new Intent(context, LSecondShowActivity.class);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putParcelableArrayListExtra("titleListBeans", (ArrayList<? extends Parcelable>) data1);
        intent.putExtra("myTitle", myTitle);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }

    /**
     * Returns null, so this screen supplies no presenter.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
