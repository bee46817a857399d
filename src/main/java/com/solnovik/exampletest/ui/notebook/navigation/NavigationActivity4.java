/*
 * A filter screen with four rows: time range, method, category and star rating. A checkbox shows
 * or hides each row, and a single-column wheel picker fills it. initData fixes the range, category
 * and star lists and asks the presenter for method lists, which showNavigationMethod sorts into
 * five per-category lists. Picking a category, or checking the method row, points childList at one
 * of those lists, and each pick's id is stored in selectedIds under keys "1" to "4". Tapping the
 * confirm text builds a JSON body from the checked rows and, for type 0, requests featured detail.
 * showFeaturedDetail then hands the rows and that body back to the caller and closes.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.navigation.contract.NavigationContract;
import com.solnovik.exampletest.ui.notebook.navigation.model.NavigationModel;
import com.solnovik.exampletest.ui.notebook.navigation.presenter.NavigationPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航
 */
public class NavigationActivity4 extends BaseActivity<NavigationPresenter> implements NavigationContract.View2{

    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.cb_selected1)
    CheckBox cbSelected1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.ll_type1)
    RelativeLayout llType1;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.cb_selected2)
    CheckBox cbSelected2;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.ll_type2)
    RelativeLayout llType2;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.iv_type3)
    ImageView ivType3;
    @BindView(R.id.cb_selected3)
    CheckBox cbSelected3;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.ll_type3)
    RelativeLayout llType3;
    @BindView(R.id.v_divider3)
    View vDivider3;
    @BindView(R.id.iv_type4)
    ImageView ivType4;
    @BindView(R.id.cb_selected4)
    CheckBox cbSelected4;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_desc4)
    TextView tvDesc4;
    @BindView(R.id.ll_type4)
    RelativeLayout llType4;
    @BindView(R.id.v_divider4)
    View vDivider4;
    @BindView(R.id.add_more)
    ImageView addMore;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Category ids and names are fixed in initData. The names must match the server category names
     * used in showNavigationMethod and the tvName2 label checks, because every match is an exact
     * string comparison.
     */
    private List<NavigationBean> categoryList = new ArrayList<>();
    private List<NavigationBean> timeRangeList = new ArrayList<>();
    /**
     * This is not a copy: it points at one of the five lists below. It stays empty until a
     * category is chosen or the method row is checked with a known label, and the method picker
     * shows whatever it points at when the picker is opened.
     */
    private List<NavigationBean.ChildBean> childList = new ArrayList<>();
    private List<NavigationBean> starList = new ArrayList<>();
    /**
     * showNavigationMethod fills these lists, one per category. Each successful reply appends to
     * them and never clears them.
     */
    List<NavigationBean.ChildBean> verbalChildren = new ArrayList<>();
    List<NavigationBean.ChildBean> quantitativeChildren = new ArrayList<>();
    List<NavigationBean.ChildBean> commonSenseChildren = new ArrayList<>();
    List<NavigationBean.ChildBean> reasoningChildren = new ArrayList<>();
    List<NavigationBean.ChildBean> dataAnalysisChildren = new ArrayList<>();

    /**
     * Read from the "type_" extra, with 0 as the default. Only type 0 sends a request on confirm.
     */
    private int navType;
    /**
     * Read from the "note_id_" extra. start puts only the type extra, so this is set only when a
     * caller adds that extra to the intent itself.
     */
    private String noteId;
    /**
     * Keys are "1" range, "2" method, "3" category and "4" star; values are ids. Changing category
     * writes "" under "2" so a stale method is not sent.
     */
    private HashMap<String,String> selectedIds = new HashMap<>();//选择 范围、方法、分类、评星
    /**
     * The last request body built on confirm, kept so showFeaturedDetail can return it to the
     * caller with the result.
     */
    private JSONObject extraJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_update;
    }

    /**
     * A null context returns without doing anything. The type travels under the same "type_" key
     * that initData reads.
     */
    public static void start(Context context,int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity4.class);
        intent.putExtra("type_",type);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("导航");
        tvShare.setText("确定");
        tvShare.setVisibility(View.VISIBLE);
        // If no type was passed, navType is 0, so confirm will request featured detail.
        navType = getIntent().getIntExtra("type_",0);
        noteId = getIntent().getStringExtra("note_id_");

        // The method lists stay empty until this reply reaches showNavigationMethod, so the method
        // picker opened before then has no items.
        presenter.loadNavigationMethod(ApiConstants.NAVIGATION_METHOD,"{}");


        categoryList.add(new NavigationBean("381","言语理解"));
        categoryList.add(new NavigationBean("392","数量关系"));
        categoryList.add(new NavigationBean("447","常识判断"));
        categoryList.add(new NavigationBean("567","判断推理"));
        categoryList.add(new NavigationBean("539","资料分析"));

        // Each id is the value sent as times_ when the range row is checked.
        timeRangeList.add(new NavigationBean("1","一周"));
        timeRangeList.add(new NavigationBean("2","一月"));
        timeRangeList.add(new NavigationBean("3","三月"));
        timeRangeList.add(new NavigationBean("4","半年"));



        // Ids "1" to "5" are the values sent as degree_.
        starList.add(new NavigationBean("1","一星"));
        starList.add(new NavigationBean("2","二星"));
        starList.add(new NavigationBean("3","三星"));
        starList.add(new NavigationBean("4","四星"));
        starList.add(new NavigationBean("5","五星"));



        //设置范围
        cbSelected1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only hides the row and keeps its stored id, but confirm sends "" for
                // any unchecked row.
                if (isChecked) {
                    llType1.setVisibility(View.VISIBLE);
                }else {
                    llType1.setVisibility(View.GONE);
                }
            }
        });
        //方法
        cbSelected2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType2.setVisibility(View.VISIBLE);
                    // Re-derives childList from the category label so the method picker offers
                    // that category's methods. If the label is still the "方法" placeholder, no
                    // branch matches and childList keeps its previous target.
                    if ((tvName2.getText().toString().equals("言语理解"))) {
                        childList = verbalChildren;
                    } else if ((tvName2.getText().toString().equals("数量关系"))) {
                        childList = quantitativeChildren;
                    } else if ((tvName2.getText().toString().equals("常识判断"))) {
                        childList = commonSenseChildren;
                    } else if ((tvName2.getText().toString().equals("判断推理"))) {
                        childList = reasoningChildren;
                    } else if ((tvName2.getText().toString().equals("资料分析"))) {
                        childList = dataAnalysisChildren;
                    }
                }else {
                    llType2.setVisibility(View.GONE);
                }
            }
        });
        //分类
        cbSelected3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType3.setVisibility(View.VISIBLE);
                    // The method checkbox can be toggled by the user only while the category row
                    // is checked, so a method is chosen only under a category.
                    cbSelected2.setClickable(true);
                }else {
                    llType3.setVisibility(View.GONE);
                    cbSelected2.setClickable(false);
                }
            }
        });
        //评星
        cbSelected4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType4.setVisibility(View.VISIBLE);
                }else {
                    llType4.setVisibility(View.GONE);
                }
            }
        });

    }
    @Override
    public void showToast(String msg) {
        // Runs the base handler first, then also shows the message as a long toast.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void showWrongTopicList(WrongQuestionTopicList bean) {

    }

    @Override
    public void showFeaturedDetail(FeaturedDetailBean bean) {
        // A state of 1 means success. The cast needs getRows to return an ArrayList, since
        // putParcelableArrayListExtra takes only that type.
        if (bean.getState() == 1) {
            Intent intent = new Intent();
            ArrayList<FeaturedDetailBean.DataBean.RowsBean> dataBeanList = (ArrayList<FeaturedDetailBean.DataBean.RowsBean>) bean.getData().getRows();
            intent.putParcelableArrayListExtra("dataBeanList",dataBeanList);
            // extraJson is built on confirm before the request is sent, so it normally holds that
            // request's body here.
            if (extraJson!=null) {
                intent.putExtra("json",extraJson.toString());
            }
            // Returns RESULT_OK with the rows and the body to the activity that started this one
            // for a result.
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @OnClick({R.id.iv_type1, R.id.iv_type2, R.id.iv_type3, R.id.iv_type4,R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_type1:
                //时间范围
                OptionsPickerView timeRangePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                         LogUtils.logDebugTagged("aaaa",options1+"aawww");
                         // options1 indexes timeRangeList because that same list was passed to
                         // setPicker; only the first column is used.
                         tvType1.setText(timeRangeList.get(options1).getName());
                         selectedIds.put("1",timeRangeList.get(options1).getId());

                    }
                }).build();
                // The null second and third lists make this a single-column picker.
                timeRangePicker.setPicker(timeRangeList, null, null);
                timeRangePicker.show();
                break;
            case R.id.iv_type2:
                OptionsPickerView methodPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        LogUtils.logDebugTagged("aaaa",options1+"aawww");
                        // An empty childList, for example before a category is chosen, leaves the
                        // label and the stored method id unchanged.
                        if (childList.size()!=0) {
                            tvType2.setText(childList.get(options1).getName());
                            selectedIds.put("2",childList.get(options1).getId());
                        }

                    }
                }).build();
                // Uses whatever list childList points at when the icon is tapped, so choose a
                // category first to get its methods.
                methodPicker.setPicker(childList, null, null);
                methodPicker.show();
                break;
            case R.id.iv_type3:
                //分类
                OptionsPickerView categoryPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        LogUtils.logDebugTagged("aaaa",options1+"aawww");
                        tvType3.setText(categoryList.get(options1).getName());
                        selectedIds.put("3",categoryList.get(options1).getId());

                            // Unless the label equals the picked name, the label is
                            // replaced, the method row is unchecked, and the stored method id and
                            // its text are emptied. This stops a method from an earlier category
                            // staying selected.
                            if (!(tvName2.getText().toString().equals("方法"))) {
                                // Example: the label reads "言语理解" and the user picks "数量关系". The
                                // label becomes "数量关系", the method row is unchecked, and "2" maps
                                // to "". When the label is the "方法" placeholder, it is only
                                // replaced and nothing is cleared.
                                if (!(categoryList.get(options1).getName().equals(tvName2.getText().toString()))) {
                                    tvName2.setText(categoryList.get(options1).getName());
                                    cbSelected2.setChecked(false);
                                    selectedIds.put("2","");
                                    tvType2.setText("");
                                }
                            }else {

                                tvName2.setText(categoryList.get(options1).getName());
                            }
                            // Uses the same name-to-list mapping as the method checkbox listener.
                            // Keep both in step if categories change.
                            if (categoryList.get(options1).getName().equals("言语理解")) {
                                childList = verbalChildren;
                            } else if (categoryList.get(options1).getName().equals("数量关系")) {
                                childList = quantitativeChildren;
                            } else if (categoryList.get(options1).getName().equals("常识判断")) {
                                childList = commonSenseChildren;
                            } else if (categoryList.get(options1).getName().equals("判断推理")) {
                                childList = reasoningChildren;
                            } else if (categoryList.get(options1).getName().equals("资料分析")) {
                                childList = dataAnalysisChildren;
                            }

                    }
                }).build();
                categoryPicker.setPicker(categoryList, null, null);
                categoryPicker.show();
                break;
            case R.id.iv_type4:
                OptionsPickerView starPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        LogUtils.logDebugTagged("aaaa",options1+"aawww");
                        // The star name is shown, and its id from "1" to "5" is stored for
                        // degree_.
                        tvType4.setText(starList.get(options1).getName());
                        selectedIds.put("4",starList.get(options1).getId());

                    }
                }).build();
                starPicker.setPicker(starList, null, null);
                starPicker.show();
                break;
            case R.id.tv_share:
                // A row that is unchecked or has no pick goes out as "". Only the featured flow
                // (type 0) asks for questions; showFeaturedDetail returns them with this body.
                try {
                    extraJson = new JSONObject();
                    // Example: range row checked with "一月" picked gives times_ "2". Unchecked, or
                    // checked with nothing picked, gives "" even if an id was stored earlier.
                    extraJson.put("times_", cbSelected1.isChecked() && selectedIds.get("1") != null ? selectedIds.get("1") : "");
                    extraJson.put("id_", cbSelected2.isChecked() && selectedIds.get("2") != null ? selectedIds.get("2") : "");
                    extraJson.put("choice_type_", cbSelected3.isChecked() && selectedIds.get("3") != null ? selectedIds.get("3") : "");
                    extraJson.put("degree_", cbSelected4.isChecked() && selectedIds.get("4") != null ? selectedIds.get("4") : "");
                    // The request always asks for the first page of ten rows.
                    extraJson.put("page_number", "1");
                    extraJson.put("page_size", "10");
                    // For any other type, the body is built and kept, but no request is sent and
                    // the screen stays open.
                    if (navType == 0) {
                        extraJson.put("note_id_", noteId);
                        presenter.loadFeaturedDetail(ApiConstants.FEATURED_DETAIL_URL, extraJson.toString());
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed; nothing is sent and the screen stays open.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected NavigationPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this activity as its view, so its callbacks land in
        // the show methods above.
        return new NavigationPresenter(new NavigationModel(),NavigationActivity4.this);
    }

    @Override
    public void showNavigationMethod(NavigationMethod bean) {
        // Each server category is matched by exact name, and names outside the five are ignored.
        // The third ChildBean argument, 0 to 4, follows the order of categoryList.
        if (bean.getState() == 1) {
            for (NavigationMethod.DataBean dataBean : bean.getData()) {
                if (dataBean.getName_().equals("言语理解")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                        // The numeric id is turned into a string by concatenation, so ChildBean
                        // ids are strings like the others in selectedIds.
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),0);
                        verbalChildren.add(childBean);
                    }

                }
                if (dataBean.getName_().equals("数量关系")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),1);
                        quantitativeChildren.add(childBean);
                    }

                }
                if (dataBean.getName_().equals("常识判断")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),2);
                        commonSenseChildren.add(childBean);
                    }

                }
                if (dataBean.getName_().equals("判断推理")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),3);
                        reasoningChildren.add(childBean);
                    }

                }
                if (dataBean.getName_().equals("资料分析")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean : dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),4);
                        dataAnalysisChildren.add(childBean);
                    }

                }
            }
        } else {
            // On any state other than 1, the lists stay unchanged and the server's message is
            // shown as a long toast.
            ToastUtils.showLongToast(bean.getMsg());
        }
    }
}
