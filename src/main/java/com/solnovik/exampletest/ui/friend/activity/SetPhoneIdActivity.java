/*
 * Lets the user pick a phone tag from three rows: the device vendor, a phone number from
 * PhoneInfoUtils, and the tv_unknown row. The chosen tag is returned to the caller. Tapping a row
 * copies its trimmed text into tvTag, and refreshSelectedState then marks the matching row.
 * tv_right puts tvTag's text in the result under "province" and finishes. start launches this
 * screen with request code 3.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.PhoneInfoUtils;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.textview.CounterLayout;

public class SetPhoneIdActivity extends BaseActivity {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.counter_layout)
    CounterLayout counterLayout;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.tv_phone_vendor)
    TextView tvPhoneVendor;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_unknown)
    TextView tvUnknown;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * No presenter is created, and this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_phone_id;
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_phone_vendor, R.id.tv_phone, R.id.tv_unknown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                returnResult();
                break;
            case R.id.tv_phone_vendor:
            case R.id.tv_phone:
            case R.id.tv_unknown:
                // The cast holds because all three ids are TextView rows. The text is trimmed so
                // the equality check in refreshSelectedState matches.
                tvTag.setText(((TextView) view).getText().toString().trim());
                refreshSelectedState();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        initTitleViews();
        initTagInput();
        initPhoneInfo();
    }

    /**
     * initial TextWatcher
     */
    private void initTagInput() {
        etTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length, including spaces, so "ab " counts as 3.
                counterLayout.setCurrentCount(etTag.length());
            }
        });
        // The field is disabled after the watcher is added, so text set from code still updates
        // the counter.
        etTag.setEnabled(false);
    }

    /**
     * 初始化手机信息
     */
    private void initPhoneInfo() {
        // If PhoneInfoUtils throws, both values stay null, both rows are hidden
        // (TextUtils.isEmpty(null) is true), and the screen carries on.
        String phoneVendor = null;
        String phoneNum = null;

        try {
            phoneVendor = PhoneInfoUtils.getPhoneVendor();
            phoneNum = PhoneInfoUtils.getPhone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPhoneVendor.setText(phoneVendor);
        tvPhoneVendor.setVisibility(TextUtils.isEmpty(phoneVendor) ? View.GONE : View.VISIBLE);
        tvPhone.setText(phoneNum);
        tvPhone.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
        // With an empty tag, any row whose text is empty counts as selected. For example, a blank
        // phone number leaves tvPhone hidden but selected.
        refreshSelectedState();
    }

    private String getTagText() {
        return etTag.getText().toString().trim();
    }

    private void initTitleViews() {
        tvTitle.setText(getResources().getString(R.string.my_phone_tag));
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.complete));
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 返回选择的值
     */
    private void returnResult() {
        // Reuses the launching intent as the result, so the caller gets back its own extras plus
        // "province". That value is empty if no row was tapped.
        Intent intent = getIntent();
        intent.putExtra("province", tvTag.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A null activity is ignored. The caller must handle request code 3 in its own
     * onActivityResult.
     */
    public static void start(Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, SetPhoneIdActivity.class), 3);
        }
    }


    private void refreshSelectedState() {
        // A row is selected only when its trimmed text equals tvTag's trimmed text.
        String tag = tvTag.getText().toString().trim();
        tvPhoneVendor.setSelected(tvPhoneVendor.getText().toString().trim().equals(tag));
        tvPhone.setSelected(tvPhone.getText().toString().trim().equals(tag));
        tvUnknown.setSelected(tvUnknown.getText().toString().trim().equals(tag));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super, because this screen starts nothing for result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
