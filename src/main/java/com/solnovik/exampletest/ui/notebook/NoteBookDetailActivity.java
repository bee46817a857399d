/*
 * Shows the detail of one excerpt. start opens the screen with the id under "id_". initData first
 * shows any "content" extra, then asks ExcerptPresenter for the detail, sending a JSON body that
 * carries the id. When the reply arrives, onDetailLoaded replaces the text on state 1 or shows the
 * server message otherwise. The other ExcerptContract.View2 callbacks have empty bodies in this
 * class.
 */
package com.solnovik.exampletest.ui.notebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteBookDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private String content;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Puts the id under "id_", the key initData reads back, and opens the screen for result under
     * request code 19.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, NoteBookDetailActivity.class);
        intent.putExtra("id_", id);
        activity.startActivityForResult(intent, 19);
    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle bundle) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }


    @Override
    public void onDetailLoaded(ExcerptDetailBean1 result) {
        // State 1 marks success. Any other state leaves the current text and shows the server
        // message as a long toast.
        if (result.getState() == 1) {
            tv_content.setText(result.getData().getContent_());
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Text passed under "content" is shown before the network reply arrives. start does not
        // add this extra, so a screen opened through start shows an empty TextView until the
        // detail loads.
        content = getIntent().getStringExtra("content");
        tv_content.setText(content);
        toolbar_title.setText("摘记详情");
        // The request body is the JSON object {"id_": id}. A failure to put the id is only
        // printed, and the request still goes out with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadDetail(ApiConstants.GET_EXCERPT_DETAIL, jsonObject.toString());
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_nootbook_detail;
    }


    /**
     * The remaining callbacks belong to the shared excerpt contract and do nothing on this screen.
     */
    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean result) {

    }

    @Override
    public void onUploadResult(BaseResult result, String type) {

    }

    @Override
    public void onSaveResult(BaseResult result) {

    }

    @Override
    public void onSimpleResult(BaseResult result) {

    }

    @Override
    public void onCommitResult(BaseResult result) {

    }


    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean result, String type) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }
}
