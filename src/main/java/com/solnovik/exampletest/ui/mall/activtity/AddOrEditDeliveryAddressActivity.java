/*
 * Lets the user add a new delivery address or edit one passed in the intent, checks the form, and
 * hands the result to the presenter. When the area field is tapped while the province, city and
 * area lists are still empty, the asset province.json is parsed on a worker thread. The
 * main-thread handler then shows the picker, and later taps reuse the loaded lists. Area text and
 * detail are saved as one string joined with "-", which fillAddressData splits back when editing.
 * A contact picked with request code 5 fills the name and phone fields, and onAddressSaved returns
 * RESULT_OK and closes the screen.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.bean.shopping.JsonBean;
import com.solnovik.exampletest.ui.mall.contract.AddressContract;
import com.solnovik.exampletest.ui.mall.presenter.AddressEditPresenter;
import com.solnovik.exampletest.utils.AssetReader;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.AreaPopupWindow;
import com.solnovik.exampletest.widget.KeyboardStateObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新增、编辑收货地址
 */
public class AddOrEditDeliveryAddressActivity extends BaseActivity<AddressEditPresenter> implements AddressContract.EditView {

    /**
     * These view fields are assigned by AddOrEditDeliveryAddressActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_contact_info)
    EditText etContactInfo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress; //详细地址
    @BindView(R.id.iv_default_address)
    ImageView ivDefaultAddress;
    @BindView(R.id.tv_add_new_address)
    TextView tvAddNewAddress; //新增按钮

    @BindView(R.id.fl_1)
    FrameLayout fl_1;

    private AreaPopupWindow loadingDialog3;

    @Override
    protected AddressEditPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AddressEditPresenter(this);
    }

    /**
     * Null when adding. fillAddressData sets it from the intent extra, and a non-null value
     * switches both the title and the save path to editing.
     */
    private AddressBean address;

    public static AddressBean getAddressFromIntent(Intent intent) {
        // Gives null for a null intent or when no "address" extra was put, which is the case when
        // start got a null address.
        return intent == null ? null : intent.<AddressBean>getParcelableExtra("address");
    }

    /**
     * The area and the detail are joined with "-". fillAddressData splits a saved address at its
     * third "-", so "广东-深圳-南山-科技路1号" gives area "广东-深圳-南山" and detail "科技路1号".
     */
    private String getFullAddress() {
        return tvArea.getText().toString().trim() + "-" + tvDetailAddress.getText().toString().trim();
    }

    /**
     * The getters return trimmed text, so the same values are used for validation and for the
     * saved data.
     */
    private String getPhone() {
        return etContactInfo.getText().toString().trim();
    }

    private String getReceiverName() {
        return etReceiver.getText().toString().trim();
    }

    //拿到联系人信息
    private void fillContactFromPicker(String name, String phone) {
        // If either value is empty, the fields keep their current text.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone))
            return;

        // The second argument is used as the CONTACT_ID selection value; onActivityResult passes
        // the picked row's _ID here.
        final Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{phone}, null);
        if (phones == null) {
            return;
        }

        try {
            // With no matching phone row the fields stay unchanged, and the finally block still
            // closes the cursor.
            if (phones.getCount() == 0) {
                return;
            }

            // Only the first matching number is used.
            phones.moveToFirst();
            final int columnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            final String number = phones.getString(columnIndex);

            final String contactInfo = "name = " + name + ", phone = " + phone + ", number = " + number;
            final EditText etName = etReceiver;
            etName.setText(name);
            EditText etPhone = etContactInfo;
            // Dashes are stripped, so "123-456-7890" becomes "1234567890".
            etPhone.setText(number.replaceAll("-", ""));

            // Puts the cursor at the end of each filled field.
            etName.setSelection(etName.length());
            etPhone.setSelection(etPhone.length());

        } finally {
            phones.close();
        }
    }

    //如果地址非空，填充数据
    private void fillAddressData() {
        address = getAddressFromIntent(getIntent());
        if (address != null) {
            etReceiver.setText(address.getName());
            etContactInfo.setText(address.getMobile());
            // The area part always holds two "-", so the split is at the third "-". With fewer, the
            // last "-" is used. The saved address must contain at least one "-". With none, the
            // split index is -1 and substring(0, -1) throws.
            String full = address.getAddress();
            int split = full.indexOf("-", full.indexOf("-", full.indexOf("-") + 1) + 1);
            if (split < 0) split = full.lastIndexOf("-");
            String area = full.substring(0, split);
            String detailAddress = full.substring(split + 1);
            tvArea.setText(area);
            tvDetailAddress.setText(detailAddress);
            // An isDefault of 1 selects the default toggle; any other value clears it.
            ivDefaultAddress.setSelected(address.isDefault() == 1 ? true : false);
        }
    }

    //省市区三级数据
    private List<JsonBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the city names of provinces.get(i), and areas.get(i).get(j) holds the
     * area names of city j in that province. The picker's three indices depend on these lists
     * lining up.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    /**
     * Created on the first MSG_LOAD_CITY_DATA. Later load messages do nothing while it is
     * non-null.
     */
    private Thread cityDataThread;
    /**
     * Set in onDestroy so that a MSG_LOAD_SUCCESS arriving afterwards does not show the picker.
     */
    private boolean destroyed;

    private static final int MSG_LOAD_CITY_DATA = 0X0001; //开始在子线程加载城市数据
    private static final int MSG_LOAD_SUCCESS = 0X0002; //城市数据加载完成
    private static final int MSG_PARSE_FAILED = 0X0003; //解析失败

    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that creates
     * it, here the activity's main thread. Messages sent from the loader thread are therefore
     * handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_CITY_DATA:
                    if (cityDataThread == null) {
                        cityDataThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //解析文件数据和封装数据（耗时）
                                loadCityData();
                            }
                        });

                        cityDataThread.start();
                    }

                    break;

                case MSG_LOAD_SUCCESS:
                    if (destroyed) {
                        break;
                    }
                    hideLoading();
                    showCityPicker();
                    break;

                // Only shows a toast. loadCityData still goes on with the list it got back and
                // posts MSG_LOAD_SUCCESS.
                case MSG_PARSE_FAILED:
                    Toast.makeText(AddOrEditDeliveryAddressActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It sets provinces, then appends one city-name list and one list
     * of area lists per province. For example, a province with two cities of 3 and 4 areas adds a
     * 2-item city list and an area list with sizes 3 and 4.
     */
    private void loadCityData() {
        AssetReader reader = new AssetReader();
        String data = reader.readAssetAsString(this, "province.json"); //获取assets目录下的json文件数据

        //将地址json转成对象
        final ArrayList<JsonBean> arrayList = parseCityJson(data);
        provinces = arrayList;

        for (int a = 0; a < arrayList.size(); a++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int b = 0; b < arrayList.get(a).getCityList().size(); b++) {//遍历该省份的所有城市
                String CityName = arrayList.get(a).getCityList().get(b).getName();//拿到城市名
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(arrayList.get(a).getCityList().get(b).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            cities.add(CityList);

            areas.add(Province_AreaList);
        }

        // Posting through handler moves the picker display back onto the main thread.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Kept apart from handler because removeCallbacksAndMessages(null) on it must only cancel the
     * delayed re-show of fl_1, not the city-data messages.
     */
    private final Handler keyboardHandler = new Handler();

    private void registerKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardStateChanged(int keyboardHight, boolean shown) {
                // When the keyboard shows, fl_1 is hidden at once and any pending re-show is
                // cancelled. When it hides, fl_1 comes back after 200 ms, so a hide followed
                // quickly by a show leaves it hidden.
                if (shown) {
                    keyboardHandler.removeCallbacksAndMessages(null);
                    fl_1.setVisibility(View.GONE);
                } else {
                    keyboardHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fl_1.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * 跳转
     */
    public static void start(Activity activity, AddressBean address) {
        // A null activity is ignored. Request code 9 gets RESULT_OK back from onAddressSaved.
        if (activity != null) {
            Intent intent = new Intent(activity, AddOrEditDeliveryAddressActivity.class);
            if (address != null)
                intent.putExtra("address", address);

            activity.startActivityForResult(intent, 9);
        }
    }

    /**
     * 点击事件
     */
    @SingleClick(ignoreView = R.id.iv_default_address)
    @OnClick({R.id.iv_left, R.id.tv_area, R.id.tv_add_new_address, R.id.iv_default_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_default_address:
                // Toggles the selection; on save, the selected state becomes isDefault 1 and the
                // unselected state 0.
                ivDefaultAddress.setSelected(!ivDefaultAddress.isSelected());
                break;

            case R.id.tv_add_new_address: //添加、编辑
                // Checks run in order and stop at the first failure with a toast: name, phone
                // present, phone format, area, then detail.
                if (TextUtils.isEmpty(getReceiverName())) {
                    ToastUtils.showLongToast("请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(getPhone())) {
                    ToastUtils.showLongToast("请输入电话号");
                    return;
                }
                if (TextUtils.isEmpty(getPhone())) {
                    ToastUtils.showLongToast("请输入电话号");
                    return;
                }

                if (!StringUtils.isPhoneNumber(getPhone())) {
                    ToastUtils.showLongToast("电话号码不正确");
                    return;
                }

                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    ToastUtils.showLongToast("请选择省市区");
                    return;
                }

                if (TextUtils.isEmpty(tvDetailAddress.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入详细地址");
                    return;
                }

                // Editing keeps the original id and sends a whole bean to update; adding passes
                // the separate fields to add.
                if (address != null) { //编辑
                    //id,fullAddress,phone,receiverName,isDefault
                    AddressBean addressBean = new AddressBean(address.getId(),
                            getFullAddress(), getPhone(),
                            getReceiverName(), ivDefaultAddress.isSelected() ? 1 : 0);

                    this.presenter.update(addressBean);
                } else {
                    this.presenter.add(getReceiverName(), getFullAddress(), getPhone(), ivDefaultAddress.isSelected() ? 1 : 0);
                }

                break;
            case R.id.tv_area: //地区
                KeyboardUtils.hideActivitySoftInput(this);
                // Any empty list means the data is not loaded yet. The loading indicator stays
                // until MSG_LOAD_SUCCESS hides it.
                if (provinces.size() == 0 || cities.size() == 0 || areas.size() == 0) {//数据为空，解析并显示
                    showLoading();
                    // This message only starts the loader thread. The picker opens when
                    // MSG_LOAD_SUCCESS arrives.
                    handler.sendEmptyMessage(MSG_LOAD_CITY_DATA);
                } else {//数据非空，直接显示
                    showCityPicker();
                }
                break;
        }
    }

    /**
     * Built on the first show and reused afterwards, so it keeps the lists it was given at that
     * time.
     */
    OptionsPickerView cityPicker;

    private void showCityPicker() {
        if (cityPicker == null) {
            cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String provinceText = "";
                    String cityText = "";
                    String areaText = "";
                    // Each level is read only when its list is non-empty, and an empty level
                    // leaves an empty segment. For example, a city with no areas gives "广东-深圳-".
                    if (provinces.size() > 0) {
                        provinceText = provinces.get(options1).getPickerViewText();
                    }

                    if (cities.size() > 0 && cities.get(options1).size() > 0) {
                        cityText = cities.get(options1).get(option2);
                    }

                    if (cities.size() > 0
                            && areas.get(options1).size() > 0
                            && areas.get(options1).get(option2).size() > 0) {
                        areaText = areas.get(options1).get(option2).get(options3);
                    }
                    //设置文本
                    String AddressText = provinceText + "-" + cityText + "-" + areaText;
                    tvArea.setText(AddressText);
                }
            }).setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            cityPicker.setPicker(provinces, cities, areas);//三级联动数据
        }

        cityPicker.show();
        hideLoading();
    }

    @Override
    public void onAddressSaved() {
        ToastUtils2.showCenterToast("保存成功");
        // The result intent carries no data; the caller only learns that a save happened.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 5 is the contact pick. The chosen contact's display name and _ID are read
        // from the returned URI.
        if (requestCode == 5 && resultCode == RESULT_OK) { //选择联系人
            if (data == null)
                return;

            final Uri uri = data.getData();

            final String[] contact = new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone._ID
            };

            final Cursor cursor = getContentResolver().query(uri, contact, null, null, null);
            if (cursor == null) {
                return;
            }

            try {
                if (cursor.getCount() == 0) {
                    return;
                }

                cursor.moveToFirst();
                // Column order follows the projection: 0 is DISPLAY_NAME and 1 is _ID, which is
                // passed on as the phone argument.
                final String name = cursor.getString(0);
                final String phone = cursor.getString(1);
                fillContactFromPicker(name, phone);

            } finally {
                cursor.close();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected void initData() {
        // Must run first, because the title below is chosen by whether address was set.
        fillAddressData();

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(address == null ? R.string.add_new_address : R.string.edit_address));

        registerKeyboardListener();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();

        // Pending handler messages are dropped, so a queued MSG_LOAD_SUCCESS is not handled after
        // destroy. One the loader thread posts later is ignored through destroyed.
        if (loadingDialog3 != null) {
            loadingDialog3.release();
        }
        loadingDialog3 = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Parses a JSON array into JsonBean objects with Gson, one per element. Invalid JSON, or an
     * element that is not an object, stops the parse and posts MSG_PARSE_FAILED. The beans parsed
     * before the error are returned, so a null or malformed string gives an empty list.
     */
    public ArrayList<JsonBean> parseCityJson(String json) {
        final ArrayList<JsonBean> dataList = new ArrayList<>();
        try {
            final JSONArray data = new JSONArray(json);
            final Gson gson = new Gson();

            for (int i = 0; i < data.length(); i++) {
                final JSONObject object = data.optJSONObject(i);
                final JsonBean jsonBean = gson.fromJson(object.toString(), JsonBean.class);
                dataList.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }

        return dataList;
    }
}
