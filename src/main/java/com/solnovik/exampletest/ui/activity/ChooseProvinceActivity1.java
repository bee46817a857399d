/*
 * Offline version of the province picker: it fills three grids from fixed name arrays instead of
 * from the server. It keeps the same toggle with a limit of five. Next returns the selected beans
 * to the caller as a parcelable list extra named "province", then finishes. No presenter is
 * created, so this screen makes no network calls.
 */
package com.solnovik.exampletest.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.login.SelectBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.adapter.login.ProvinceAdapter1;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

public class ChooseProvinceActivity1 extends BaseActivity implements ProvinceAdapter1.OnProvinceSelectListener {

    private ProvinceAdapter1 multipleItemAdapter;
    private ProvinceAdapter1 multipleItemAdapter1;
    private ProvinceAdapter1 multipleItemAdapter2;
    @BindView(R.id.rv_a_f)
    RecyclerView rvAF;
    @BindView(R.id.rv_h_n)
    RecyclerView rvHN;
    @BindView(R.id.rv_q_z)
    RecyclerView rvQZ;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Ids are numbered in one run across the three arrays: 8 names get 0–7, 12 names get 8–19, and
     * 11 names get 20–30, so every bean has a distinct id.
     */
    private String[] provinceAtF =   {"安徽省","北京市","重庆市","福建省","甘肃省","广东省","广西壮族自治区","贵州省"};
    private String[] provinceHtN =   {"海南省","河北省","河南省","黑龙江省","湖北省","湖南省","吉林省","江苏省","江西省","辽宁省","内蒙古自治区","宁夏回族自治区"};
    private String[] provinceQtZ =   {"青海省","山东省","山西省","陕西省","上海市","四川省","天津市","西藏","新疆维吾尔","云南省","浙江省"};


    /**
     * Selected beans in tap order, at most five, shared by all three grids.
     */
    private List<SelectBean> selectBeans = new ArrayList<>();

    public static void show(Activity activity){
        if(activity == null){
            return;
        }
        // Request code 1; the caller gets the selection in onActivityResult when next() finishes.
        activity.startActivityForResult(new Intent(activity,ChooseProvinceActivity1.class),1);
    }

    /**
     * Returns null when the intent is null or has no "province" string-list extra.
     */
    public static ArrayList<String> getProvince(Intent it){
        if(it != null){
            return it.getStringArrayListExtra("province");
        }
        return null;
    }

    @Override
    protected void initView() {


        LogUtil.i("ChooseProvinceActivity","initView = "+ getIntent().toString());

        rvAF.setLayoutManager(new GridLayoutManager(this,4));
        rvHN.setLayoutManager(new GridLayoutManager(this,4));
        rvQZ.setLayoutManager(new GridLayoutManager(this,4));

        // The second and third offsets start where the previous arrays end, which keeps ids unique
        // across the grids.
        multipleItemAdapter = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData(provinceAtF, 0));
        multipleItemAdapter1 = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData(provinceHtN, provinceAtF.length));
        multipleItemAdapter2 = new ProvinceAdapter1(R.layout.item_province, getMultipleItemData(provinceQtZ, provinceAtF.length + provinceHtN.length));

        rvAF.setAdapter(multipleItemAdapter);
        rvHN.setAdapter(multipleItemAdapter1);
        rvQZ.setAdapter(multipleItemAdapter2);

        multipleItemAdapter.setListener(this);
        multipleItemAdapter1.setListener(this);
        multipleItemAdapter2.setListener(this);


    }

    /**
     * One unselected SelectBean per name, numbered from firstId on in the order given.
     */
    private List<SelectBean> getMultipleItemData(String[] names, int firstId) {
        List<SelectBean> beans = new ArrayList<>();
        for(int i=0; i<names.length; i++){
            beans.add(new SelectBean(firstId + i, names[i], false));
        }
        return beans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_province;
    }

    /**
     * Returning null means no presenter exists; nothing in this class uses mPresenter.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_next){
            next();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void next(){
        if(selectBeans.isEmpty()){
            T.showShort("请先选择省份");
            return;
        }

        Intent intent = new Intent();
        // The cast holds because selectBeans is created as an ArrayList; the result carries the
        // beans themselves, not just their ids.
        intent.putParcelableArrayListExtra("province", (ArrayList<? extends Parcelable>) selectBeans);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void onProvinceSelected(View view, int serialNumber, SelectBean selectBean) {
        // Same toggle and five-item limit as in ChooseProvinceActivity; all three adapters are
        // refreshed because the bean may sit in any grid.
        if(selectBeans.contains(selectBean)){
            selectBeans.remove(selectBean);
            selectBean.setSelected(false);
        }else{
            if(selectBeans.size()<5){
                selectBeans.add(selectBean);
                selectBean.setSelected(true);
            }else{
                T.shortLong("最多选择5个");
            }
        }
        multipleItemAdapter.notifyDataSetChanged();
        multipleItemAdapter1.notifyDataSetChanged();
        multipleItemAdapter2.notifyDataSetChanged();
    }
}
