/*
 * Shows the 优题本 book covers in a three-column grid. The list is reloaded from the server on every
 * resume, and again when a child screen returns RESULT_OK with request code 8.
 * requestFeaturedBooks sends a JSON body to the presenter. showFeatured receives the result and
 * builds a fresh adapter wired to CoverListener, while showToast also puts errors into the status
 * view. A cover click opens AddFeaturedBookActivity in add mode (type 0) or edit mode (type 4,
 * carrying the bean). The toolbar's tv_share is relabelled as a download action that opens a
 * dialog, and confirming the dialog copies a link to the clipboard. The other contract callbacks
 * are left empty.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.featured.FeaturedCoverAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优题本页面
 */
public class FeaturedBookListActivity extends BaseActivity<FeaturedPresenter> implements
        FeaturedContract.FeaturedView {

    @BindView(R.id.rv_featured)
    RecyclerView rvFeatured;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * The layout must contain every id bound above, or binding fails when the activity is created.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_book_list;
    }

    @Override
    protected void initData() {
        initViews();
    }

    /**
     * Turns the generic tv_share toolbar text into a visible blue "下载" label sized 17sp. Its click
     * is routed through onViewClicked.
     */
    private void initViews() {
        initToolbar(toolbar);
        toolbar_title.setText("优题本");
        tv_share.setText("下载");
        tv_share.setTextColor(Color.parseColor("#0078FF"));
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_share.setVisibility(View.VISIBLE);
    }

    /**
     * Each error shows both as a toast and as the error state of multipleStatusView, which covers
     * the grid.
     */
    @Override
    public void showToast(String s) {
        super.showToast(s);
        multipleStatusView.showError(s);
    }

    /**
     * The presenter gets this activity as its view, so its results come back through the
     * FeaturedView methods below.
     */
    @Override
    protected FeaturedPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    @Override
    public void onUploadResult(BaseResult result, String imagePath) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void onReplyResult(BaseResult result) {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> list, boolean isPrev, boolean isNext, int type) {

    }

    @Override
    public void showDetail(FeaturedDetailBean detailBean, boolean canReply) {

    }

    @Override
    public void onSendResult(BaseResult result) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    /**
     * Every call replaces the adapter and layout manager, so a reload rebuilds the grid instead of
     * updating it in place.
     */
    @Override
    public void showFeatured(FeaturedBean bean, String message) {
        // Only state 1 counts as success. Any other state shows bean's message in the status view
        // and leaves the previous grid in place.
        if (bean.getState() == 1) {
            FeaturedCoverAdapter featuredCoverAdapter = new FeaturedCoverAdapter(bean.getData().getNote_result_());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            rvFeatured.setLayoutManager(gridLayoutManager);
            rvFeatured.setAdapter(featuredCoverAdapter);
            featuredCoverAdapter.setClickListener(new CoverListener());

        } else {
            multipleStatusView.showError(bean.getMsg());

        }
    }

    /**
     * Builds the body {"type_":"4"} and passes it with the list endpoint and "0" to the presenter.
     * If the put fails, the catch only logs, and the request is still sent with whatever the
     * object holds.
     */
    public void requestFeaturedBooks() {
        JSONObject object = new JSONObject();
        try {
            object.put("type_", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadFeatured(ApiConstants.FEATURED_NOTE_LIST, object.toString(), "0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            requestFeaturedBooks();
        }
    }

    /**
     * Because this runs on every return to the screen, the first load happens here rather than in
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestFeaturedBooks();
    }

    /**
     * 优题本操作返回
     */
    class CoverListener implements FeaturedCoverAdapter.CoverClickListener {
        /**
         * type 0 opens the add screen without a bean. The position argument is ignored.
         */
        @CheckLogin(moduleName = "01120200")
        @Override
        public void onAddClick(int position) {
            Intent intent = new Intent(FeaturedBookListActivity.this, AddFeaturedBookActivity.class);
            intent.putExtra("type", 0);
            AddFeaturedBookActivity.startForResult(FeaturedBookListActivity.this, intent);
        }

        /**
         * type 4 together with the clicked bean opens the same screen for editing. The bean is
         * sent as an Intent extra, so it must be serialisable by the Intent.
         */
        @Override
        public void onEditClick(int position, FeaturedBean.DataBean.NoteResultBean noteResultBean) {
            Intent intent = new Intent(FeaturedBookListActivity.this, AddFeaturedBookActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("noteResultBean", noteResultBean);
            AddFeaturedBookActivity.startForResult(FeaturedBookListActivity.this, intent);
        }

        /**
         * A book with a note total of 0 only raises a toast asking the user to add questions.
         */
        @Override
        public void onItemClick(int position, FeaturedBean.DataBean.NoteResultBean noteResultBean) {
            if (noteResultBean.getNote_total_() == 0) {
                ToastUtils.showLongToast("没有优题，请添加优题");
            }

        }
    }

    /**
     * tv_share is the only id routed here, so other views reaching this method do nothing.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                onDownloadClicked();
                break;
        }
    }


    @CheckLogin(moduleName = "01120300")
    private void onDownloadClicked() {
        // The listener is attached after show(). Confirming needs a user tap, which can only come
        // after this method returns.
        BookDownloadDialog bookDownloadDialog = new BookDownloadDialog(this);
        bookDownloadDialog.show();
        bookDownloadDialog.setListener(new CopyLinkListener());
    }

    class CopyLinkListener implements BookDownloadDialog.OnConfirmListener {

        @Override
        public void onConfirm(String content) {
            ClipboardManager cm = (ClipboardManager) FeaturedBookListActivity.this.getSystemService(FeaturedBookListActivity.this.CLIPBOARD_SERVICE);
            // 将链接放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newRawUri("Label", Uri.parse("app.example")));
            ToastUtils.showLongToast("复制成功");
        }
    }
}
