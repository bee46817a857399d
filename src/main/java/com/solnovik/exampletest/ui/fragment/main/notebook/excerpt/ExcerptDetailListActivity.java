/*
 * Shows the excerpts of one notebook in a list and lets the user sort, search, add, delete, move
 * or copy them. initView reads the notebook from the launching intent and builds one JSON request
 * body, jsonDetail. Every later reload sends that body to the presenter with
 * Constants.Find_abstract: sort taps, added entries, deletions and moves all resend it. Presenter
 * replies arrive through the ExcerptConstract.View callbacks. returnExcerptListDetail fills the
 * adapter, and returnExcerptList opens a shared NotepadDialog of notebooks whose choice is passed
 * on to moveExcerpt. The edit icon switches the adapter into selection mode and adds a bar of
 * delete, move and copy buttons below the list; a second tap hands the selected rows back to the
 * caller.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.course.adapter.NotesDetailItemAdapter1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.ui.fragment.pop.DLPopItem;
import com.solnovik.exampletest.ui.fragment.pop.DLPopupWindow;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts both as the presenter's view and as the click listener for the edit bar buttons, which
 * onClick handles.
 */
public class ExcerptDetailListActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    /**
     * True while the sort arrow shows ic_top_big; it flips on each tap of tv_collection_data
     * together with is_sorting_.
     */
    private boolean flag;
    /**
     * Sort mode sent as is_sorting_. It starts at 1 and alternates 1, 0, 1 on each tap of
     * tv_collection_data.
     */
    private int is_sorting_ = 1;

    /**
     * Starts this screen with request code 19, so the launcher receives the selected rows that the
     * edit icon sets as the result. A null context does nothing.
     */
    public static void show(Activity context, Intent intent) {
        if (context == null) {
            return;
        }
        context.startActivityForResult(intent, 19);
    }

    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Request body reused for every detail reload, holding id_ and is_sorting_. A reload after a
     * move, delete or add therefore keeps the current notebook and sort order.
     */
    private JSONObject jsonDetail;
    private String id;
    private ExcerptBean.DataBean.NoteResultBean noteResultBean;
    /**
     * set title and request detail data.
     */
    @Override
    protected void initView() {
        // initData must run first because it assigns noteResultBean, which decides the id_ chosen
        // below.
        initTitle();
        initData();
        jsonDetail = new JSONObject();
        id = getIntent().getStringExtra("id");
        try {
            // The parcelable note wins over the plain "id" extra. The field id still holds the
            // extra.
            if (noteResultBean != null){
                jsonDetail.put("id_",noteResultBean.getId_());
            }else {
                jsonDetail.put("id_",id);
            }

            // The first request sends the sort mode as a string; later taps on tv_collection_data
            // overwrite it with an int.
            jsonDetail.put("is_sorting_", is_sorting_+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestExcerptDetail(Constants.Find_abstract, jsonDetail.toString());
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private NotesDetailItemAdapter1 adapter;
    private int position;

    protected void initData() {

        // Both extras are optional. Without noteResultBean the header views stay as laid out and
        // only the plain id is used; position defaults to 0.
        noteResultBean = getIntent().getParcelableExtra("noteResultBean");
        position = getIntent().getIntExtra("position",0);

        if (noteResultBean != null){
            tvName.setText(noteResultBean.getName_());
            tvDesc.setText("简介: "+noteResultBean.getDesc_());
            tvCount.setText("已收录"+noteResultBean.getNote_total_()+"条");
            // options1 carries the rounded transform and the launcher placeholder, and options
            // adds load_error for a failed load; both are applied to the same Glide request.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions options = new RequestOptions().error(R.mipmap.load_error);
            RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners).placeholder(R.mipmap.ic_launcher);
            Glide.with(this).load(noteResultBean.getNote_picture_url_()).apply(options1).apply(options).into(ivIcon);

        }
        adapter = new NotesDetailItemAdapter1();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setClickListener(new MyClickListener<ExcerptItemDetailBean.DataBean>() {
            @Override
            public void onMyItemClick(ExcerptItemDetailBean.DataBean item) {
                // Tapping a row opens that excerpt by its id_; long clicks do nothing.
                ExcerptDetailActivity.show(ExcerptDetailListActivity.this,item.getId_());
            }

            @Override
            public void onMyItemLongClick(ExcerptItemDetailBean.DataBean item) {

            }
        });
    }

    /**
     * init presenter of this activity.
     */
    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_detail_list;
    }

    /**
     * Shows the title and the two header icons. iv_filter starts with the bianji image and no tag,
     * which the edit toggle treats as not editing.
     */
    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);

        tvTitle.setText(getResources().getString(R.string.notes_detail));
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.daohang));
        iv_right.setVisibility(View.VISIBLE);
        iv_filter.setImageDrawable(getResources().getDrawable(R.mipmap.bianji));
        iv_filter.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_collection_data)
    TextView tvCollectionData;
    private DLPopupWindow popupWindow;
    /**
     * Notebooks from the last successful returnExcerptList, handed to the notepad dialog.
     */
    private List<ExcerptBean.DataBean.NoteResultBean> noteResultBeanList;

    @OnClick({R.id.tv_collection_data, R.id.iv_left,R.id.iv_right,R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                // Popup entries are matched by index: 0 opens search within this notebook, 1 opens
                // the input screen. Both use the same id choice as initView.
                List<DLPopItem> list = new ArrayList<>();
                list.add(new DLPopItem(R.mipmap.search2, "搜索", 0xffffff));
                list.add(new DLPopItem(R.mipmap.add1, "添加", 0xffffff));


                popupWindow = new DLPopupWindow(this, list, 1);
                popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnClick(int position) {
                        switch (position) {
                            case 0:
                                ExcerptSearchActivity.show(ExcerptDetailListActivity.this,noteResultBean != null ? noteResultBean.getId_() : id);
                                break;
                            case 1:
                                Intent intent = new Intent(ExcerptDetailListActivity.this, ExcerptInputActivity.class);
                                if (noteResultBean != null){
                                    intent.putExtra("id",noteResultBean.getId_());
                                }else {
                                    intent.putExtra("id",id);
                                }

                                // ActResultRequest delivers the input screen's result to this
                                // callback. Only RESULT_OK triggers a reload, using the unchanged
                                // jsonDetail.
                                new ActResultRequest(ExcerptDetailListActivity.this).startForResult(intent, new ActResultRequest.Callback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        if (resultCode == Activity.RESULT_OK){
                                            mPresenter.requestExcerptDetail(Constants.Find_abstract, jsonDetail.toString());
                                        }
                                    }
                                });

                                break;
                        }
                    }
                });




                //上下左右偏移
                popupWindow.showAsDropDown(iv_right,0,10);
                break;
            case R.id.iv_filter:
                // The tag records which image is shown, because an ImageView does not report its
                // resource id. A missing tag counts as 0, so the first tap always enters selection
                // mode.
                Integer tag = (Integer) iv_filter.getTag();
                if (tag == null){
                    tag = 0;
                }
                int src = tag;
                if (src != R.mipmap.check_select_true){
                    iv_filter.setImageResource(R.mipmap.check_select_true);
                    iv_filter.setTag(R.mipmap.check_select_true);
                }else {
                    // With nothing selected the tap is refused. The return also skips
                    // changeEditMode, so edit mode stays on.
                    if (adapter.getSelected().size() == 0){
                        T.showShort("请选择题目");
                        return;
                    }

                    // The selected rows go back to the caller under rowsBeanList with RESULT_OK.
                    // The cast requires the adapter's selection to be an ArrayList of Parcelable
                    // items.
                    Intent intent1 = new Intent();
                    intent1.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) adapter.getSelected());
                    setResult(RESULT_OK,intent1);
                    finish();

                    // Resetting the tag makes a later tap on the icon take the enter-edit branch
                    // again.
                    iv_filter.setTag(R.mipmap.bianji);
                }

                // changeEditMode flips the adapter's selection state, and the bar below is then
                // shown or hidden to match isEdit.
                adapter.changeEditMode();
                ViewGroup rvListParent = (ViewGroup) this.rvList.getParent();
                // The edit bar is built only once; later taps find it again by the id
                // chat_news_id.
                LinearLayout linearLayout = (LinearLayout) rvListParent.findViewById(R.id.chat_news_id);
                if (linearLayout == null) {
                    linearLayout = (LinearLayout) View.inflate(this, R.layout.dialog_vertical1, null);
                    linearLayout.setId(R.id.chat_news_id);
                    // rv_list is always found, since the parent came from its getParent. For
                    // example, with children [header, rv_list, status] the loop finds index 1 and
                    // the bar is inserted at 2.
                    int index = rvListParent.getChildCount();
                    for (int i = 0; i < rvListParent.getChildCount(); i++) {
                        View childView = rvListParent.getChildAt(i);
                        if (childView.equals(rvList)) {
                            index = i;
                        }
                    }
                    rvListParent.addView(linearLayout, index + 1);
                    // The RelativeLayout rule anchors the bar below rv_list; the bottom margin of
                    // -10 is in pixels.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.rv_list);
                    layoutParams.bottomMargin = -10;
                    linearLayout.setLayoutParams(layoutParams);

                    TextView tvDelete = linearLayout.findViewById(R.id.tv_delete);
                    TextView tvMove = linearLayout.findViewById(R.id.tv_move);
                    TextView tvCopy = linearLayout.findViewById(R.id.tv_copy);
                    // All three buttons route to this activity's onClick.
                    tvDelete.setOnClickListener(this);
                    tvCopy.setOnClickListener(this);
                    tvMove.setOnClickListener(this);
                }
                if (adapter.isEdit()) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_collection_data:

                // Each tap flips the arrow icon and the sort mode together, then reloads. For
                // example, the first tap shows ic_top_big and sends is_sorting_ 0.
                flag = !flag;
                if (flag){
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_top_big);
                    // setCompoundDrawables needs explicit bounds, so each drawable is first sized
                    // to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, drawable, null);
                }else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_bottom_big);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, drawable, null);
                }
                if (is_sorting_ == 1){
                    is_sorting_ = 0;
                }else {
                    is_sorting_ = 1;
                }
                try {
                    jsonDetail.put("is_sorting_",is_sorting_);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestExcerptDetail(Constants.Find_abstract, jsonDetail.toString());
                break;
        }
    }

    /**
     * Sends the ids of all selected rows to Constants.Delete_abstract and closes the confirmation
     * dialog.
     */
    private void deleteItem(Dialog dialog) {
        List list = new ArrayList();
        for (int i = 0; i < adapter.getSelected().size(); i++) {
            list.add(adapter.getSelected().get(i).getId_());
        }
        // Gson turns the id list into a JSON array string. JSONArray then parses it so it can sit
        // inside the org.json body as {"id_":[...]}.
        Gson gson = new Gson();
        String s = gson.toJson(list);

        try{
            JSONObject object = new JSONObject();
            object.put("id_", new JSONArray(s));
            mPresenter.requestDeleteExcerptDetail(Constants.Delete_abstract,object.toString());
            // The dialog closes only after the request is handed to the presenter; a JSONException
            // leaves it open.
            dialog.dismiss();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 23 brings a full replacement list under "dataBeans". Every other request code goes
        // to PhotoPicker, which passes the picked picture path to the open notepad dialog.
        if (requestCode == 23) {
            if (data != null){
                ArrayList rowsBeanList = data.getParcelableArrayListExtra("dataBeans");
                // A null list leaves the current rows in place.
                if (rowsBeanList != null)
                    adapter.setData(rowsBeanList);
            }
        }else {
            PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
                @Override
                public void onFinish(String filePath) {
                    // Expects currentDialog to exist; returnExcerptList and the copy button both
                    // create it.
                    currentDialog.setPicture(filePath);
                }

                @Override
                public void onError(String error) {
                    T.shortLong(error);
                }
            });

        }
    }

    /**
     * method for adpating the api, show list of books, specify operation by type.
     * @param bean
     * @param type
     */
    private NotepadDialog currentDialog;
    /**
     * On state 1, stores the notebook list and shows it in the shared dialog; otherwise it only
     * toasts the message. In this class the type is 0 after adding a notebook, 1 for move and 2
     * for copy, and it is passed on to initExcerptBeanData.
     */
    @Override
    public void returnExcerptList(ExcerptBean bean, int type) {
        if (bean.getState() == 1){
            noteResultBeanList = bean.getData().getNote_result_();
            // The dialog is created once and reused for every move, copy and photo pick.
            if (currentDialog == null){
                currentDialog = new NotepadDialog(this,this);
            }

            currentDialog.show();

            currentDialog.initExcerptBeanData(noteResultBeanList,type);
            // Choosing a notebook in the dialog passes its id and an operator to moveExcerpt;
            // createNew does nothing here.
            currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
                @Override
                public void collection(String id, int operator) {
                    moveExcerpt(id,operator);
                }

                @Override
                public void createNew() {

                }

            });

        }else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnDeleteExcerptBook(BaseResult baseResult) {

    }


    @Override
    public void showError(String s) {
        super.showError(s);
    }

    @Override
    public void returnModifyExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult baseResult) {

    }

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean bean) {
        if (bean.getState() == 1){
            // An empty list only switches to the empty view; the adapter keeps its previous rows.
            if (bean.getData().size() == 0){
                multipleStatusView.showEmpty();
            }else {
                multipleStatusView.showContent();
                adapter.setData(bean.getData());
            }
        }else {
            multipleStatusView.showError(bean.getMsg());
        }
    }

    @Override
    public void returnAddExcerpt(BaseResult bean) {
        if (bean.getState() == 1){
            T.showShort(bean.getMsg());
            JSONObject object = new JSONObject();
            try {
                object.put("type_","1");
            }catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestExcerptList(Constants.Find_note,object.toString(),0);
        }else {
            T.showShort(bean.getMsg());
        }
    }


    @Override
    public void returnDeleteExcerpt(BaseResult bean) {
        // A successful delete reloads the current notebook with the same jsonDetail, keeping the
        // sort order.
        if (bean.getState() == 1){
            T.showShort("删除成功");
           mPresenter.requestExcerptDetail(Constants.Find_abstract, jsonDetail.toString());

        }else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnMoveExcerpt(BaseResult bean) {
        // On success the notebook dialog is closed and the list reloaded. This needs
        // currentDialog, which exists once a move or copy has opened it.
        if (bean.getState() == 1){
            T.showShort(bean.getMsg());
            currentDialog.dismiss();
            mPresenter.requestExcerptDetail(Constants.Find_abstract, jsonDetail.toString());

        }else {
            T.showShort(bean.getMsg());
        }
    }

    /**
     * Compresses the chosen picture with Luban, then uploads it together with name_ and desc_
     * through requestAddExcerpt. Luban skips compression for files under the 100 KB ignoreBy size.
     */
    public void addExcerpt(String note_picture_url, String name_, String desc_) {
        /**
         * compress the picture with Luban, then upload it as a new excerpt note.
         */
        Luban.with(this) // 输入源，多张图片传List集合<String>
                .load(note_picture_url) // 传入要压缩的图片路径
                .ignoreBy(100) // 忽略不压缩图片的大小
                .setTargetDir(PhotoConfig.getPhotoDir()) // 设置缓存目录
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // 排除不进行压缩的图片地址：空路径、GIF图片
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading is shown when compression starts. Only onError hides it here.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is renamed by FileUtils before upload, and the final
                        // argument is the literal "1".
                        mPresenter.requestAddExcerpt(Constants.Insert_note,FileUtils.renameFile(file),name_,desc_,"1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError("图片压缩失败");
                        // On failure a fixed message is shown, and the cause is only logged.
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                }).launch();

    }

    /**
     * Sends the selected excerpt ids, the target notebook id and the operator to
     * Constants.Move_abstract. The operator is the one the dialog hands back, so the same request
     * serves both move and copy.
     */
    public void moveExcerpt(String id, int operator) {
        List list = new ArrayList();
        for (int i = 0; i < adapter.getSelected().size(); i++) {
            list.add(adapter.getSelected().get(i).getId_());
        }
        Gson gson = new Gson();
        String s = gson.toJson(list);
        try{
            JSONArray array = new JSONArray(s);
            JSONObject object = new JSONObject();
            object.put("id_",array);
            object.put("note_id_",id);
            // The operator is sent as a string. For example, note_id_ "7" with operator 2 gives
            // {"id_":[...],"note_id_":"7","type_":"2"}.
            object.put("type_",operator+"");

            mPresenter.requestMoveExcerptDetail(Constants.Move_abstract,object.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Besides the normal back step, this opens the notebook list screen and finishes, so
        // leaving always lands on ExcerptBookListActivity.
        super.onBackPressed();
        ExcerptBookListActivity.show(this);
        finish();
    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 bean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_delete:
                if (adapter.getSelected().size() == 0){
                    T.showShort("请选择摘记");
                    return;
                }
                // Deletion asks for confirmation in a dialog that touches outside it cannot close;
                // confirm calls deleteItem, which also dismisses it.
                Dialog dialog = new Dialog(this);
                View inflate = View.inflate(this, R.layout.dialog_delete, null);
                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
                TextView tvCancel = inflate.findViewById(R.id.tv_cancel);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        deleteItem(dialog);
                    }
                });
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The dialog is 250 dp wide, converted to pixels, and centered on a transparent
                // background so only the inflated layout shows.
                lp.width = DensityUtils.dip2px(this, 250);
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);

                dialog.show();
                break;
            case R.id.tv_move:
                if (adapter.getSelected().size() == 0){
                    T.showShort("请选择摘记");
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("type_","1");
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Move requests the notebook list with type 1; the dialog opens when
                // returnExcerptList receives it.
                mPresenter.requestExcerptList(Constants.Find_note,object.toString(),1);
                break;
            case R.id.tv_copy:
                if (adapter.getSelected().size() == 0){
                    T.showShort("请选择摘记");
                    return;
                }
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("type_","1");
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copy requests the list with type 2, and unlike move it also creates and shows
                // the dialog at once, before the reply arrives.
                mPresenter.requestExcerptList(Constants.Find_note,object1.toString(),2);
                if (currentDialog == null){
                    currentDialog = new NotepadDialog(this,this);
                }
                currentDialog.show();

                break;
        }
    }
}
