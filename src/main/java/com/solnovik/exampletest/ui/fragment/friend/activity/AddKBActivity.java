/*
 * Lets the user type a name and look that user up before opening their detail screen. A text
 * watcher keeps the find button and clear icon in step with whether the trimmed input is empty.
 * Tapping find rejects the signed-in user's own name, otherwise wraps the trimmed name in JSON
 * under "im_name_" and asks the presenter for user details. The answer comes back through
 * return_userDetail, which either opens KbDetailActivity or shows a not-found toast. getFriend and
 * getContacts call the Hyphenate contact manager off the main thread and post every toast back
 * with runOnUiThread.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.UserConstract;
import com.solnovik.exampletest.ui.fragment.friend.model.UserModel;
import com.solnovik.exampletest.ui.fragment.friend.presenter.UserPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddKBActivity extends BaseActivity<UserPresenter> implements  UserConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_et_clear)
    ImageView ivEtClear;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    private List<EaseUser> contactList = new ArrayList<>();

    /**
     * A null context is ignored; the intent carries no extras, so the screen always opens with
     * empty input.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, AddKBActivity.class));
        }
    }

    private void initInput() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onEdit();
            }
        });
        // The watcher is attached first, so this reset runs onEdit once and starts the screen with
        // find disabled and the clear icon hidden.
        etName.setText(null);
    }

    /**
     * Trimming makes whitespace-only input count as empty, e.g. "  " becomes "" and disables find.
     */
    public String getEdit() {
        return etName.getText().toString().trim();
    }

    private void onEdit() {
        boolean isEmpty = TextUtils.isEmpty(getEdit());
        tvFind.setEnabled(!isEmpty);
        // INVISIBLE rather than GONE keeps the icon's space, so the input field does not shift as
        // text appears.
        ivEtClear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        ivEtClear.setEnabled(!isEmpty);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        initInput();
    }

    @Override
    protected UserPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new UserPresenter(new UserModel(), this);
    }

    @OnClick({R.id.iv_et_clear, R.id.tv_find, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_et_clear:
                // Clearing fires afterTextChanged, which disables find and hides this icon again.
                etName.setText(null);
                break;
            case R.id.tv_find:
                // The self-check compares the trimmed text, the same text the request below sends.
                if (EMClient.getInstance().getCurrentUser().equals(getEdit())) {
                    new EaseAlertDialog(this, R.string.not_add_myself).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("im_name_", etName.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // No result is returned here; the presenter answers asynchronously through
                    // return_userDetail.
                    mPresenter.requestUserDetail(Constants.Find_user_message, jsonObject.toString(), false, true);
                }
                break;
        }
    }

    /**
     * MyAsyncTask calls this from doInBackground, so both toasts are posted with runOnUiThread
     * rather than shown directly.
     */
    private Map<String, EaseUser> getContacts() {

        try {
            List<String> contactList = EMClient.getInstance().contactManager().getAllContactsFromServer();
            for (String s : contactList) {
                EaseUser user = DemoHelper.getInstance().getUserInfo(s);
                // This compares the raw, untrimmed text, unlike the lookup in onViewClicked, so
                // "bob " does not match "bob".
                if (user.getUsername().equals(etName.getText().toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort("添加好友请求已发送");
                        }
                    });
                }
                // Each fetched user gets its initial letter set, whether or not it matched the
                // typed name.
                EaseCommonUtils.setUserInitialLetter(user);
            }
        } catch (HyphenateException e) {
            e.printStackTrace();

            // The failure toast appends the exception message to the localized failure prefix.
            runOnUiThread(new Runnable() {
                public void run() {
                    String s1 = getResources().getString(R.string.Request_add_buddy_failure);
                    Toast.makeText(getApplicationContext(), s1 + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
            });
        }

        // Every path that returns gives null; callers get no map.
        return null;
    }

    /**
     * 添加好友
     */
    public void getFriend() {
        // The emptiness test uses the untrimmed text, so whitespace-only input passes and is sent
        // as the contact name.
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            // The contact request runs on a new thread, and each toast is posted back through
            // runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        String s = getResources().getString(R.string.Add_a_friend);
                        // The localized Add_a_friend string is sent as the request's reason text.
                        EMClient.getInstance().contactManager().addContact(etName.getText().toString(), s);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                String s1 = getResources().getString(R.string.send_successful);
                                Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (final HyphenateException e) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // A not-logged-in error gets its own toast; any other code shows
                                // the failure prefix plus the exception message.
                                if (e.getErrorCode() == EMError.USER_NOT_LOGIN) {
                                    T.shortLong("环信用户未登陆");
                                } else {
                                    String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                                    Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                                LogUtil.e("zzzzzzzz", "zzzzzz" + e.getErrorCode());
                            }
                        });
                    }
                }
            }).start();
        } else {
            T.showShort("名字不能为空");
        }
    }


    @Override
    public void returnHuanxingResult(BaseResult bean) {

    }

    @Override
    public void return_modifyUserDetail(BaseResult bean) {

    }

    @Override
    public void return_userDetail(MyUserBean bean, boolean refush) {
        // State 1 means the user was found; their id and login name are passed to the detail
        // screen.
        if(bean.getState() == 1){
            KbDetailActivity.show(AddKBActivity.this,bean.getData().getId_(),bean.getData().getLogin_name_());
        }else {
            T.showShort("找不到该用户");
        }
    }

    @Override
    public void returnUploadResult(BaseResult result) {

    }

    private void initRecommend() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_kb;
    }

    /**
     * Only doInBackground does work: it runs getContacts on the task's worker thread, and the
     * other hooks just call super.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {

            // getContacts returns null, so nothing is passed on to onPostExecute.
            getContacts();

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

    }


}
