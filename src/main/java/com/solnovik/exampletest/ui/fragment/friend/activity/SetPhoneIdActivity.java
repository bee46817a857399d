/*
 * Lets the user pick a phone tag from three rows: the device model, the device brand and an
 * unknown row. Tapping a row copies its trimmed text into tvTag, and showChoose marks every row
 * whose text matches as selected. The text field is disabled, so picking a row is the only way to
 * change the tag. The complete button returns the tag as the "province" extra with RESULT_OK.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.CounterLayout;

public class SetPhoneIdActivity extends BaseActivity {
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone_vendor)
    TextView tvPhoneVendor;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_unknown)
    TextView tvUnknown;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.counter_layout)
    CounterLayout counterLayout;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Request code 3 identifies this screen's result in the caller's onActivityResult.
     */
    public static void show(Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, SetPhoneIdActivity.class), 3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        initTitle();
        initEdit();
        initPhoneId();
    }

    private void initPhoneId() {
        // phoneVendor receives Build.MODEL and phoneSystemVersion receives Build.BRAND; a row
        // whose value is empty is hidden.
        String phoneVendor = null, phoneSystemVersion= null;
        try {
            phoneVendor = Build.MODEL;
            phoneSystemVersion = Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPhoneVendor.setText(phoneVendor);
        tvPhoneVendor.setVisibility(TextUtils.isEmpty(phoneVendor) ? View.GONE : View.VISIBLE);
        tvPhone.setText(phoneSystemVersion);
        tvPhone.setVisibility(TextUtils.isEmpty(phoneSystemVersion) ? View.GONE : View.VISIBLE);
        // Highlights whichever row matches the tag text already in tvTag before the user has
        // tapped anything.
        showChoose();
    }

    private void initEdit() {
        etTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                counterLayout.update(etTag.length());
            }
        });
        // Editing is turned off right after the counter is wired, so the tag can only come from
        // the rows.
        etTag.setEnabled(false);
    }

    private String getEdit() {
        return etTag.getText().toString().trim();
    }

    private void initTitle() {
        tvTitle.setText(getResources().getString(R.string.my_phone_tag));
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.complete));
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_phone_id;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created because this screen makes no model calls.
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_unknown, R.id.tv_phone_vendor, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                next();
                break;
            case R.id.tv_unknown:
            case R.id.tv_phone_vendor:
            case R.id.tv_phone:
                // The cast holds because all three cases are TextView fields. For example, tapping
                // a model row reading " Pixel " sets tvTag to "Pixel".
                tvTag.setText(((TextView) view).getText().toString().trim());
                showChoose();
                break;
        }
    }

    private void next() {
        Intent intent = getIntent();
        // The launching intent is reused as the result, so any extras it already carried go back
        // along with "province".
        intent.putExtra("province", tvTag.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void showChoose() {
        // A row is selected only if its trimmed text equals tvTag's trimmed text.
        String tag = tvTag.getText().toString().trim();
        // Rows with equal text are highlighted together; for example, if the model and brand are
        // both "Nokia", tapping either row selects both.
        tvPhoneVendor.setSelected(tvPhoneVendor.getText().toString().trim().equals(tag));
        tvPhone.setSelected(tvPhone.getText().toString().trim().equals(tag));
        tvUnknown.setSelected(tvUnknown.getText().toString().trim().equals(tag));
    }
}
