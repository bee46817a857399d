/*
 * Shows the user's featured books as a three-column grid, loaded through FeaturedPresenter with a
 * fixed JSON query that initView builds once. The presenter answers through returnFeaturedList,
 * which puts the book count in the toolbar title and wires a fresh adapter. The adapter's
 * callbacks open the detail list, or open the add screen for a new book or to edit an existing
 * one. The same query is sent again at page 0 on a new intent, and when request code 8 returns
 * RESULT_OK, so each change reloads the full list. Of the presenter callbacks, only the list
 * result and showError do any work here.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

import com.solnovik.exampletest.ui.notebook.featured.AddFeaturedBookActivity;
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
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter.FeaturedCoverAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedBookListActivity extends BaseActivity<FeaturedPresenter> implements FeaturedConstract.View {

    @BindView(R.id.rv_featured)
    RecyclerView rvFeatured;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private List<FeaturedBean.DataBean.NoteResultBean> noteResultBeans;
    private String json_String;

    /**
     * Starts the screen from any context; a null context is ignored rather than causing a crash.
     */
    public static void show(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, FeaturedBookListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the query that initView saved, and is skipped while the presenter is null.
        if (mPresenter != null){
            mPresenter.requestFeaturedList(Constants.Find_note, json_String, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_book_list;
    }

    @Override
    protected void initView() {
        initTitle();
        // The query is built once and kept in json_String, so every reload sends the same body: a
        // single type_ key whose value is the string "4", not a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        json_String = jsonObject.toString();
        mPresenter.requestFeaturedList(Constants.Find_note, json_String, 0);
    }

    @Override
    protected FeaturedPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Wires a new model and this activity as the view, so the presenter's results come back
        // through the return methods below.
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    private void initTitle() {
        setToolBar(toolbar);
        toolbar_title.setText("优题本");
    }

    @Override
    public void returnFeaturedList(FeaturedBean bean, int page) {
        // A state of 1 marks success. Any other state shows the server message in the error view
        // and leaves the current list untouched.
        if (bean.getState() == 1) {
            LogUtil.e(new Gson().toJson(bean));
            // The count is the size of the returned list, so five books give the title text
            // followed by (5).
            toolbar_title.setText("优题本(" + (bean.getData().getNote_result_().size()) + ")");
            noteResultBeans = bean.getData().getNote_result_();
            // Each successful response builds a new adapter and a new 3-column GridLayoutManager,
            // replacing the old ones instead of updating them, so the grid always mirrors the
            // latest full list.
            FeaturedCoverAdapter featuredCoverAdapter = new FeaturedCoverAdapter(this, bean.getData().getNote_result_());
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            rvFeatured.setLayoutManager(mLayoutManager);
            rvFeatured.setAdapter(featuredCoverAdapter);
            featuredCoverAdapter.setFeaturedClickListener(new FeaturedCoverAdapter.FeaturedClickListener() {
                @Override
                public void onMyItemLongClick(int myPosition, FeaturedBean.DataBean.NoteResultBean noteResultBean) {
                    // A book with no entries only shows a toast. Otherwise the detail list opens
                    // with the book and with the adapter position lowered by one, so position 3 is
                    // passed as 2.
                    if (noteResultBean.getNote_total_() == 0) {
                        T.showShort("没有优题，请添加优题");
                    } else {
                        Intent intent = new Intent(FeaturedBookListActivity.this, FeaturedDetailListActivity.class);
                        intent.putExtra("noteResultBean", noteResultBean);
                        intent.putExtra("position", myPosition - 1);
                        FeaturedDetailListActivity.show(FeaturedBookListActivity.this, intent);
                    }
                }

                @Override
                public void onAdd(int myPotion) {
                    Intent intent = new Intent(FeaturedBookListActivity.this, AddFeaturedBookActivity.class);
                    // The add screen learns its mode from the type extra: 0 here with no book, and
                    // 4 in onEdit together with the book to change.
                    intent.putExtra("type", 0);
                    AddFeaturedBookActivity.startForResult(FeaturedBookListActivity.this, intent);
                }

                @Override
                public void onEdit(int maPosition, FeaturedBean.DataBean.NoteResultBean noteResultBean) {
                    Intent intent = new Intent(FeaturedBookListActivity.this, AddFeaturedBookActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("noteResultBean", noteResultBean);
                    AddFeaturedBookActivity.startForResult(FeaturedBookListActivity.this, intent);
                }
            });
        } else {
            multipleStatusView.showError(bean.getMsg());
        }
    }

    /**
     * The remaining contract callbacks are left empty, because this screen issues only the list
     * request; only returnFeaturedList and showError do any work.
     */
    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean bean) {

    }

    @Override
    public void returnInsertFeatured(BaseResult bean) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult bean) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult bean) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult bean) {

    }

    @Override
    public void returnAddFeatured(BaseResult bean) {

    }

    @Override
    public void returnMoveFeatured(BaseResult bean) {

    }

    @Override
    public void showError(String msg) {
        // Runs the base handling first, then switches the status view to its error state with the
        // same message.
        super.showError(msg);
        multipleStatusView.showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 8 triggers a reload; a cancelled add or edit leaves the
        // current grid as it is.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            if (mPresenter != null)
                mPresenter.requestFeaturedList(Constants.Find_note, json_String, 0);
        }
    }

}
