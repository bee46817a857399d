/*
 * Lets the user enter a new delivery address or edit an existing one, then submits it through the
 * presenter. show starts the screen with an optional address in the intent, and initView fills the
 * form from it and picks the title. The first tap on the area field loads the bundled
 * province/city/district JSON on a worker thread; mHandler passes control from the UI thread to
 * that thread and back, and then opens a three-level picker whose choice becomes the area text.
 * Saving checks the fields, builds a JSON body, and calls update when an address was passed in or
 * insert otherwise. The presenter's callbacks close the screen with RESULT_OK on state 1.
 */
package com.solnovik.exampletest.shopping;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.shopping.JsonBean;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingAddressConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingAddressModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingAddressPresenter;
import com.solnovik.exampletest.shopping.widget.ChooseAreaPopup;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.GetJsonDataUtil;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DESCRIPTION: 添加或编辑地址
 */
public class AddOrEditDeliveryAddressActivity extends BaseActivity<ShoppingAddressPresenter> implements ShoppingAddressConstract.View {
    /**
     * 加载省市地址信息
     */
    private static final int MSG_LOAD_DATA = 1;
    /**
     * 加载省市地址信息成功
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * 加载省市地址信息失败
     */
    private static final int MSG_LOAD_FAILED = 3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_contact_info)
    EditText etContactInfo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_detail_address)
    EditText tvDetailAddress;

    @BindView(R.id.iv_default_address)
    ImageView ivDefaultAddress;
    @BindView(R.id.tv_add_new_address)
    TextView tvAddNewAddress;
    /**
     * Set on the first MSG_LOAD_DATA and never cleared, so the parse runs at most once per
     * activity instance.
     */
    private Thread thread;
    /**
     * Set first thing in onDestroy, so a MSG_LOAD_SUCCESS that arrives later skips hideLoading and
     * showPickerView.
     */
    private boolean mDestroyed;
    /**
     * The picker levels, filled by initJsonData: options1Items.get(i) is province i,
     * options2Items.get(i) holds its city names, and options3Items.get(i).get(c) holds the
     * district names of city c. All three stay empty until the parse finishes, and onViewClicked
     * checks that to decide whether to load.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_LOAD_DATA comes from onViewClicked and starts the worker. The worker posts
            // MSG_LOAD_SUCCESS from initJsonData, or MSG_LOAD_FAILED from parseData.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    if (mDestroyed) {
                        break;
                    }
                    hideLoading();
                    showPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(AddOrEditDeliveryAddressActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected ShoppingAddressPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so its results come back through the
        // ShoppingAddressConstract.View methods below.
        return new ShoppingAddressPresenter(new ShoppingAddressModel(), this);
    }

    @Override
    protected void initView() {
        // Must run before the title is chosen, because nowAddress stays null until
        // initDefaultValue reads the intent.
        initDefaultValue();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(nowAddress == null ? R.string.add_new_address : R.string.edit_address));
    }

    /**
     * Starts the form for a result with request code 9. A null dataBean opens an empty form for a
     * new address; otherwise the address goes under "address" and the form edits it. A null
     * context does nothing.
     */
    public static void show(Activity context, ShoppingAddressBean.DataBean dataBean) {
        if (context != null) {
            Intent intent = new Intent(context, AddOrEditDeliveryAddressActivity.class);
            if (dataBean != null) {
                intent.putExtra("address", dataBean);
            }
            context.startActivityForResult(intent, 9);
        }
    }

    /**
     * Returns null for a null intent or when there is no "address" extra, and initView treats that
     * as add mode.
     */
    public static ShoppingAddressBean.DataBean getAddress(Intent intent) {
        if (intent != null) {
            return intent.getParcelableExtra("address");
        }
        return null;
    }

    /**
     * Null in add mode; when set, saving sends an update that carries its id_.
     */
    private ShoppingAddressBean.DataBean nowAddress;

    /**
     * The stored address_ is "area-detail" and is split on its third '-' (on the last one when it
     * has fewer), as the area always holds two. For example,
     * "Guangdong-Shenzhen-Nanshan-Keji Road 1" gives area "Guangdong-Shenzhen-Nanshan" and detail
     * "Keji Road 1". An is_default_ of "1" marks the default address.
     */
    private void initDefaultValue() {
        nowAddress = getAddress(getIntent());
        if (nowAddress != null) {
            etReceiver.setText(nowAddress.getName_());
            etContactInfo.setText(nowAddress.getPhone_());
            String full = nowAddress.getAddress_();
            // Three nested searches find the third '-'. For "A-B-C" the third search finds
            // nothing, so the next line falls back to the last '-' at index 3, giving area "A-B"
            // and detail "C".
            int split = full.indexOf("-", full.indexOf("-", full.indexOf("-") + 1) + 1);
            if (split < 0) split = full.lastIndexOf("-");
            String area = full.substring(0, split);
            String detailTextAddress = full.substring(split + 1);
            tvArea.setText(area);
            tvDetailAddress.setText(detailTextAddress);

            ivDefaultAddress.setSelected(nowAddress.getIs_default_().equals("1"));
        }
    }

    @OnClick({R.id.tv_area, R.id.iv_default_address, R.id.tv_add_new_address, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideActivitySoftInput(this);
                //软件在初始化前，需要解析省市区列表
                if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
                    showLoading();
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                } else {
                    showPickerView();
                }
                break;
            case R.id.iv_default_address:
                // The selected state of this image is the default flag that is read on save.
                ivDefaultAddress.setSelected(!ivDefaultAddress.isSelected());
                break;
            case R.id.tv_add_new_address:
                //保存地址信息
                if (TextUtils.isEmpty(getName())) {
                    T.showShort("请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(getMobile())) {
                    T.showShort("请输入电话号");
                    return;
                }
                if (TextUtils.isEmpty(getMobile())) {
                    T.showShort("请输入电话号");
                    return;
                }
                if (!StringUtil.isPhone(getMobile())) {
                    T.showShort("电话号码不正确");
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    T.showShort("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(tvDetailAddress.getText().toString().trim())) {//详细地址
                    T.showShort("请输入详细地址");
                    return;
                }
                // Body keys match the DataBean getters read in initDefaultValue. address_ comes
                // from getAddress, so area "A-B-C" with detail "Road 1" becomes "A-B-C-Road 1".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name_", getName());
                    jsonObject.put("phone_", getMobile());
                    jsonObject.put("address_", getAddress());
                    if (ivDefaultAddress.isSelected()) {
                        jsonObject.put("is_default_", "1");
                    } else {
                        jsonObject.put("is_default_", "0");
                    }
                    // Edit mode adds id_ so the update targets the existing record; add mode sends
                    // the body without an id.
                    if (nowAddress != null) {
                        jsonObject.put("id_", nowAddress.getId_());
                        mPresenter.updateShoppingAddress(Constants.Update_receiving_address, jsonObject.toString());
                    } else {
                        mPresenter.saveShoppingCart(Constants.Insert_receiving_address, jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Built on first use and then kept and reshown for the life of the activity.
     */
    OptionsPickerView pvOptions;

    private void showPickerView() {// 弹出选择器
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.size() > 0
                            ? options1Items.get(options1).getPickerViewText()
                            : "";

                    String tx2 = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(options2)
                            : "";

                    String tx3 = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3)
                            : "";

                    tvArea.setText(tx + "-" + tx2 + "-" + tx3);
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
        // Runs on both paths, so it also clears the loading that onViewClicked showed when the
        // picker opens directly.
        hideLoading();
    }

    private String getName() {
        return etReceiver.getText().toString().trim();
    }

    private String getMobile() {
        return etContactInfo.getText().toString().trim();
    }

    /**
     * Joins area and detail with '-'. initDefaultValue splits them again on the third '-' when
     * editing.
     */
    private String getAddress() {
        StringBuilder address = new StringBuilder();
        address.append(tvArea.getText().toString().trim())
                .append("-")
                .append(tvDetailAddress.getText().toString().trim());
        return address.toString();
    }

    /**
     * Runs on the worker thread. It reads the bundled province.json, flattens it into the three
     * picker lists, and then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // options1Items is replaced while the two nested lists are appended to, so index i lines
        // up across all three.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // Copies the districts into a new list for each city, nested under its province.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());//添加该城市所有地区数据
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Builds one JsonBean per element of the JSON array with Gson. On any exception it posts
     * MSG_LOAD_FAILED and returns the entries parsed so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Clears the messages already queued, so they are not handled after the activity is
     * destroyed. A success the worker posts later is ignored through mDestroyed.
     */
    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
        if (popup != null) {
            popup.exit();
        }
        popup = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private ChooseAreaPopup popup;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 5 with RESULT_OK and a data URI; any other result is ignored.
        if (requestCode == 5 && resultCode == RESULT_OK   // 判断请求码，结果码
                && data != null) { // 要确保数据不能为空
            Uri uri = data.getData(); // 得到联系人ID的URI
            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID};
            Cursor query = getContentResolver().query(uri,
                    projection, null, null, null); // 查询联系人ID的URI
            if (query == null) {
                return;
            }
            try {
                if (query.getCount() == 0) {
                    return;
                }
                query.moveToFirst();  // 移动到第一行
                // Columns 0 and 1 are DISPLAY_NAME and _ID, in projection order.
                getPhoneNumber(query.getString(0), query.getString(1));
            } finally {
                // Closes the cursor on every path, including the early return for zero rows.
                query.close();
            }
        }
    }

    /**
     * Fills the name and phone fields from the first phone row for the given contact id. Nothing
     * changes if the name or id is empty, the query returns null, or no row matches.
     */
    private void getPhoneNumber(String str, String mContactId) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(mContactId)) {
            return;
        }
        ContentResolver mContentResolver = getContentResolver();
        Cursor query = mContentResolver
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{mContactId},
                        null);
        if (query == null) {
            return;
        }
        try {
            if (query.getCount() == 0) {
                return;
            }
            query.moveToFirst();  // 移动到第一行
            String number = query.getString(
                    query.getColumnIndex("data1"));
            Log.i("获取电话", "name = " + str + ", phone = " + mContactId + ", number = " + number);
            etReceiver.setText(str);
            // Dashes are removed, so "555-0100" becomes "5550100", before the save-time phone
            // check sees it.
            etContactInfo.setText(number.replaceAll("-", ""));
            // Puts the cursor at the end of each filled field.
            etReceiver.setSelection(etReceiver.length());
            etContactInfo.setSelection(etContactInfo.length());
        } finally {
            query.close();
        }
    }

    @Override
    public void returnSaveShoppingAddress(BaseResult dataBean) {
        // State 1 shows the message and finishes with RESULT_OK for the caller started by show
        // with request code 9. Any other state shows the message and keeps the form open.
        if (dataBean.getState() == 1) {
            T.showShort(dataBean.getMsg());
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            T.showShort(dataBean.getMsg());
        }
    }

    @Override
    public void returnShoppingAddressList(ShoppingAddressBean dataBean) {
    }

    @Override
    public void updateShoppingAddress(BaseResult result) {
        // Handled the same way as returnSaveShoppingAddress.
        if (result.getState() == 1) {
            T.showShort(result.getMsg());
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void deleteShoppingAddress(BaseResult result) {

    }
}
