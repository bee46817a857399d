/*
 * Runs a three-level area picker: a list of provinces, then cities, then counties, all shown
 * through one shared adapter. Picking an item at a level stores it and clears every level below
 * it. Picking a county hands province, city and county to the listener and dismisses the popup.
 * The three header labels act as tabs that switch the list back to a level, and the selected one
 * marks the level in view. show resets all picks and lists each time, while exit drops every
 * reference.
 */
package com.solnovik.exampletest.shopping.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.AreaInfo;
import com.solnovik.exampletest.shopping.mall.adapter.AreaAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择三级地址
 */
public class ChooseAreaPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvCounty;
    /**
     * One adapter serves all three levels; each show method swaps in the list, the level number,
     * the current pick and a parent label.
     */
    private AreaAdapter areaAdapter;
    private OnAreaChooseListener onAreaChooseListener;

    /**
     * 存放省级地址的集合
     */
    private List<AreaInfo> provinceList = new ArrayList<>();

    /**
     * 存放市级地址的集合
     */
    private List<AreaInfo> cityList = new ArrayList<>();

    /**
     * 存放县级地址的集合
     */
    private List<AreaInfo> countyList = new ArrayList<>();

    /**
     * Current picks. A pick at one level nulls the picks below it, so a stale county or city is
     * never reported with a new parent.
     */
    private AreaInfo province;
    private AreaInfo city;
    private AreaInfo county;
    private BaseActivity activity;

    public ChooseAreaPopup(BaseActivity activity, OnAreaChooseListener onAreaChooseListener) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_area, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        initLayout(view);
        // Assigned after initLayout, which works because the adapter's click handler reads this
        // field only when an item is chosen.
        this.onAreaChooseListener = onAreaChooseListener;


    }


    public void show(View anchorView, List<AreaInfo> provinceData) {
        showAsDropDown(anchorView, 0, -anchorView.getMeasuredHeight());
        // initArea runs on every show, so earlier picks and loaded city or county lists are
        // discarded.
        initArea(provinceData);
        showLightMode();
    }

    private void initLayout(View contentView) {
        contentView.findViewById(R.id.iv_left).setVisibility(View.GONE);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(tvTitle.getContext().getResources().getString(R.string.region));
        tvTitle.setVisibility(View.VISIBLE);

        // The right icon of the title bar is turned into a close button, handled in onClick.
        ImageView ivClose = contentView.findViewById(R.id.iv_right);
        ivClose.setImageResource(R.mipmap.clear);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(this);
        // getContentView() returns the same view as contentView here because setContentView ran
        // before initLayout.
        tvProvince = getContentView().findViewById(R.id.tv_province);

        tvCity = contentView.findViewById(R.id.tv_city);
        tvCounty = contentView.findViewById(R.id.tv_county);

        RecyclerView rvArea = contentView.findViewById(R.id.rv_area);
        rvArea.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        areaAdapter = new AreaAdapter();
        areaAdapter.setClickListener(new AreaAdapter.AreaChooseListener() {
            @Override
            public void onChoose(int type, AreaInfo areaInfo) {
                // A null item is ignored, so no level changes.
                if (areaInfo == null) {
                    return;
                }
                // type: 0 = 省, 1 = 市, 2 = 县
                switch (type) {
                    // County is the last level: the listener gets all three picks and the popup
                    // closes.
                    case 2:
                        county = areaInfo;
                        if (onAreaChooseListener != null) {
                            onAreaChooseListener.onChoose(province, city, county);
                        }
                        dismiss();
                        break;
                    case 1:
                        city = areaInfo;
                        county = null;

                        countyList.clear();
                        getNextLevelList(false);
                        break;
                    case 0:
                        province = areaInfo;
                        city = null;
                        county = null;

                        cityList.clear();
                        countyList.clear();
                        getNextLevelList(true);
                        break;
                }
            }
        });
        rvArea.setAdapter(areaAdapter);

        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvCounty.setOnClickListener(this);
    }


    /**
     * 设置启动页面传过来的区域数据
     */
    public void initArea(List<AreaInfo> provinceData) {
        province = null;
        city = null;
        county = null;

        provinceList.clear();
        cityList.clear();
        countyList.clear();

        // provinceData is copied into provinceList with addAll, so a null argument throws and
        // later changes to the caller's list are not seen.
        provinceList.addAll(provinceData);

        //默认先选择了省
        tvCity.setVisibility(View.INVISIBLE);
        // All tabs start hidden; showProvince then reveals only the province tab, and tvCity and
        // tvCounty become visible only through showCity and showCounty.
        tvCounty.setVisibility(View.INVISIBLE);
        tvProvince.setVisibility(View.INVISIBLE);
        showProvince();
    }


    /**
     * 显示省
     */
    private void showProvince() {
        tvProvince.setText(province == null ? null : province.getName());
        tvProvince.setSelected(true);
        tvCity.setSelected(false);
        tvCounty.setSelected(false);

        tvProvince.setVisibility(View.VISIBLE);
        // Uses level 0 with the current province as the marked item and no parent label. The tab
        // text stays empty until a province is chosen.
        areaAdapter.setData(provinceList, 0, province, null);
    }

    public List<AreaInfo> getProvinceList() {
        return provinceList;
    }

    /**
     * 显示市
     */
    private void showCity() {
        tvProvince.setText(province == null ? null : province.getName());
        tvCity.setText(city == null ? null : city.getName());
        tvProvince.setSelected(false);
        tvCity.setSelected(true);
        tvCounty.setSelected(false);

        tvCity.setVisibility(View.VISIBLE);
        // The province name becomes the parent label, so this needs a province to be set.
        areaAdapter.setData(cityList, 1, city, province.getName());
    }

    /**
     * 显示县
     */
    private void showCounty() {
        tvProvince.setText(province == null ? null : province.getName());
        tvCity.setText(city == null ? null : city.getName());
        tvCounty.setText(county == null ? null : county.getName());
        tvProvince.setSelected(false);
        tvCity.setSelected(false);
        tvCounty.setSelected(true);

        tvCounty.setVisibility(View.VISIBLE);
        // The parent label joins the province and city names with a space; for example, province A
        // and city B give "A B". Both picks must be set.
        areaAdapter.setData(countyList, 2, county, province.getName() + " " + city.getName());
    }

    public AreaInfo getProvince() {
        return province;
    }

    public AreaInfo getCity() {
        return city;
    }

    public AreaInfo getCounty() {
        return county;
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab already in view does nothing. iv_right is never marked selected in this
        // class, so the close button always reaches dismiss.
        if (v.isSelected()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_right:
                dismiss();
                break;
            case R.id.tv_province:
                showProvince();
                break;
            case R.id.tv_city:
                showCity();
                break;
            case R.id.tv_county:
                showCounty();
                break;
        }

    }

    /**
     * Empties the lists, clears the picks and nulls the activity, adapter and listener. A later
     * show would reach showProvince with a null adapter, so this must be the last call on the
     * popup.
     */
    public void exit() {
        activity = null;
        provinceList.clear();
        cityList.clear();
        countyList.clear();

        province = null;
        city = null;
        county = null;

        areaAdapter = null;
        onAreaChooseListener = null;
    }

    private void getNextLevelList(boolean isProvince) {
    }

    /**
     * Called only from the county step, with all three picks at once.
     */
    public interface OnAreaChooseListener {

        void onChoose(AreaInfo province, AreaInfo city, AreaInfo county);

    }


}
