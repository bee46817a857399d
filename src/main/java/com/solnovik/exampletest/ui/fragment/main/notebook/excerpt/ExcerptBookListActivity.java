/*
 * Shows the excerpt notebooks in a three-column grid, using ExcerptPresenter with ExcerptModel.
 * initView builds a JSON query, keeps it in json_String and requests page 0. The presenter answers
 * through returnExcerptList. On success that callback fills the title count and installs a new
 * ExcerptCoverAdapter, whose callbacks open the detail screen, or AddExcerptBookActivity to add or
 * edit. The same stored query is sent again from onNewIntent and when request 7 returns OK. An OK
 * result for request 19 is passed on to this activity's own caller, and then the activity
 * finishes. The other contract callbacks do nothing.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptBookActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter.ExcerptCoverAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcerptBookListActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View {
    @BindView(R.id.rv_featured)
    RecyclerView rvFeatured;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    private List<ExcerptBean.DataBean.NoteResultBean> noteResultBeans;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * The query from initView, kept so the refreshes in onNewIntent and onActivityResult repeat
     * the same request.
     */
    private String json_String;

    /**
     * Returns silently when context is null. It starts the list as a plain activity with no result
     * expected.
     */
    public static void show(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, ExcerptBookListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the list for a result with request code 19 and adds the topic under "topic_tag". A
     * null activity makes this a no-op.
     */
    public static void show(Activity activity, String topic) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ExcerptBookListActivity.class);
        intent.putExtra("topic_tag", topic);
        activity.startActivityForResult(intent, 19);
    }

    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_book_list;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refetches page 0 with the stored query whenever the activity is handed a new intent.
        if (mPresenter != null) {
            mPresenter.requestExcerptList(Constants.Find_note, json_String, 0);
        }
    }

    @Override
    protected void initView() {
        initTitle();
        // Builds a one-key JSON object under "type_". put only throws JSONException for unusable
        // values, so the catch just logs.
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("type_", " 1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        json_String = mJsonObject.toString();
        // Page index 0 requests the first page. The result arrives asynchronously in
        // returnExcerptList.
        mPresenter.requestExcerptList(Constants.Find_note, json_String, 0);
    }

    private void initTitle() {
        setToolBar(toolbar);
        toolbar_title.setText(getResources().getString(R.string.notes));
    }

    @Override
    public void returnExcerptList(ExcerptBean mExcerptBean, int pageIndex) {
        // A state of 1 counts as success. Any other state puts the response's msg in the error
        // view and leaves the grid untouched.
        if (mExcerptBean.getState() == 1) {
            multipleStatusView.showContent();
            // The title gets the notebook count appended. With 5 notebooks it becomes the notes
            // string followed by "(5)".
            toolbar_title.setText(getResources().getString(R.string.notes) + "(" + mExcerptBean.getData().getNote_result_().size() + ")");
            noteResultBeans = mExcerptBean.getData().getNote_result_();
            // Each response builds a new adapter and layout manager, so a refresh replaces the
            // grid and its click listener outright.
            ExcerptCoverAdapter mExcerptCoverAdapter = new ExcerptCoverAdapter(this, mExcerptBean.getData().getNote_result_());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            rvFeatured.setLayoutManager(gridLayoutManager);
            rvFeatured.setAdapter(mExcerptCoverAdapter);
            mExcerptCoverAdapter.setFeaturedClickListener(new ExcerptCoverAdapter.FeaturedClickListener() {


                @Override
                public void onMyItemClick(int position, ExcerptBean.DataBean.NoteResultBean bean) {
                    Intent intent = new Intent(ExcerptBookListActivity.this, ExcerptDetailListActivity.class);
                    intent.putExtra("noteResultBean", bean);
                    // The adapter position is shifted down by one before it is passed on, so a
                    // click at position 3 arrives as 2.
                    intent.putExtra("position", position-1);
                    intent.putExtra("id", bean.getId_());
                    ExcerptDetailListActivity.show(ExcerptBookListActivity.this, intent);
                }

                @Override
                public void onAdd(int position) {
                    Intent intent = new Intent(ExcerptBookListActivity.this, AddExcerptBookActivity.class);
                    // "type" 0 opens the add screen with no notebook. In onEdit, 1 opens it with
                    // the clicked bean attached.
                    intent.putExtra("type", 0);
                    AddExcerptBookActivity.launch(ExcerptBookListActivity.this, intent);
                }

                @Override
                public void onEdit(int position, ExcerptBean.DataBean.NoteResultBean bean) {
                    Intent intent = new Intent(ExcerptBookListActivity.this, AddExcerptBookActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("noteResultBean", bean);
                    AddExcerptBookActivity.launch(ExcerptBookListActivity.this, intent);
                }
            });
        } else {
            multipleStatusView.showError(mExcerptBean.getMsg());
        }
    }

    @Override
    public void returnInsertExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult baseResult) {

    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean excerptListDetailBean) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 mExcerptListDetailBean1) {

    }

    @Override
    public void showError(String error) {
        // Besides the base handling, shows the message in the status view so the screen does not
        // stay in its previous state.
        super.showError(error);
        multipleStatusView.showError(error);
    }

    @Override
    public void returnAddExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult baseResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 7 returning OK reloads the list with the stored query.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            if (mPresenter!=null){
                mPresenter.requestExcerptList(Constants.Find_note, json_String, 0);
            }
        } else if (requestCode == 19 && resultCode == RESULT_OK) {//摘记
            // For request 19 the child's "rowsBeanList" is copied into a new result, tagged with
            // topic_tag "摘记", and returned. Finishing then hands it back to whoever started this
            // list with code 19.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("rowsBeanList", data.getParcelableArrayListExtra("rowsBeanList"));
            intent.putExtra("topic_tag", "摘记");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
