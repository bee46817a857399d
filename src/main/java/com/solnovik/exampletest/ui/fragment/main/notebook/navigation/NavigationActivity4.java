/*
 * Lets the user narrow a question list by up to four optional filters (time range, knowledge node,
 * subject and star rating) and then asks the server for the matching questions. On start it
 * requests the node tree from the presenter, and returnNavigationList sorts the nodes into one
 * list per subject. Each filter has a checkbox that shows or hides its row, and a single-column
 * picker that writes the chosen ID into a shared map under the keys "1" to "4". The confirm button
 * runs sendData, which turns the checked filters into JSON and sends it as one of two requests.
 * The matching return callback opens the result list and closes this screen.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.FeaturedDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.constract.NavigationConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.model.NavigationModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.presenter.NavigationPresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View half of the navigation presenter contract. The presenter's return methods call
 * back into this class with each server response.
 */
public class NavigationActivity4 extends BaseActivity<NavigationPresenter> implements NavigationConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.cb_selected1)
    CheckBox cbSelected1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.ll_type1)
    RelativeLayout llType1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.cb_selected2)
    CheckBox cbSelected2;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.ll_type2)
    RelativeLayout llType2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.cb_selected3)
    CheckBox cbSelected3;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.v_divider3)
    View vDivider3;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.iv_type3)
    ImageView ivType3;
    @BindView(R.id.ll_type3)
    RelativeLayout llType3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.cb_selected4)
    CheckBox cbSelected4;
    @BindView(R.id.tv_desc4)
    TextView tvDesc4;
    @BindView(R.id.v_divider4)
    View vDivider4;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.iv_type4)
    ImageView ivType4;
    @BindView(R.id.ll_type4)
    RelativeLayout llType4;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.add_more)
    ImageView addMore;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Selects which query runs on confirm: any non-zero value sends the wrong-question query and 0
     * sends the featured query. It stays 0 when the activity is started through the String
     * overload of show.
     */
    private int type_;
    /**
     * Sent as note_id_ only on the featured path. It is null when the activity is started through
     * the int overload of show.
     */
    private String note_id_;
    /**
     * Subject options for the third picker. The ID of the chosen one is sent as choice_type_, and
     * the chosen name also decides which node list becomes active.
     */
    private List<NavigationBean> navigationBeanList1 = new ArrayList<>();
    /**
     * Time-range options for the first picker; IDs "1" to "4" are sent as times_.
     */
    private List<NavigationBean> navigationBeanList2 = new ArrayList<>();
    /**
     * The node list currently in use by the second picker. It is re-pointed at one of the
     * childrenBeans lists rather than filled, so it stays empty until a subject is chosen and the
     * server response has arrived.
     */
    private List<NavigationBean.ChildBean> navigationBeanList3 = new ArrayList<>();
    /**
     * Star-rating options for the fourth picker; IDs "1" to "5" are sent as degree_.
     */
    private List<NavigationBean> navigationBeanList4 = new ArrayList<>();

    /**
     * Starts the screen in wrong-question mode with the given type. A null context makes this a
     * no-op.
     */
    public static void show(Context context,int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,NavigationActivity4.class);
        intent.putExtra("type_",type);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in featured mode. No type extra is set, so type_ reads as 0 and confirm
     * sends the featured query with this note ID.
     */
    public static void show(Context context,String noteId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,NavigationActivity4.class);
        intent.putExtra("note_id_",noteId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("导航");
        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);
        // The default of 0 is what routes the String overload of show to the featured query.
        type_ = getIntent().getIntExtra("type_", 0);
        note_id_ = getIntent().getStringExtra("note_id_");
        // The request is sent before the local lists below are built; the node lists stay empty
        // until returnNavigationList runs.
        mPresenter.requestNavigationList(Constants.Find_method_all_node,"{}");
        // These subject names must match the server's node names and the string chains in the
        // listeners exactly, because every node-list choice is made by comparing these labels.
        navigationBeanList1.add(new NavigationBean("00000000000000000001000100020000", "言语理解"));
        navigationBeanList1.add(new NavigationBean("00000000000000000001000100030000", "数量关系"));
        navigationBeanList1.add(new NavigationBean("00000000000000000001000100010000", "常识判断"));
        navigationBeanList1.add(new NavigationBean("00000000000000000001000100040000", "判断推理"));
        navigationBeanList1.add(new NavigationBean("00000000000000000001000100050000", "资料分析"));
        navigationBeanList2.add(new NavigationBean("1","一周"));
        navigationBeanList2.add(new NavigationBean("2","一月"));
        navigationBeanList2.add(new NavigationBean("3","三月"));
        navigationBeanList2.add(new NavigationBean("4","半年"));
        navigationBeanList4.add(new NavigationBean("1","一星"));
        navigationBeanList4.add(new NavigationBean("2","二星"));
        navigationBeanList4.add(new NavigationBean("3","三星"));
        navigationBeanList4.add(new NavigationBean("4","四星"));
        navigationBeanList4.add(new NavigationBean("5","五星"));

        //选择时间
        cbSelected1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType1.setVisibility(View.VISIBLE);
                } else {
                    llType1.setVisibility(View.GONE);
                }
            }
        });
        //选择节点
        cbSelected2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType2.setVisibility(View.VISIBLE);
                    if (tvName2.getText().toString().equals("言语理解")) {
                        navigationBeanList3 = childrenBeans;
                    } else if (tvName2.getText().toString().equals("数量关系")) {
                        navigationBeanList3 = childrenBeans1;
                    } else if (tvName2.getText().toString().equals("常识判断")) {
                        navigationBeanList3 = childrenBeans2;
                    } else if (tvName2.getText().toString().equals("判断推理")) {
                        navigationBeanList3 = childrenBeans3;
                    } else if (tvName2.getText().toString().equals("资料分析")) {
                        navigationBeanList3 = childrenBeans4;
                    }
                } else {
                    llType2.setVisibility(View.GONE);
                }
            }
        });
        //选择方法
        cbSelected3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType3.setVisibility(View.VISIBLE);
                    cbSelected2.setClickable(true);
                } else {
                    llType3.setVisibility(View.GONE);
                    cbSelected2.setClickable(false);
                }
            }
        });
        //选择星级
        cbSelected4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llType4.setVisibility(View.VISIBLE);
                } else {
                    llType4.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_update;
    }

    @Override
    protected NavigationPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new NavigationPresenter(new NavigationModel(), this);
    }

    /**
     * One node list per subject, filled only by returnNavigationList. Each node carries a tag from
     * 0 to 4 in the same order as the blocks there.
     */
    List<NavigationBean.ChildBean> childrenBeans = new ArrayList<>();
    List<NavigationBean.ChildBean> childrenBeans1 = new ArrayList<>();
    List<NavigationBean.ChildBean> childrenBeans2 = new ArrayList<>();
    List<NavigationBean.ChildBean> childrenBeans3 = new ArrayList<>();
    List<NavigationBean.ChildBean> childrenBeans4 = new ArrayList<>();
    @Override
    public void returnNavigationList(NavigationMethod navigationMethod) {
        // A state of 1 is success; any other state shows the server message. Nodes are appended to
        // the existing lists, and top-level names that match none of the five subjects are
        // skipped.
        if (navigationMethod.getState() == 1) {
            for (NavigationMethod.DataBean dataBean:navigationMethod.getData()) {
                if (dataBean.getName_().equals("言语理解")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean:dataBean.getChildren()) {
                        // The string concatenation turns the node ID into a String whatever its
                        // type; for example, 12 becomes "12".
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),0);
                        childrenBeans.add(childBean);
                    }
                }
                if (dataBean.getName_().equals("数量关系")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean:dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),1);
                        childrenBeans1.add(childBean);
                    }
                }
                if (dataBean.getName_().equals("常识判断")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean:dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),2);
                        childrenBeans2.add(childBean);
                    }
                }
                if (dataBean.getName_().equals("判断推理")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean:dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),3);
                        childrenBeans3.add(childBean);
                    }
                }
                if (dataBean.getName_().equals("资料分析")) {
                    for (NavigationMethod.DataBean.ChildrenBean childrenBean:dataBean.getChildren()) {
                        NavigationBean.ChildBean childBean = new NavigationBean.ChildBean(""+childrenBean.getId_(),childrenBean.getName_(),4);
                        childrenBeans4.add(childBean);
                    }
                }
            }
        } else {
            T.showShort(navigationMethod.getMsg());
        }

    }


    /**
     * Holds the last picked ID per filter: "1" time, "2" node, "3" subject, "4" stars. Unchecking
     * a filter does not remove its entry, so checking it again reuses the old pick.
     */
    private HashMap<String,String> hashMap = new HashMap<>();

    /**
     * 1:时间，2：节点:3：方法:4：星级
     */
    @OnClick({R.id.iv_type1, R.id.iv_type2, R.id.iv_type3, R.id.iv_type4,R.id.tv_share})
    public void onViewClicked(View view) {
        // Each picker case builds a fresh one-level picker (the second and third lists are null),
        // so only options1, the row index into the bound list, matters.
        switch (view.getId()) {
            case R.id.iv_type1:
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogUtil.e("aaaa",options1+"aawww");
                        // For example, picking the third row sets the label to "三月" and stores "3"
                        // under key "1".
                        tvType1.setText(navigationBeanList2.get(options1).getName());
                        hashMap.put("1",navigationBeanList2.get(options1).getId());
                    }
                }).build();
                pvOptions1.setPicker(navigationBeanList2, null, null);
                pvOptions1.show();
                break;
            case R.id.iv_type2:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogUtil.e("aaaa",options1+"aawww");
                        // Guards against an empty node list, which happens before the server
                        // response or when no subject has been picked yet.
                        if (navigationBeanList3.size() != 0) {
                            tvType2.setText(navigationBeanList3.get(options1).getName());
                            hashMap.put("2",navigationBeanList3.get(options1).getId());
                        }

                    }
                }).build();
                // The picker is bound to whichever node list is active at the moment of the click.
                pvOptions2.setPicker(navigationBeanList3, null, null);
                pvOptions2.show();
                break;
            case R.id.iv_type3:
                OptionsPickerView pvOptions3 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogUtil.e("aaaa",options1+"aawww");
                        tvType3.setText(navigationBeanList1.get(options1).getName());
                        hashMap.put("3",navigationBeanList1.get(options1).getId());
                        // The "方法" label is taken as the state where no subject has been picked
                        // yet. The first pick only sets the label and keeps any node value.
                        if (!tvName2.getText().toString().equals("方法")) {
                            // If the label equals the chosen name, this returns early:
                            // the node pick is kept and the node list is not switched.
                            if (navigationBeanList1.get(options1).getName().equals(tvName2.getText().toString())) {
                                return;
                            } else {
                                // Switching to a different subject unchecks the node filter and
                                // blanks its stored ID and label, so a node from the old subject
                                // cannot be sent with the new one.
                                tvName2.setText(navigationBeanList1.get(options1).getName());
                                cbSelected2.setChecked(false);
                                hashMap.put("2","");
                                tvType2.setText("");
                            }
                        } else {
                            tvName2.setText(navigationBeanList1.get(options1).getName());
                        }
                        // Points the node picker and the node checkbox listener at the chosen
                        // subject's nodes. For example, picking "数量关系" selects childrenBeans1.
                        if (navigationBeanList1.get(options1).getName().equals("言语理解")) {
                            navigationBeanList3 = childrenBeans;
                        } else if (navigationBeanList1.get(options1).getName().equals("数量关系")){
                            navigationBeanList3 = childrenBeans1;
                        } else if (navigationBeanList1.get(options1).getName().equals("常识判断")) {
                            navigationBeanList3 = childrenBeans2;
                        } else if (navigationBeanList1.get(options1).getName().equals("判断推理")) {
                            navigationBeanList3 = childrenBeans3;
                        } else if (navigationBeanList1.get(options1).getName().equals("资料分析")) {
                            navigationBeanList3 = childrenBeans4;
                        }
                    }
                }).build();
                pvOptions3.setPicker(navigationBeanList1, null, null);
                pvOptions3.show();
                break;
            case R.id.iv_type4:
                OptionsPickerView pvOptions4 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogUtil.e("aaaa",options1+"aawww");
                        // Same pattern as the time picker: the row index selects both the label
                        // shown and the ID stored under key "4".
                        tvType4.setText(navigationBeanList4.get(options1).getName());
                        hashMap.put("4",navigationBeanList4.get(options1).getId());
                    }
                }).build();
                pvOptions4.setPicker(navigationBeanList4, null, null);
                pvOptions4.show();
                break;
            // The toolbar's confirm text is bound here and submits the current filters.
            case R.id.tv_share:
                sendData();
                break;
        }
    }

    /**
     * Builds the request body from the four checkboxes. A checked filter copies its map value, and
     * an unchecked one sends "". A checked filter that was never picked finds no key, so its field
     * is left out. For example, with time checked at "2" and the rest unchecked, the body has
     * times_="2", id_="", choice_type_="", degree_="", and then the paging and mode fields.
     */
    public void sendData() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (cbSelected1.isChecked()) {
                // Scanning the entries for key "1" gives the same result as a direct lookup,
                // because map keys are unique.
                Iterator<Map.Entry<String, String>> iter = hashMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    if (entry.getKey().equals("1")) {
                        jsonObject.put("times_",entry.getValue());
                    }
                }
            } else {
                jsonObject.put("times_","");
            }
            if (cbSelected2.isChecked()) {
                Iterator<Map.Entry<String, String>> iter = hashMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    if (entry.getKey().equals("2")) {
                        jsonObject.put("id_",entry.getValue());
                    }
                }
            } else {
                jsonObject.put("id_","");
            }
            if (cbSelected3.isChecked()) {
                Iterator<Map.Entry<String, String>> iter = hashMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    if (entry.getKey().equals("3")) {
                        jsonObject.put("choice_type_",entry.getValue());
                        // The subject ID is also saved in shared preferences, and cleared to ""
                        // when the filter is unchecked, on both query paths.
                        SPUtil.getInstance().put("wrongQuestionChoiceType", entry.getValue());
                    }
                }
            } else {
                jsonObject.put("choice_type_","");
                SPUtil.getInstance().put("wrongQuestionChoiceType", "");
            }

            if (cbSelected4.isChecked()) {
                Iterator<Map.Entry<String, String>> iter = hashMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    if (entry.getKey().equals("4")) {
                        jsonObject.put("degree_",entry.getValue());
                    }
                }
            } else {
                jsonObject.put("degree_","");
            }

            // Always asks for the first page of ten items.
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "10");
            LogUtil.e("传递的参数zzzzzzzzzzzz", jsonObject.toString());
            //请求习题
            if (type_ != 0) {       //错题
                jsonObject.put("type_", type_ + "");
                mPresenter.requestWrongQuestionList(Constants.Find_multi_pitfalls_question, jsonObject.toString());
            } else {        //优选
                jsonObject.put("note_id_", note_id_);
                mPresenter.requestFeaturedBeanList(Constants.Find_multi_good_question, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, opens the wrong-question list with the returned data and finishes this screen,
     * so going back skips the filters. On failure, shows the server message and stays here.
     */
    @Override
    public void returnWrongQuestionTopicList(WrongQuestionTopicList wrongQuestionTopicList) {
        if (wrongQuestionTopicList.getState() == 1) {
            WrongQuestionBookDetailListActivity.show(NavigationActivity4.this, wrongQuestionTopicList.getData());
            finish();
        } else {
            T.showShort(wrongQuestionTopicList.getMsg());
        }
    }

    /**
     * Featured counterpart of the method above: on success it opens the featured list with the
     * returned data and finishes, otherwise it shows the server message.
     */
    @Override
    public void returnFeaturedDetailBean(FeaturedDetailBean featuredDetailBean) {
        if (featuredDetailBean.getState() == 1) {
            FeaturedDetailListActivity.show(NavigationActivity4.this, featuredDetailBean.getData());
            finish();
        } else {
            T.showShort(featuredDetailBean.getMsg());
        }
    }
}
