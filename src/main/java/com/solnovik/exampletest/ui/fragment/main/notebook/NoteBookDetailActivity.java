/*
 * Shows one excerpt's text: initView fills the content view from the launching intent, then asks
 * ExcerptPresenter (built with an ExcerptModel in initPresenter) for the detail at
 * Constants.Find_abstract_detail with a JSON body holding the "id_" extra. The presenter answers
 * through returnExcerptListDetail1, the only ExcerptConstract.View callback here with a body,
 * which overwrites the text on success.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteBookDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View {
    private String content;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Puts the given string under the "id_" key and starts the screen for a result with request
     * code 19, so the caller's onActivityResult sees that code when this screen closes.
     */
    public static void show(Activity activity, String content) {
        Intent intent = new Intent(activity, NoteBookDetailActivity.class);
        intent.putExtra("id_", content);
        activity.startActivityForResult(intent, 19);
    }
    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nootbook_detail;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // The text from the "content" extra is shown at once and stays if the request fails; a
        // successful reply replaces it.
        content = getIntent().getStringExtra("content");
        tv_content.setText(content);
        toolbar_title.setText("摘记详情");
        // The body is {"id_": <extra>}; with a null extra, put removes the key instead, so the
        // request goes out as {}.
        JSONObject object = new JSONObject();
        try {
            object.put("id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestExcerptDetail1(Constants.Find_abstract_detail, object.toString());

    }

    @Override
    public void returnExcerptList(ExcerptBean bean, int moreType) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult bean) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult bean) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult bean) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult bean) {

    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean bean) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult bean) {

    }

    @Override
    public void returnAddExcerpt(BaseResult bean) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 bean) {
        // State 1 is treated as success and the content view gets the returned content_; any other
        // state passes the response message to T.showShort instead.
        if(bean.getState()==1) {
            tv_content.setText(bean.getData().getContent_());
        }else{
            T.showShort(bean.getMsg());
        }
    }
}
