/*
 * Lists provinces for one exam category and opens the paper list for the province the user taps.
 * initView sends an empty JSON body for the province list. The presenter replies through
 * returnProvinceList, which on state 1 stores the list and attaches a new ProvinceListAdapter;
 * otherwise it shows an error view whose retry repeats the request. Tapping a row starts
 * ProvinceActualListActivity1 with the carried-over actualType and that province's id as the area
 * id. The selection controls mirror the paper list screen, but confirming a selection opens
 * BaiduPanDialog with a fixed share text.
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
import android.widget.EditText;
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
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.BaiduPanDialog;
import com.solnovik.exampletest.xingce.alltrue.adapter.ProvinceListAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_Constract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_Model;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProvinceListActivity extends BaseActivity<XinCePresenter> implements XinCe_Constract.View {
    @BindView(R.id.rv_actual)
    RecyclerView rvActual;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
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
    private ProvinceListAdapter provinceListAdapter;
    /**
     * Read from the Intent only to be passed on to ProvinceActualListActivity1; it does not change
     * this screen's own request.
     */
    private int actualType = 1;
    /**
     * Backs the adapter, and its size is compared with the ticked rows to drive the select-all
     * box.
     */
    private List<ProvinceListBean.DataBean> dataBeans = new ArrayList<>();




    /**
     * Passes the category as an extra; a null context starts nothing.
     */
    public static void show(Context context,int actualType) {
        if (context != null) {
            Intent intent = new Intent(context, ProvinceListActivity.class);
            intent.putExtra("actualType",actualType);
            context.startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_actual_list;
    }

    @Override
    protected void initView() {
        actualType = getIntent().getIntExtra("actualType",1);
        // The province request carries no parameters, so an empty object is sent.
        JSONObject jsonObject = new JSONObject();
        mPresenter.getProvinceList(Constants.Find_province,jsonObject.toString());

    }

    @Override
    protected XinCePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCePresenter(new XinCe_Model(), this);
    }


    /**
     * Follows the paper list screen's switch, with two differences. The select-all case also
     * copies the checked state into setSelected, and the iv_download case returns early when no
     * adapter exists yet.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_clear, R.id.tv_download, R.id.iv_download, R.id.checkbox_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.checkbox_select_all:
                //全选
                if (provinceListAdapter == null) {
                    break;
                }
                if (checkBoxSelect.isChecked()) {
                    checkBoxSelect.setSelected(true);
                    provinceListAdapter.setStatus(2);
                    provinceListAdapter.setSelectAll(dataBeans);
                } else {
                    checkBoxSelect.setSelected(false);
                    provinceListAdapter.setStatus(1);
                    provinceListAdapter.clear();
                }
                provinceListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_download:
                if (provinceListAdapter == null) {
                    break;
                }
                // Leaves selection mode and resets the adapter to status 0 before checking whether
                // anything was picked. With nothing picked, only a toast appears.
                tvDownLoad.setVisibility(View.GONE);
                ivDownLoad.setVisibility(View.VISIBLE);
                laySelect.setVisibility(View.GONE);
                checkBoxSelect.setSelected(false);
                provinceListAdapter.setStatus(0);
                provinceListAdapter.notifyDataSetChanged();
                if (provinceListAdapter.getSelectList().size() != 0) {
                    //获取试卷
                    obtainActual();
                } else {
                    T.showShort("请选择试卷");
                }
                break;
            case R.id.iv_download:
                if (provinceListAdapter == null) {
                    break;
                }
                laySelect.setVisibility(View.VISIBLE);
                provinceListAdapter.setStatus(1);
                checkBoxSelect.setSelected(true);
                provinceListAdapter.notifyDataSetChanged();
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
     * Ignores which rows were picked and always shows the same share text, a link line followed by
     * a code line.
     */
    private void obtainActual() {

        String url = "链接：https://pan.baidu.com/s/YOUR_SHARE_ID \n" +
                "提取码：YOUR_CODE";
        baidu(url);
    }

    @Override
    public void showError(int resId) {
        super.showError(resId);
    }

    private void email() {
        T.showShort("选择邮箱");
    }

    /**
     * The copy callback underlines the link text and places the whole url string, both lines
     * included, on the clipboard as a raw URI clip.
     */
    private void baidu(String url) {

        BaiduPanDialog baiduPanDialog = new BaiduPanDialog(this, url);
        baiduPanDialog.setClickListener(new BaiduPanDialog.onCopyBaiDuClickListener() {
            @Override
            public void onCopy(TextView link, TextView tvCopy) {

                // setFlags replaces every other paint flag.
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
     * Retry rebuilds the empty request body and asks for the province list again before the error
     * view is shown.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                mPresenter.getProvinceList(Constants.Find_province,jsonObject.toString());
            }
        });
        multipleStatusView.showError(msg);
    }

    /**
     * Paper lists are never requested from this screen, so this callback is empty.
     */
    @Override
    public void returnAutilList(XinCeTestListBean xinCeTestListBean) {




    }

    /**
     * On state 1 the data replaces dataBeans and a fresh adapter is attached. Any other state
     * shows the server message through showError, which also sets up retry.
     */
    @Override
    public void returnProvinceList(ProvinceListBean provinceListBean) {
        if (provinceListBean.getState() == 1) {
            dataBeans = provinceListBean.getData();
            multipleStatusView.showContent();

            provinceListAdapter = new ProvinceListAdapter(R.layout.item_actual, dataBeans);
            // Select-all is checked only when every province is ticked, for example 12 of 12, and
            // cleared otherwise.
            provinceListAdapter.setProvinceListClickListener(new ProvinceListAdapter.ProvinceCheckClickListener() {
                @Override
                public void onItemChecked(View view, List<ProvinceListBean.DataBean> list) {
                    if (list.size() == dataBeans.size()) {
                        checkBoxSelect.setChecked(true);
                    } else {
                        checkBoxSelect.setChecked(false);
                    }
                }
            });
            rvActual.setLayoutManager(new LinearLayoutManager(this));
            rvActual.setAdapter(provinceListAdapter);


            // The tapped row's id becomes the paper list's area id. This screen is not finished,
            // so it stays underneath and going back returns here.
            provinceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    ProvinceActualListActivity1.show(ProvinceListActivity.this,actualType,dataBeans.get(position).getId_());
                }
            });

        } else {
            showError(provinceListBean.getMsg());
        }

    }
}
