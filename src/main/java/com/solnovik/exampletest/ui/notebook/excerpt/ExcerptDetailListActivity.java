/*
 * Shows the excerpts of one notebook as a paged list with pull-to-refresh and load-more. The user
 * can select items to delete them, move or copy them to another notebook, or send them back to the
 * caller. initData builds the bottom bar and the header, then loadData asks the presenter for a
 * page. Replies come back through the ExcerptContract.View2 callbacks: onItemDetailLoaded fills or
 * extends the adapter, onExcerptLoaded opens the notebook picker, and onUpdateResult and
 * onDeleteResult reload page 1. The notebook id comes from the noteResultBean extra when it is
 * present and from the id extra otherwise. pageNumber is shared state that every reload sets back
 * to 1 and every load-more advances.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.NotesDetailItemAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.popup.MenuItem;
import com.solnovik.exampletest.widget.popup.MenuPopupWindow;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements View.OnClickListener for the delete, move and copy buttons of the bottom bar, and
 * View2 for the presenter's replies.
 */
public class ExcerptDetailListActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2, View.OnClickListener {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_collection_data)
    TextView tvCollectionData;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page index, starting at 1, sent as page_number. Refresh, sort toggle, delete, move and add
     * all set it back to 1. Load-more raises it by one, and a failed reply lowers it by one again
     * if it is above 1.
     */
    private int pageNumber = 1;
    /**
     * Rows asked for per request; it never changes.
     */
    private int pageSize = 10;
    /**
     * Read again from the intent on every loadData call. It is the notebook id only when
     * noteResultBean is null.
     */
    private String id;
    /**
     * Flipped by each tv_collection_data click to choose which arrow icon the sort header shows.
     */
    private boolean ascending;
    private NotesDetailItemAdapter1 adapter;
    /**
     * Delete/move/copy bar. initBottomBar inflates it once, and setEditMode shows it only while
     * edit mode is on.
     */
    private RelativeLayout bottomLayout;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private MenuPopupWindow popupMenu;
    /**
     * Notebook passed in by the caller. When it is present, its id takes precedence over the id
     * extra everywhere a notebook id is needed.
     */
    private ExcerptBean.DataBean.NoteResultBean noteResultBean;
    private int position;
    /**
     * Latest notebook list from onExcerptLoaded, with the current notebook already removed.
     */
    private List<ExcerptBean.DataBean.NoteResultBean> noteResults;
    /**
     * When non-null, loadData switches tv_add into its send label, so the list acts as a picker
     * for the caller.
     */
    private String topicTag;
    /**
     * Created on the first onExcerptLoaded and reused afterwards. onActivityResult also hands it
     * the chosen picture path.
     */
    private NotePadDialog moveDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_detail_list;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onSaveResult(BaseResult baseResult) {

    }

    /**
     * State 1 means success. The list then reloads from page 1 without the loading indicator, so
     * deleted rows disappear.
     */
    @Override
    public void onDeleteResult(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast("删除成功");
            pageNumber = 1;
            loadData(false);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onCommitResult(BaseResult baseResult) {

    }

    @Override
    public void onSimpleResult(BaseResult baseResult) {

    }

    /**
     * On success, asks for the notebook list again with type_ "1" and passes toNoteId as the last
     * argument, in the slot where onClick passes "1" or "2".
     */
    @Override
    public void onUploadResult(BaseResult baseResult, String toNoteId) {
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast(baseResult.getMsg());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadExcerpt(ApiConstants.EXCERPT_NOTE_LIST, jsonObject.toString(), toNoteId);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onExcerptLoaded(ExcerptBean excerptBean, String fromNoteId) {
        // The last argument of loadExcerpt returns here as fromNoteId, and the picker hands it on
        // to moveNotes.
        if (excerptBean.getState() == 1) {
            noteResults = excerptBean.getData().getNote_result_();
            // Same choice of id as loadData, so the notebook being viewed is the one removed. For
            // example, ids [a, b, c] with currentId b leave [a, c] in the dialog.
            String currentId = noteResultBean != null ? noteResultBean.getId_() : id;
            Iterator<ExcerptBean.DataBean.NoteResultBean> iterator = noteResults.iterator();
            while (iterator.hasNext()) {
                ExcerptBean.DataBean.NoteResultBean noteResultBean = iterator.next();
                // Only the first entry whose id equals currentId is dropped, so the current notebook
                // is not offered as a destination. If nothing matches, the whole list is shown.
                if (noteResultBean.getId_().equals(currentId)) {
                    iterator.remove();
                    break;
                }
            }
            if (moveDialog == null) {
                moveDialog = new NotePadDialog(this, this);
            }
            moveDialog.show();
            moveDialog.showNotes(noteResults, fromNoteId);
            // The listener is replaced on every call. moveNotes reads the adapter's selection at
            // the moment a notebook is picked.
            moveDialog.setListener(new NotePadDialog.NotePadListener() {
                @Override
                public void onNoteSelected(String toNoteId, String fromNoteId) {
                    moveNotes(toNoteId, fromNoteId);
                }
            });

        } else {
            ToastUtils.showLongToast(excerptBean.getMsg());
        }
    }

    @Override
    public void onUpdateResult(BaseResult baseResult) {
        // On success, closes the picker if it exists and reloads page 1, so moved rows disappear
        // from this notebook.
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast(baseResult.getMsg());
            if (moveDialog != null) {
                moveDialog.dismiss();
            }
            pageNumber = 1;
            loadData(false);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 bean) {
    }

    /**
     * Compresses one image with Luban into PhotoConfig.getCompressDir and then uploads the result
     * through the presenter with type "1". The loading indicator shows when compression starts.
     * The ignoreBy(100) threshold and the filter below decide which files Luban leaves
     * uncompressed.
     */
    public void compressAndUpload(String path, final String toNoteId, final String fromNoteId, final String noteName) {
        Luban.with(this).load(path)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The check is case-insensitive, so ".GIF" is also excluded, as are empty
                        // paths.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(File file) {
                presenter.uploadFile(ApiConstants.EXCERPT_UPLOAD, file, toNoteId, fromNoteId, "1", noteName);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        }).launch();
    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    protected void initData() {
        initBottomBar();
        initHeader();
        loadData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from the first page. onItemDetailLoaded then
                // replaces the adapter data instead of appending to it.
                pageNumber = 1;
                loadData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If the reply fails,
                // onItemDetailLoaded lowers it again so the same page is retried.
                pageNumber++;
                loadData(false);
            }
        });
    }

    /**
     * Fills the header from the noteResultBean extra. Without that extra, the header stays empty
     * here, and onItemDetailLoaded later writes the count and the description.
     */
    private void initHeader() {
        Intent intent = getIntent();
        noteResultBean = intent.getParcelableExtra("noteResultBean");
        position = intent.getIntExtra("position", 0);
        if (noteResultBean != null) {
            tvName.setText(noteResultBean.getName_());
            if (!TextUtils.isEmpty(noteResultBean.getDesc_())) {
                tvDesc.setText("简介:" + noteResultBean.getDesc_());
            } else {
                tvDesc.setText("简介:无");
            }
            tvCount.setText("已收录" + noteResultBean.getNote_total_() + "条");
            // Rounds the image corners with a 20 px radius, showing a placeholder while loading
            // and an error image on failure.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_placeholder)
                    .error(R.mipmap.load_error);
            options = options.transform(roundedCorners);
            Glide.with(this)
                    .load(noteResultBean.getNote_picture_url_())
                    .apply(options)
                    .into(ivIcon);
        }
    }


    /**
     * Sets up the toolbar, the right-hand menu icon and the edit label of tv_add at 17 sp, then
     * attaches the bottom bar. The bar gets the chat_news_id id, so a repeat call finds it in
     * rl_container instead of adding a second copy. Its three buttons route to onClick, and it
     * starts hidden.
     */
    private void initBottomBar() {
        initToolbar(toolbar);
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.daohang));
        iv_right.setVisibility(View.VISIBLE);
        tv_add.setText("编辑");
        tv_add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_add.setVisibility(View.VISIBLE);
        bottomLayout = rl_container.findViewById(R.id.chat_news_id);
        if (bottomLayout == null) {
            bottomLayout = (RelativeLayout) View.inflate(this, R.layout.dialog_vertical1, null);
            bottomLayout.setId(R.id.chat_news_id);
            rl_container.addView(bottomLayout);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //添加底部规则
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.rl_container);
            layoutParams.bottomMargin = -10;
            bottomLayout.setLayoutParams(layoutParams);
            TextView tv_delete = bottomLayout.findViewById(R.id.tv_delete);
            TextView tv_move = bottomLayout.findViewById(R.id.tv_move);
            TextView tv_copy = bottomLayout.findViewById(R.id.tv_copy);
            tv_delete.setOnClickListener(this);
            tv_copy.setOnClickListener(this);
            tv_move.setOnClickListener(this);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends {note_id, page_number, page_size} to the item list endpoint. For example, the second
     * load-more sends page_number 3 with page_size 10. It re-reads the id and topic_tag extras
     * each time and re-applies the send label, so send mode lasts across reloads.
     */
    private void loadData(boolean isShowLoading) {
        JSONObject jsonObject = new JSONObject();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        topicTag = intent.getStringExtra("topic_tag");
        if (topicTag != null) {
            tv_add.setText("发送");
        }
        try {
            if (noteResultBean != null) {
                jsonObject.put("note_id", noteResultBean.getId_());
            } else {
                jsonObject.put("note_id", id);
            }
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
            presenter.loadItemDetail(ApiConstants.EXCERPT_ITEM_LIST, jsonObject.toString(), isShowLoading);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null activity. It starts the intent for a result with request code 19, so
     * the caller receives the rowsBeanList that send mode returns.
     */
    public static void start(Activity context, Intent intent) {
        if (context == null) {
            return;
        }
        context.startActivityForResult(intent, 19);
    }

    @Override
    public void onClick(View v) {
        // Each bottom-bar action needs at least one selected row. Copy and move both leave edit
        // mode and ask for the notebook list with type_ "1". They differ only in the last
        // argument: tv_move passes "1" and tv_copy passes "2". That value reaches moveNotes as
        // type_.
        switch (v.getId()) {
            case R.id.tv_copy:
                if (adapter == null || adapter.getSelectedItems().size() == 0) {
                    ToastUtils.showLongToast("请选择摘记");
                } else {
                    setEditMode(false);
                    bottomLayout.setVisibility(View.GONE);
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("type_", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadExcerpt(ApiConstants.EXCERPT_NOTE_LIST, jsonObject1.toString(), "2");
                }
                break;
            case R.id.tv_delete:
                if (adapter == null || adapter.getSelectedItems().size() == 0) {
                    ToastUtils.showLongToast("请选择摘记");
                } else {
                    // Delete leaves edit mode before asking for confirmation. Touching outside
                    // does not close the confirmation dialog.
                    setEditMode(false);
                    final Dialog dialog = new Dialog(this);
                    View view2 = View.inflate(this, R.layout.dialog_delete, null);
                    dialog.setContentView(view2);
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tvSubmit = (TextView) view2.findViewById(R.id.tv_submit);
                    TextView tvCancel = (TextView) view2.findViewById(R.id.tv_revoke);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteSelected(dialog);
                        }
                    });
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    // Fixes the dialog width at 250 dp, converted to pixels, centred on a
                    // transparent background.
                    window.getAttributes().width = MediaViewUtils.dipToPx(250.0F);
                    window.setBackgroundDrawableResource(R.color.transparent);
                    dialog.show();
                }
                break;
            case R.id.tv_move:
                if (adapter == null || adapter.getSelectedItems().size() == 0) {
                    ToastUtils.showLongToast("请选择摘记");
                } else {
                    setEditMode(false);
                    bottomLayout.setVisibility(View.GONE);
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("type_", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadExcerpt(ApiConstants.EXCERPT_NOTE_LIST, jsonObject1.toString(), "1");
                }
                break;
        }
    }

    /**
     * Collects the ids of the selected rows and turns the Gson output back into a JSONArray. The
     * body then holds a real array, e.g. ids 7 and 9 give {"id_":["7","9"]}. The dialog closes
     * only after the request is sent; on a JSONException it stays open.
     */
    private void deleteSelected(Dialog dialog) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            idList.add(adapter.getSelectedItems().get(i).getId_());
        }
        String jsonArray = new Gson().toJson(idList);
        try {
            JSONArray jsonArray1 = new JSONArray(jsonArray);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id_", jsonArray1);
            presenter.deleteNote(ApiConstants.EXCERPT_DELETE, jsonObject.toString());
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * tv_add acts on its current label. The send label returns the selected rows to the caller
     * with RESULT_OK and finishes the activity. The edit label toggles edit mode, but only once
     * the first page has created the adapter. The sort header flips its arrow and reloads page 1.
     * iv_right opens a popup with search at index 0 and add at index 1.
     */
    @OnClick({R.id.tv_add, R.id.tv_collection_data, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (tv_add.getText().toString().trim().equals("发送")) {
                    if (adapter == null || adapter.getSelectedItems().size() == 0) {
                        ToastUtils.showLongToast("请选择题目");
                    } else {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) adapter.getSelectedItems());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (adapter != null && tv_add.getText().toString().trim().equals("编辑")) {
                    if (adapter.isEditMode()) {
                        setEditMode(false);
                    } else {
                        setEditMode(true);
                    }
                }
                break;
            case R.id.tv_collection_data:
                ascending = !ascending;
                if (ascending) {
                    Drawable startDrawable = getResources().getDrawable(R.mipmap.ic_top_big);
                    startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, startDrawable, null);
                } else {
                    Drawable startDrawable = getResources().getDrawable(R.mipmap.ic_bottom_big);
                    startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, startDrawable, null);
                }
                pageNumber = 1;
                loadData(false);
                break;
            case R.id.iv_right:
                List<MenuItem> itemList = new ArrayList<>();
                itemList.add(new MenuItem(R.mipmap.search2, "搜索", 0xFFFFFF));
                itemList.add(new MenuItem(R.mipmap.add1, "添加", 0xFFFFFF));
                popupMenu = new MenuPopupWindow(this, itemList, 1);
                popupMenu.setOnItemClickListener(new MenuPopupWindow.ItemClickListener() {
                    @Override
                    public void onItemClick2(int position) {
                        switch (position) {
                            case 0:
                                // Search is scoped to the same notebook id that loadData sends.
                                AppRouter.openExcerptSearch(ExcerptDetailListActivity.this, noteResultBean != null ? noteResultBean.getId_() : id);
                                break;
                            case 1:
                                Intent intent = new Intent(ExcerptDetailListActivity.this, ExcerptInputActivity.class);
                                if (noteResultBean != null) {
                                    intent.putExtra("id", noteResultBean.getId_());
                                } else {
                                    intent.putExtra("id", id);
                                }
                                // Opens the input screen for this notebook. Only a RESULT_OK
                                // return reloads page 1, so a new excerpt appears.
                                new ActivityResultHelper(ExcerptDetailListActivity.this)
                                        .launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                            @Override
                                            public void onResult(int resultCode, Intent data) {
                                                if (resultCode == RESULT_OK) {
                                                    pageNumber = 1;
                                                    loadData(false);
                                                }
                                            }
                                        });
                                break;
                        }
                    }
                });
                popupMenu.showAsDropDown(iv_right, 0, 10);
                break;
        }
    }

    /**
     * Switches the adapter, if there is one, and the bottom bar together. It needs initBottomBar
     * to have run first. The tag on tv_add only records a resource id; nothing in this class reads
     * it back.
     */
    private void setEditMode(boolean editMode) {
        if (editMode) {
            tv_add.setTag(R.mipmap.check_select_true);
            if (adapter != null) {
                adapter.setEditMode(true);
            }
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            if (adapter != null) {
                adapter.setEditMode(false);
            }
            bottomLayout.setVisibility(View.GONE);
            tv_add.setTag(R.mipmap.bianji);
        }
    }

    /**
     * Builds the same id array as deleteSelected, adding note_id_ for the target and type_ for the
     * value passed in. For example, moving row 7 to notebook 42 sends
     * {"id_":["7"],"note_id_":"42","type_":"1"}. onUpdateResult handles the reply.
     */
    public void moveNotes(String toNoteId, String fromNoteId) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            idList.add(adapter.getSelectedItems().get(i).getId_());
        }
        String jsonArray = new Gson().toJson(idList);
        try {
            JSONArray jsonArray1 = new JSONArray(jsonArray);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id_", jsonArray1);
            jsonObject.put("note_id_", toNoteId);
            jsonObject.put("type_", fromNoteId);
            presenter.updateNote(ApiConstants.EXCERPT_UPDATE, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean bean) {
        if (bean.getState() == 1) {
            // The reply carries no item total (total counts pages), so the notebook's own total
            // from initHeader stays. Only without it does the page's row count show.
            if (noteResultBean == null) {
                tvCount.setText("已收录" + bean.getData().getRows().size() + "条");
            }
            if (bean.getData().getRows().size() == 0) {
                if (noteResultBean == null) {
                    tvDesc.setText("简介:无");
                }
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    refreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    if (adapter == null) {
                        // Done only on first creation: it sets the layout manager and the click
                        // handler. Outside edit mode, a tap opens the excerpt's detail screen. In
                        // edit mode, a tap is left to the adapter's selection handling.
                        adapter = new NotesDetailItemAdapter1(bean.getData().getRows());
                        rvList.setLayoutManager(new LinearLayoutManager(this));
                        rvList.setAdapter(adapter);
                        adapter.setItemClickListener(new ItemClickListener<ExcerptItemDetailBean.DataBean.RowsBean>() {
                            @Override
                            public void onItemClick(ExcerptItemDetailBean.DataBean.RowsBean item) {
                                if (!adapter.isEditMode()) {
                                    ExcerptDetailActivity.start(ExcerptDetailListActivity.this, item.getId_());
                                }
                            }

                            @Override
                            public void onItemLongClick(ExcerptItemDetailBean.DataBean.RowsBean item) {

                            }
                        });
                    } else {
                        adapter.setNewData(bean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // If total is 3, a fourth page is not appended; only the load-more spinner
                    // stops.
                    if (pageNumber <= bean.getData().getTotal()) {
                        adapter.addItems(bean.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // For example, a failed page 3 sets the counter back to 2, so the next load-more asks
            // for page 3 again. Page 1 is never lowered.
            if (pageNumber > 1) {
                pageNumber--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            multipleStatusView.showError(bean.getMsg());
        }
    }

    /**
     * Request code 23 replaces the list with the dataBeans extra, when it is present and the
     * adapter exists. Every other code goes to PhotoPicker. moveDialog is assigned only in
     * onExcerptLoaded, so the chosen picture relies on that dialog having been created.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            if (data != null) {
                ArrayList<ExcerptItemDetailBean.DataBean.RowsBean> rowsBeanArrayList = data.getParcelableArrayListExtra("dataBeans");
                if (rowsBeanArrayList != null) {
                    if (adapter != null) {
                        adapter.setNewData(rowsBeanArrayList);
                    }
                }
            }
        } else {
            PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
                        @Override
                        public void onPhotoSelected(String path, int type) {
                            String realPath;
                            // The path is resolved through PhotoPathResolver only for type 1411
                            // when SdkVersionUtils.isQ() is true. Every other path is used as
                            // given.
                            if (type == 1411 && SdkVersionUtils.isQ()) {
                                realPath = PhotoPathResolver.getRealPath(ExcerptDetailListActivity.this, path);
                            } else {
                                realPath = path;
                            }
                            moveDialog.setPicturePath(realPath);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtils.showShortToast(errorMsg);
                        }
                    }
            );
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
