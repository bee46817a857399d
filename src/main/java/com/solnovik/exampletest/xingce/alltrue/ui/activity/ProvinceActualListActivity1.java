/*
 * Shows the exam papers for one area and one exam category. initView reads the category and the
 * area id from the launching Intent, builds a JSON request and asks the presenter for the list.
 * The presenter answers through returnAutilList or showError. On success the returned beans
 * replace dataBeans and a new ActualListAdapter1 is attached to the RecyclerView. Tapping a row
 * opens either a training splash screen or a material list, depending on the category, and closes
 * this screen. A download toggle switches the adapter between its status values and, when papers
 * are selected, opens a dialog listing ways to obtain them.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialListActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.BaiduPanDialog;
import com.solnovik.exampletest.widget.dialog.ObtainActualDialog1;
import com.solnovik.exampletest.xingce.alltrue.adapter.ActualListAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_Constract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_Model;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the presenter's results through the XinCe_Constract.View callbacks; mPresenter is the
 * XinCePresenter built in initPresenter.
 */
public class ProvinceActualListActivity1 extends BaseActivity<XinCePresenter> implements XinCe_Constract.View {
    @BindView(R.id.rv_actual)
    RecyclerView rvActual;
    @BindView(R.id.lay_select_all)
    LinearLayout laySelect;
    @BindView(R.id.checkbox_select_all)
    CheckBox checkBoxSelect;
    @BindView(R.id.tv_download)
    TextView tvDownLoad;
    @BindView(R.id.iv_download)
    ImageView ivDownLoad;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private ActualListAdapter1 actualListAdapter1;
    /**
     * Category read from the Intent in initView. 1 picks the first pair of exam type codes and the
     * splash-screen destination; any other value picks the second pair and the material list.
     */
    private int actualType = 1;
    /**
     * Holds the list from the last successful response, which also backs the adapter. Select-all
     * and the ticked-count comparison both read this list, so it has to stay the same list the
     * adapter shows.
     */
    private List<XinCeTestListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Paging values sent with every request. page_number is only read in this class, so each
     * request asks for page 1 of 20 items, and the empty view appears whenever that page comes
     * back empty.
     */
    private int page_number = 1;
    private int page_size = 20;
    /**
     * Defaults to 0 when the Intent lacks the extra, and is sent as a string in the request.
     */
    private int area_id;

    /**
     * Passes the category and the area id as Intent extras; a null context starts nothing.
     */
    public static void show(Context context, int actualType,int area_id) {
        if (context != null) {
            Intent intent = new Intent(context, ProvinceActualListActivity1.class);
            intent.putExtra("actualType",actualType);
            intent.putExtra("area_id",area_id);
            context.startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_list;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to category 1 and area 0.
        actualType = getIntent().getIntExtra("actualType",1);
        area_id = getIntent().getIntExtra("area_id",0);
        // The icon starts hidden, so only the text download control shows; the tv_download and
        // iv_download clicks swap which of the two is visible.
        ivDownLoad.setVisibility(View.GONE);
        // The body carries the area id as a string, two exam type codes chosen by actualType, and
        // the paging fields. The retry listener in showError(String) builds the same body.
        JSONObject object = new JSONObject();
        try {
            object.put("area_id_", area_id + "");
            if (actualType == 1) {
                object.put("exam_one_type_","00000000000000000001001600050000");
                object.put("exam_two_type_", "00000000000000000001001700030000");
            } else {
                object.put("exam_one_type_","00000000000000000001001600060000");
                object.put("exam_two_type_","00000000000000000001001700090000");
            }
            object.put("page_number",page_number);
            object.put("page_size",page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The presenter's result comes back through returnAutilList or showError.
        mPresenter.getAulistList(Constants.Real_question_message,object.toString());

    }

    @Override
    protected XinCePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCePresenter(new XinCe_Model(), this);
    }


    /**
     * The generated binding routes clicks on all six ids here. The search and clear cases are
     * empty, so those clicks do nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_clear, R.id.tv_download, R.id.iv_download, R.id.checkbox_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.checkbox_select_all:
                //全选
                if (actualListAdapter1 == null) {
                    break;
                }
                // Checked means select every row: status 2 plus setSelectAll(dataBeans). Unchecked
                // goes back to status 1 and clears the selection. One notify then redraws all
                // rows.
                if (checkBoxSelect.isChecked()) {
                    actualListAdapter1.setStatus(2);
                    actualListAdapter1.setSelectAll(dataBeans);
                } else {
                    actualListAdapter1.setStatus(1);
                    actualListAdapter1.clear();
                }
                actualListAdapter1.notifyDataSetChanged();
                break;
            case R.id.tv_download:
                if (actualListAdapter1 == null) {
                    break;
                }
                // Leaves selection mode: the text button and the select-all bar hide, the icon
                // shows, and the adapter returns to status 0 before the selection is inspected.
                tvDownLoad.setVisibility(View.GONE);
                ivDownLoad.setVisibility(View.VISIBLE);
                laySelect.setVisibility(View.GONE);
                checkBoxSelect.setSelected(false);
                actualListAdapter1.setStatus(0);
                actualListAdapter1.notifyDataSetChanged();
                // With, say, two rows ticked the obtain dialog opens; with none, only a toast
                // appears, and selection mode has already been left.
                if (actualListAdapter1.getSelectList().size() != 0) {
                    //获取试卷
                    obtainActual();
                } else {
                    T.showShort("请选择试卷");
                }
                break;
            // Reverses the tv_download case: shows the select-all bar and the text button, hides
            // the icon and puts the adapter in status 1.
            case R.id.iv_download:
                laySelect.setVisibility(View.VISIBLE);
                actualListAdapter1.setStatus(1);
                checkBoxSelect.setSelected(true);
                actualListAdapter1.notifyDataSetChanged();
                tvDownLoad.setVisibility(View.VISIBLE);
                ivDownLoad.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                break;
            case R.id.iv_clear:
                break;
            default:

                break;
        }
    }


    /**
     * Opens ObtainActualDialog1 and handles its three choices. The email choice shows a toast, the
     * pan choice opens BaiduPanDialog with a fixed link, and the purchase choice only shows a
     * toast.
     */
    private void obtainActual() {
        ObtainActualDialog1 obtainActualDialog = new ObtainActualDialog1(this, true);
        StringBuilder sb = new StringBuilder();
        obtainActualDialog.setClickListener(new ObtainActualDialog1.OnObClickListener() {
            @Override
            public void obtainByEmail() {
                email();
            }

            @Override
            public void obtainByPan() {
                T.showShort("百度网盘");
                baidu("http://127.0.01:8080/aa.pdf");
            }

            @Override
            public void obtainByMoney() {
                T.showShort("购买商品");
            }

            @Override
            public void onClick(View view) {

            }
        });
        obtainActualDialog.show();
    }

    /**
     * Adds nothing to BaseActivity's handling; only the String overload also sets up retry.
     */
    @Override
    public void showError(int resId) {
        super.showError(resId);
    }

    private void email() {
        T.showShort("选择邮箱");
    }

    /**
     * The dialog's copy callback underlines the link text, puts url on the system clipboard as a
     * raw URI clip, and confirms with a toast.
     */
    private void baidu(String url) {

        BaiduPanDialog baiduPanDialog = new BaiduPanDialog(this, url);
        baiduPanDialog.setClickListener(new BaiduPanDialog.onCopyBaiDuClickListener() {
            @Override
            public void onCopy(TextView link, TextView tvCopy) {

                // setFlags replaces all paint flags instead of adding this one.
                link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//将链接放到系统剪贴板里。
                ClipData data = ClipData.newRawUri("Label", Uri.parse(url));
                cm.setPrimaryClip(data);
                T.showShort("复制成功");
            }

            @Override
            public void onClick(View view) {
                T.showShort("touch:=");
            }
        });
        baiduPanDialog.show();
    }


    /**
     * On top of the base handling, installs a retry listener that sends the initView request again
     * with the current actualType, area_id and paging values. It then switches the status view to
     * its error state with msg.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    object.put("area_id_", area_id + "");
                    if (actualType == 1) {
                        object.put("exam_one_type_", "00000000000000000001001600050000");
                        object.put("exam_two_type_", "00000000000000000001001700030000");
                    } else {
                        object.put("exam_one_type_", "00000000000000000001001600060000");
                        object.put("exam_two_type_", "00000000000000000001001700090000");
                    }
                    object.put("page_number", page_number);
                    object.put("page_size", page_size);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getAulistList(Constants.Real_question_message, object.toString());
            }
        });
        multipleStatusView.showError(msg);
    }

    /**
     * State 1 means success; any other state goes to showError with the server's message. Each
     * success builds a fresh adapter instead of updating the old one, so any earlier selection is
     * dropped.
     */
    @Override
    public void returnAutilList(XinCeTestListBean xinCeTestListBean) {


        if (xinCeTestListBean.getState() == 1) {

            // Replaces the list wholesale. The result may be null, and the empty check below
            // allows for that.
            dataBeans = xinCeTestListBean.getData();
            // Content is shown first and then swapped for the empty view when page 1 has zero
            // items. A null list skips the empty view.
            multipleStatusView.showContent();

            if (page_number == 1) {
                if (dataBeans != null && dataBeans.size() == 0) {
                    multipleStatusView.showEmpty();
                }
            }


            actualListAdapter1 = new ActualListAdapter1(R.layout.item_actual, dataBeans);
            // Keeps the select-all box in step with the row ticks. It is checked only when the
            // ticked count equals the row count: 5 of 5 checks it, 4 of 5 clears it.
            actualListAdapter1.setActualListClickListener(new ActualListAdapter1.ActualListClickListener() {
                @Override
                public void onItemChecked(View view, List<XinCeTestListBean.DataBean> list) {
                    if (list.size() == dataBeans.size()) {
                        checkBoxSelect.setChecked(true);
                    } else {
                        checkBoxSelect.setChecked(false);
                    }
                }
            });
            rvActual.setLayoutManager(new LinearLayoutManager(this));
            rvActual.setAdapter(actualListAdapter1);


            // Tapping a row opens that paper by its id and finishes this screen, so going back
            // skips this list.
            actualListAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    LogUtil.i("quanzhenId", dataBeans.get(position).getId_());

                    // Category 1 goes to CxeBasisTrainingSplashActivity with a fixed title and two
                    // false flags. Every other category goes to MaterialListActivity with the
                    // row's title and year.
                    if (actualType == 1) {
                        CxeBasisTrainingSplashActivity.startWithOptions(ProvinceActualListActivity1.this,
                                dataBeans.get(position).getId_(),
                                "行测全真题库",
                                false, false
                        );
                        finish();
                    } else {
                        // Title and year are read from the response bean captured by this
                        // listener, not from dataBeans.
                        MaterialListActivity.show(ProvinceActualListActivity1.this,
                                dataBeans.get(position).getId_(),
                                xinCeTestListBean.getData().get(position).getTitle_(),
                                xinCeTestListBean.getData().get(position).getYear_()
                        );
                        finish();

                    }
                }
            });

        } else {
            showError(xinCeTestListBean.getMsg());
        }

    }

    /**
     * This screen only requests paper lists, so the province callback does nothing.
     */
    @Override
    public void returnProvinceList(ProvinceListBean provinceListBean) {

    }
}
