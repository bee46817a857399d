/*
 * Full-screen popup for picking a province, then a city, then a county, which reports the three
 * picks to a listener and closes. The caller supplies provinces through showWithProvinces or
 * loadProvinces, which reset every selection and open the province tab. One adapter is shared by
 * all three levels. Tapping a level label calls a show…Tab method, which passes that level's list,
 * a level code (0, 1 or 2) and a header string to the adapter. The adapter's callback returns the
 * same level code with the picked item. Choosing a higher level clears everything below it.
 */
package com.solnovik.exampletest.widget;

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
import com.solnovik.exampletest.adapter.mall.AreaAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.AreaInfo;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AreaPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView provinceView;
    private TextView cityView;
    private TextView countyView;
    private AreaAdapter adapter;
    /**
     * These lists are owned here and are only cleared and refilled in place, so getProvinces hands
     * out the live list.
     */
    private List<AreaInfo> provinces = new ArrayList<>();
    private List<AreaInfo> cities = new ArrayList<>();
    private List<AreaInfo> counties = new ArrayList<>();
    private OnAreaSelectedListener listener;
    private BaseActivity activity;

    /**
     * The current pick at each level; when a higher level changes, the lower ones are reset to
     * null.
     */
    private AreaInfo selectedProvince;
    private AreaInfo selectedCity;
    private AreaInfo selectedCounty;

    public AreaPopupWindow(BaseActivity activity, OnAreaSelectedListener listener) {
        super(activity);
        this.activity = activity;
        // The layout is inflated with no parent, so its root layout params are dropped; the window
        // size is set explicitly below instead.
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_area, null);
        this.setContentView(root);


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // PopupWindow needs a non-null background before outside touches can dismiss it on older
        // platform versions. The background is fully transparent.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // A focusable popup takes key events, and together with the outside-touchable flag and the
        // background it can be dismissed from outside.
        this.setFocusable(true);

        initViews(root);
        this.listener = listener;
    }

    private void initViews(View root) {
        root.findViewById(R.id.iv_left).setVisibility(View.GONE);
        TextView title = root.findViewById(R.id.tv_title);
        title.setText(title.getContext().getResources().getString(R.string.region));
        title.setVisibility(View.VISIBLE);
        ImageView rightClose = root.findViewById(R.id.iv_right);
        rightClose.setImageResource(R.mipmap.clear);
        rightClose.setVisibility(View.VISIBLE);
        rightClose.setOnClickListener(this);

        // getContentView() returns the root set in the constructor, so this is the same lookup as
        // the others; it relies on setContentView running before initViews.
        provinceView = getContentView().findViewById(R.id.tv_province);
        cityView = root.findViewById(R.id.tv_city);
        countyView = root.findViewById(R.id.tv_county);
        RecyclerView rvArea = root.findViewById(R.id.rv_area);
        rvArea.setLayoutManager(new LinearLayoutManager(root.getContext()));

        adapter = new AreaAdapter();
        adapter.setItemClickListener(new AreaAdapter.AreaSelectCallback() {
            @Override
            public void onAreaSelected(int type, AreaInfo areaInfo) {
                if (areaInfo == null)
                    return;

                // The type is the level code that updateData was given: 0 province, 1 city, 2
                // county.
                switch (type) {
                    // A new province makes any city or county chosen earlier invalid, so both
                    // picks and both lists are cleared.
                    case 0:
                        selectedProvince = areaInfo;
                        selectedCity = null;
                        selectedCounty = null;
                        cities.clear();
                        counties.clear();
                        // onSelectionReset has an empty body, so this callback changes no tab and
                        // no label.
                        onSelectionReset(true);
                        break;
                    case 1:
                        selectedCity = areaInfo;
                        selectedCounty = null;
                        counties.clear();
                        onSelectionReset(false);
                        break;
                    // A county completes the choice: the listener gets all three picks before the
                    // popup is dismissed.
                    case 2:
                        selectedCounty = areaInfo;
                        if (listener != null) {
                            listener.onAreaSelected(selectedProvince, selectedCity, selectedCounty);
                        }
                        AreaPopupWindow.this.dismiss();
                        break;
                }
            }
        });

        rvArea.setAdapter(adapter);

        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        countyView.setOnClickListener(this);
    }

    /**
     * This needs a selected province, because its name is read without a null check to build the
     * adapter header.
     */
    private void showCityTab() {
        provinceView.setText(selectedProvince == null ? null : selectedProvince.getName());
        cityView.setText(selectedCity == null ? null : selectedCity.getName());
        provinceView.setSelected(false);
        cityView.setSelected(true);
        countyView.setSelected(false);
        cityView.setVisibility(View.VISIBLE);
        adapter.updateData(cities, 1, selectedCity, selectedProvince.getName());
    }

    private void showCountyTab() {
        provinceView.setText(selectedProvince == null ? null : selectedProvince.getName());
        cityView.setText(selectedCity == null ? null : selectedCity.getName());
        countyView.setText(selectedCounty == null ? null : selectedCounty.getName());
        provinceView.setSelected(false);
        cityView.setSelected(false);
        countyView.setSelected(true);
        countyView.setVisibility(View.VISIBLE);
        // The header joins the province and city names with one space, e.g. "North" and "Lake"
        // give "North Lake"; a province and a city must both be selected.
        adapter.updateData(counties, 2, selectedCounty, selectedProvince.getName() + " " + selectedCity.getName());
    }

    private void showProvinceTab() {
        provinceView.setText(selectedProvince == null ? null : selectedProvince.getName());
        provinceView.setSelected(true);
        cityView.setSelected(false);
        countyView.setSelected(false);
        provinceView.setVisibility(View.VISIBLE);
        // The province level has no parent, so no header string is passed.
        adapter.updateData(provinces, 0, selectedProvince, null);
    }

    /**
     * This drops references but does not dismiss the popup; the adapter is set to null, so no tab
     * may be shown afterwards.
     */
    public void release() {
        activity = null;
        provinces.clear();
        cities.clear();
        counties.clear();
        selectedProvince = null;
        selectedCity = null;
        selectedCounty = null;
        adapter = null;
        listener = null;
    }

    public AreaInfo getSelectedCity() {
        return selectedCity;
    }

    public AreaInfo getSelectedCounty() {
        return selectedCounty;
    }

    public AreaInfo getSelectedProvince() {
        return selectedProvince;
    }

    public List<AreaInfo> getProvinces() {
        return provinces;
    }

    /**
     * Every selection is reset, and the given items are copied into the owned list. All three
     * labels are hidden, and showProvinceTab then makes only the province label visible again. The
     * city and county labels stay invisible until their tabs are shown.
     */
    public void loadProvinces(List<AreaInfo> provinces) {
        selectedProvince = null;
        selectedCity = null;
        selectedCounty = null;
        this.provinces.clear();
        this.cities.clear();
        this.counties.clear();
        this.provinces.addAll(provinces);
        cityView.setVisibility(View.INVISIBLE);
        countyView.setVisibility(View.INVISIBLE);
        provinceView.setVisibility(View.INVISIBLE);
        showProvinceTab();
    }

    public void showWithProvinces(View layout, List<AreaInfo> provinces) {
        // The y offset is minus the anchor's measured height, so the popup's top lines up with the
        // anchor's top instead of its bottom; before the anchor is measured this offset is 0.
        showAsDropDown(layout, 0, -layout.getMeasuredHeight());
        loadProvinces(provinces);
        showLightMode();

    }

    private void onSelectionReset(boolean cityHierarchyRefresh) {
        // intentionally empty
    }

    @Override
    public void onClick(View v) {
        // A tap on the tab that is already selected does nothing; setSelected is never called on
        // the close icon, so its clicks always pass this check.
        if (v.isSelected())
            return;
        switch (v.getId()) {
            case R.id.tv_province:
                showProvinceTab();
                break;
            case R.id.tv_city:
                showCityTab();
                break;
            case R.id.tv_county:
                showCountyTab();
                break;
            case R.id.iv_right:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(AreaInfo province, AreaInfo city, AreaInfo county);
    }
}
