/*
 * Shows the first step of an essay exercise for an id passed in the launching intent. It loads the
 * big question's title, requirements and material list, shows the title texts, and lets the user
 * type a title and subtitle whose combined length drives a counter. initView sends both requests
 * through the presenter, and the answers come back through returnShenlunTitleList and
 * returnS_MaterialList. Those callbacks fill the fields that the next button later hands, with the
 * typed title, to LSecondShowActivity. The next button is enabled only while the title is
 * non-empty and the counter is not over its limit, and back first closes the material panel if it
 * is open.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.shenlun.step1.model.L_Shenlun_Model;
import com.solnovik.exampletest.shenlun.step1.presenter.L_Shenlun_Presenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LFirstActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {

    private static final String TAG = "LFirstActivity";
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
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_subtitle)
    EditText etSubtitle;
    @BindView(R.id.showMaterialLayout)
    ShowMaterialLayout showMaterialLayout;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;

    //写作主体大题id
    private String essayTrainId;
    //标题
    private String title_source;
    //主要内容
    private String title_content;
    //详细要求
    private String title_require;
    /**
     * Id of the big question from the title response; it is also saved through SPUtil under the
     * key big_topic_id.
     */
    private String topic_id;
    /**
     * Empty until a material response succeeds; it is then replaced by the list that response
     * returns.
     */
    private List<S_MaterialBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Empty until a title response succeeds; it is then replaced by that response's title list.
     */
    private List<L_Shenlun_Title_Bean.DataBean.TitleListBean> titleListBeans = new ArrayList<>();

    /**
     * Puts the id and the index into the intent as extras, with the index under topic_position,
     * and always returns true.
     */
    public static boolean show(Context context, String essayTrainId, int essayTrainIndex) {
        Intent intent = new Intent(context, LFirstActivity.class);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("topic_position", essayTrainIndex);
        context.startActivity(intent);
        return true;
    }

    /**
     * The selected state of tvMaterial mirrors whether the panel is shown, and the tv_material
     * click reads that state to decide which way to toggle.
     */
    private void showMaterial(boolean isShow) {
        if (isShow) {
            showMaterialLayout.show();
        } else {
            showMaterialLayout.dismiss();
        }
        tvMaterial.setSelected(isShow);
    }

    /**
     * Example: title "ab" with an empty subtitle gives a count of 2 and enables next unless the
     * counter reports it is over its limit. Text typed only in the subtitle still leaves next
     * disabled.
     */
    private void showCount() {
        String title = etTitle.getText().toString();
        String subTitle = etSubtitle.getText().toString();
        counter.update(title.length() + subTitle.length());
        tvRight.setEnabled(!counter.isUpper() && !TextUtils.isEmpty(title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_first;
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    @Override
    protected void initView() {
        tvMaterial.setVisibility(View.GONE);
        // If the extra is absent this is null, and JSONObject.put with a null value leaves the key
        // out, so both request bodies become {}.
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        //获取大题标题
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("essay_id_", essayTrainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getShenlunTitle(Constants.Find_big_essay_title, jsonObj.toString());
        //获取材料列表
        JSONObject jsonObj3 = new JSONObject();
        try {
            jsonObj3.put("essay_id_", essayTrainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getS_MaterialList(Constants.Find_small_essay_material, jsonObj3.toString());

        tvRight.setText(getResources().getString(R.string.next));

        // Both watchers recompute after every edit, so the counter and the next button always
        // track the sum of the two fields.
        etSubtitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                showCount();
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                showCount();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.showMaterialLayout, R.id.tv_material, R.id.tv_right,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showMaterialLayout:
                showMaterial(false);
                break;
            case R.id.tv_material:
                // A selected toggle closes the panel and an unselected one opens it.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_right:
                // Passes whatever has arrived so far. If tapped before the responses, the title
                // strings are null and the lists are still the initial empty ones. The typed title
                // is trimmed, and the subtitle is not passed on.
                LSecondShowActivity.show(this, essayTrainId, title_source, title_content, title_require, dataBeanList, titleListBeans, etTitle.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A press while the material panel is open only hides the panel; the screen closes on a
        // press while the panel is hidden.
        if (showMaterialLayout.isVisibility()) {
            showMaterial(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置大题的标题
     */
    private void initTitleTopic() {
        tv_first.setText(title_source);
        tv_second.setText(title_content);
        tv_third.setText(title_require);
    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean shenlun_title_bean) {
        // State 1 is treated as success; any other state only shows the response's message and
        // leaves every field unchanged.
        if (shenlun_title_bean.getState() == 1) {
            titleListBeans = shenlun_title_bean.getData().getTitle_list_();
            //写死标题
            title_source = "2017年浙江省副省级考卷.第一题";
            //详细要求
            List<String> content = shenlun_title_bean.getData().getContent_list_();
            // Only the first entry of the content list is used. Splitting on commas and appending
            // the pieces with no separator removes every comma, so "a,b" becomes "ab".
            List<String> myList = Arrays.asList(content.get(0).split(","));
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < myList.size(); i++) {
                s.append(myList.get(i));
            }
            title_require = s.toString();
            title_content = shenlun_title_bean.getData().getTitle_();
            // Runs after all three strings are set, since it copies them into the text views.
            initTitleTopic();
            topic_id = shenlun_title_bean.getData().getId_();
            SPUtil.getInstance().put("big_topic_id", topic_id);
        } else {
            T.showShort(shenlun_title_bean.getMsg());
        }
    }

    public void returnShenlunTopicList(ShenlunTraingBean shenlunbean) {
    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData shenlun_data_bean) {
    }

    @Override
    public void returnS_MaterialList(S_MaterialBean s_materialBean) {
        // Same success check as the title response; on failure the previous list is kept.
        if (s_materialBean.getState() == 1) {
            dataBeanList = s_materialBean.getData();
        } else {
            T.showShort(s_materialBean.getMsg());
        }
    }
}
