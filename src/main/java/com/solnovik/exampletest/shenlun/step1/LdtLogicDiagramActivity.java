/*
 * Shows a logic-diagram step of an essay exercise. A launcher packs titles, material beans and
 * text pieces into an Intent, and initView unpacks them to fill three views: a material/original
 * overlay, a tabbed ViewPager of material pages and a RecyclerView of diagram rows. The "type"
 * extra chooses between a six-row list with one adapter and a four-row list with another. Header
 * clicks toggle the overlay, and a back press closes an open overlay first. Both the right-hand
 * button and the writing button forward the same extras to LdtLogicDiagramSecondActivity.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.step1.adapter.LdtLogicDiagramAdapter1;
import com.solnovik.exampletest.shenlun.step1.adapter.LdtLogicDiagramAdapter2;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

public class LdtLogicDiagramActivity extends BaseActivity {
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.rv_paragraph)
    RecyclerView rvParagraph;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.start_complete_writing)
    TextView start_complete_writing;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;

    /**
     * The empty list is overwritten in initView by the Intent's list, which is null if the
     * "dataBeans" extra is absent.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans=new ArrayList<>();
    private String title_source;
    private String title_content;
    private String title_require;

    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    private String fenxi;
    private String ceyue;
    private String yinyan;
    /**
     * Rows shown by the diagram adapter, built by initLogicDiagram or initLogicDiagram1. It is
     * null until initView runs, and the tv_right branch reads its slots by position.
     */
    private List<String> stringList;

    /**
     * Packs every argument into an Intent under fixed keys and starts this activity. The keys must
     * match those read in initView and onViewClicked, and the list extras use the Parcelable form,
     * so the bean types must be Parcelable.
     */
    public static void show(Context context,String title_source,String title_content,
                            String title_require,String mTitle,
                            ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointList,
                            ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagyResultBean,
                            String yinyan,String fenxi,String ceyue,String essayTrainId,
                            int type){
        Intent intent=new Intent(context,LdtLogicDiagramActivity.class);
        intent.putExtra("title_source",title_source);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("mTitle",mTitle);
        intent.putParcelableArrayListExtra("pointList",pointList);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putParcelableArrayListExtra("strateagyResultBean",strateagyResultBean);
        intent.putExtra("yinyan",yinyan);
        intent.putExtra("fenxi",fenxi);
        intent.putExtra("ceyue",ceyue);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvRight.setText(getResources().getString(R.string.complete));

        // Titles and material beans are read before initModuleDetail, which hands them to the
        // pager adapter.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source=getIntent().getStringExtra("title_source");
        title_content=getIntent().getStringExtra("title_content");
        title_require=getIntent().getStringExtra("title_require");

        showOriginalLayout.init(title_source,title_content,title_require);

        // These three strings must be set before either initLogicDiagram variant runs, since both
        // copy them into stringList.
        yinyan=getIntent().getStringExtra("yinyan");
        fenxi=getIntent().getStringExtra("fenxi");
        ceyue=getIntent().getStringExtra("ceyue");
        initModuleDetail();
        // A missing "type" extra counts as 2, so the six-row layout is the default. For example,
        // type 1 builds the four-row list with LdtLogicDiagramAdapter2.
        if (getIntent().getIntExtra("type",2)==2){
            initLogicDiagram();
        }else {
            initLogicDiagram1();
        }
    }
    /**
     * Builds the tabbed pager of material pages from the titles and beans. setupWithViewPager
     * takes the tab titles from the adapter, and fixed mode with fill gravity spreads the tabs
     * across the full width.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(),title_source,title_content,title_require,dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_sixth_logic_diagram;
    }

    /**
     * No presenter backs this screen, so null is returned to the base class.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * A single click handler for all six views that the binding class wires up; each id selects
     * one branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original, R.id.showOriginalLayout,R.id.start_complete_writing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                {
                    // Stores slots 3 and 5 of stringList, which initLogicDiagram creates as empty
                    // strings, under "chengjie" and "jielun"; the four-slot list has no slot 5, so
                    // "jielun" gets an empty string there. This relies on initView having
                    // already built stringList.
                    SPUtil.getInstance().put("chengjie",stringList.get(3));
                    SPUtil.getInstance().put("jielun",stringList.size() > 5 ? stringList.get(5) : "");
                    LdtLogicDiagramSecondActivity.show(this,title_source,title_content,title_require,getIntent()
                            .getStringExtra("mTitle"),dataBeans,null,null,getIntent().getStringExtra("yinyan"),
                            getIntent().getStringExtra("fenxi"), getIntent().getStringExtra("ceyue"),
                            getIntent().getStringExtra("essayTrainId")
                    );
                    break;
                }
            case R.id.tv_material:
                // Toggles on the view's current selected state. If tv_material is already
                // selected, isSelected() is true, visible becomes false and the overlay is
                // dismissed.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            // Tapping the overlay itself closes it and clears both header selections.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            // Goes to the next step without storing the diagram slots, unlike the tv_right branch.
            // It passes null for the point and strategy lists.
            case R.id.start_complete_writing:
                LdtLogicDiagramSecondActivity.show(this,title_source,title_content,title_require,getIntent()
                        .getStringExtra("mTitle"),dataBeans,null,null,getIntent().getStringExtra("yinyan"),
                        getIntent().getStringExtra("fenxi"), getIntent().getStringExtra("ceyue"),
                        getIntent().getStringExtra("essayTrainId")
                );
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // While the overlay is open, the first back press only closes it, and a second press
        // leaves the activity.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the material or hides the overlay, and always deselects tv_original, so at most one
     * header view reads as selected.
     */
    private void showMaterial(boolean visible) {
        if (visible) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(visible);
        tvOriginal.setSelected(false);
    }

    /**
     * Mirror of showMaterial: it selects tv_original according to visible and always deselects
     * tv_material.
     */
    private void showOriginal(boolean visible) {
        if (visible) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(visible);
        tvMaterial.setSelected(false);
    }

    /**
     * Clears both header selections along with hiding the overlay, so the toggles in onViewClicked
     * start from unselected next time.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }
    /**
     * Builds six rows in this order: title, yinyan, fenxi, an empty slot, ceyue and another empty
     * slot. LdtLogicDiagramAdapter1 receives this order, and the tv_right branch indexes it by
     * position.
     */
    private void initLogicDiagram() {
        rvParagraph.setLayoutManager(new LinearLayoutManager(this));
        stringList = new ArrayList<>();
        stringList.add(getIntent().getStringExtra("mTitle"));
        stringList.add(yinyan);
        stringList.add(fenxi);
        stringList.add("");
        stringList.add(ceyue);
        stringList.add("");

        LdtLogicDiagramAdapter1 adapter = new LdtLogicDiagramAdapter1(R.layout.item_logic_diagram, stringList);
        rvParagraph.setAdapter(adapter);
    }

    /**
     * Four-row variant: title, yinyan, fenxi and one empty slot, shown with
     * LdtLogicDiagramAdapter2. ceyue is not included.
     */
    private void initLogicDiagram1() {
        rvParagraph.setLayoutManager(new LinearLayoutManager(this));
        stringList = new ArrayList<>();
        stringList.add(getIntent().getStringExtra("mTitle"));
        stringList.add(yinyan);
        stringList.add(fenxi);
        stringList.add("");
        LdtLogicDiagramAdapter2 adapter = new LdtLogicDiagramAdapter2(R.layout.item_logic_diagram, stringList);
        rvParagraph.setAdapter(adapter);
    }
}
