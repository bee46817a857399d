/*
 * Screen for sending a friend request by user name, with no presenter. searchContact lowercases
 * the typed name, stores it in searchedName and shows it in the result row. addContact then
 * refuses the current user's own name, shows a progress dialog and sends the request through
 * EMClient's contact manager on a worker thread. Back on the UI thread it closes the dialog and
 * reports success or failure in a toast.
 */
package com.solnovik.exampletest.ui.friend.activity.huanxing;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class AddContactActivity extends BaseActivity {
    private EditText usernameInput;
    private Button searchButton;
    /**
     * The last searched name; addContact sends its request to this name, not to whatever is typed
     * now.
     */
    private String searchedName;
    private TextView nameView;
    private RelativeLayout userLayout;
    private ProgressDialog progressDialog;

    @Override
    protected void initView() {
        TextView mTextView = (TextView) findViewById(R.id.add_list_friends);
        usernameInput = (EditText) findViewById(R.id.edit_note);
        String strAdd = getResources().getString(R.string.add_friend);
        mTextView.setText(strAdd);
        String strUserName = getResources().getString(R.string.user_name);
        usernameInput.setHint(strUserName);
        userLayout = (RelativeLayout) findViewById(R.id.ll_user);
        nameView = (TextView) findViewById(R.id.name);
        searchButton = (Button) findViewById(R.id.search);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; everything here talks to EMClient directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_add_contact;
    }

    public void searchContact(View v) {
        // The name is lowercased before use, so "Alice" is searched as "alice".
        final String name = usernameInput.getText().toString().toLowerCase();
        String saveText = searchButton.getText().toString();
        // Searching happens only while the button's label equals the search string; with any other
        // label the tap does nothing.
        if (getString(R.string.button_search).equals(saveText)) {
            searchedName = name;
            // searchedName is updated before the empty check, so an empty search also clears it,
            // but the result row is then not shown.
            if (TextUtils.isEmpty(name)) {
                new EaseAlertDialog(this, R.string.Please_enter_a_username).show();
                return;
            }
            userLayout.setVisibility(View.VISIBLE);
            nameView.setText(searchedName);
        }
    }

    public void addContact(View view) {
        // The check compares against the name shown in the result row, so requesting yourself only
        // shows an alert.
        if (EMClient.getInstance().getCurrentUser().equals(nameView.getText().toString())) {
            new EaseAlertDialog(this, R.string.not_add_myself).show();
            return;
        }

        progressDialog = new ProgressDialog(this);
        String stri = getResources().getString(R.string.Is_sending_a_request);
        progressDialog.setMessage(stri);
        // A new dialog is made for each request, and a touch outside it does not dismiss it while
        // the request runs.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        new Thread(new Runnable() {
            public void run() {

                try {
                    // demo use a hardcode reason here, you need let user to input if you like
                    String s = getResources().getString(R.string.Add_a_friend);
                    // Called on the worker thread; any exception is caught below and its message
                    // is appended to the failure toast.
                    EMClient.getInstance().contactManager().addContact(searchedName, s);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Both outcomes dismiss the dialog on the UI thread before the toast
                            // appears.
                            progressDialog.dismiss();
                            String s1 = getResources().getString(R.string.send_successful);
                            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                            Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    public void back(View v) {
        finish();
    }

}
