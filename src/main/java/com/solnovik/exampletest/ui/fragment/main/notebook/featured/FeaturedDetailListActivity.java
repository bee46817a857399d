/*
 * Shows the questions collected in one featured notebook, passed in as the noteResultBean extra,
 * and lets the user re-sort, open, delete, move or copy them. initView fills the header from that
 * bean, builds jsonDetail with the note id and the sort flag, and asks the presenter for the list;
 * returnFeaturedListDetail puts the reply into the adapter. The title-bar edit button toggles the
 * adapter's edit mode and an action bar, ll_limit, inserted below the list, whose buttons act on
 * adapter.getSelected(). Move and copy first fetch the target notebooks and open a shared
 * NotepadDialog. After a successful move or delete, the list is requested again with the same
 * jsonDetail.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter.FeaturedDetailItemAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.NavigationActivity4;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优题列表
 */
public class FeaturedDetailListActivity extends BaseActivity<FeaturedPresenter> implements FeaturedConstract.View, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_collection_data)
    TextView tvCollectionData;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    private FeaturedDetailItemAdapter adapter;
    /**
     * Arrow state of the sort header. It starts false and flips together with is_sorting_, so
     * false pairs with is_sorting_ 1 and true pairs with 0.
     */
    private boolean flag;
    /**
     * Questions currently shown. It is set from a presenter reply or from an onNewIntent extra and
     * is handed to the adapter as is.
     */
    private List<FeaturedDetailBean.DataBean> dataBeanList;
    /**
     * Starts whatever intent the caller built, so the caller must target this screen and put the
     * noteResultBean extra, which initData and initView read.
     */
    public static void show(final Context context, Intent intent) {
        if (context == null)
            return;
        context.startActivity(intent);
    }
    /**
     * The list must really be an ArrayList whose elements are Parcelable, or the cast for
     * putParcelableArrayListExtra throws ClassCastException. A null context is ignored. The
     * list goes to the open list screen below the caller, through onNewIntent, so that screen
     * keeps its noteResultBean.
     */
    public static void show(Context context,List<FeaturedDetailBean.DataBean> dataBeanList) {
        if (context == null)
            return;
        Intent intent = new Intent(context, FeaturedDetailListActivity.class);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) dataBeanList);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra sets dataBeanList to null and leaves the shown list as it was.
        dataBeanList = intent.getParcelableArrayListExtra("dataBeanList");
        if(dataBeanList!=null){
            setAdapter();
        }
    }
    @Override
    protected void initView() {
        // initData must run before the request is built, because it reads noteResultBean from the
        // intent. jsonDetail is kept in a field so that sorting, delete and move can send it
        // again.
        initTitle();
        initData();
        jsonDetail = new JSONObject();
        try {
            jsonDetail.put("note_id_",noteResultBean.getId_());
            // The first request sends the sort flag as the string "1".
            jsonDetail.put("is_sorting_",is_sorting_+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestFeaturedDetail(Constants.Find_good_question, jsonDetail.toString());
    }
    /**
     * Header source for the notebook. Its id goes into every detail request and is passed to the
     * navigation screen.
     */
    private FeaturedBean.DataBean.NoteResultBean noteResultBean;
    protected void initData() {
        noteResultBean = getIntent().getParcelableExtra("noteResultBean");
        if(noteResultBean!=null){
            tvName.setText(noteResultBean.getName_());
            tvDesc.setText(noteResultBean.getDesc_());
            tvCount.setText("已收录"+noteResultBean.getNote_total_()+"条");
            // The corner transform with its placeholder and the error image are applied in two
            // calls, and Glide merges them. The icon gets 10 px rounded corners, shows the
            // launcher icon while loading and shows load_error on failure.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.load_error);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                    .placeholder(R.mipmap.ic_launcher);
            Glide.with(this)
                    .load(noteResultBean.getNote_picture_url_())
                    .apply(requestOptions)
                    .apply(options)
                    .into(ivIcon);
        }
        adapter = new FeaturedDetailItemAdapter(true);
        // Tapping a row opens the parsing screen for that row's question id. Long clicks do
        // nothing.
        adapter.setClickListener(new MyClickListener<FeaturedDetailBean.DataBean>(){
            @Override
            public void onMyItemClick(FeaturedDetailBean.DataBean t) {
                WrongQuestionBookParsingActivity.show(FeaturedDetailListActivity.this,t.getQuestion_id_());
            }

            @Override
            public void onMyItemLongClick(FeaturedDetailBean.DataBean t) {

            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        //编辑的状态
        ViewGroup parent = (ViewGroup) rvList.getParent();
         // The action bar is first looked up by the chat_news_id id, so it is inserted into
         // rvList's parent only once.
         ll_limit = (LinearLayout)parent.findViewById(R.id.chat_news_id);
        if (ll_limit == null) {
            ll_limit = (LinearLayout) View.inflate(this, R.layout.dialog_vertical1, null);
            ll_limit.setId(R.id.chat_news_id);
            // The insert index defaults to the end, and the loop finds rvList's index. With rvList
            // at child 2 of 4, the bar goes in at index 3, right after the list.
            int position = parent.getChildCount();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).equals(rvList)) {
                    position = i;
                }
            }
            parent.addView(ll_limit, position + 1);
            int margin = 10;
            // RelativeLayout params place the bar below rv_list, with a bottom margin of 0 - 10 =
            // -10 px.
            RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.rv_list);
            params.bottomMargin = 0 - margin;
            ll_limit.setLayoutParams(params);


            TextView tv_delete = (TextView) ll_limit.findViewById(R.id.tv_delete);
            TextView tv_move = (TextView) ll_limit.findViewById(R.id.tv_move);
            TextView tv_copy = (TextView) ll_limit.findViewById(R.id.tv_copy);
            // All three buttons go to this activity's onClick, which switches on their ids.
            tv_delete.setOnClickListener(this);
            tv_copy.setOnClickListener(this);
            tv_move.setOnClickListener(this);

        }

    }

    private LinearLayout ll_limit;
    /**
     * dataBeanList must be non-null here; onNewIntent checks that before calling. An empty list
     * shows the empty view instead of content. The adapter takes the list itself, as after a
     * reply, so this works even when the first load failed and the adapter has no list yet.
     */
    public void setAdapter(){
        if(dataBeanList.size() ==0){
            multipleStatusView.showEmpty();
            return;
        }
        multipleStatusView.showContent();
        adapter.setData(dataBeanList);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected FeaturedPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_detail_list;
    }

    /**
     * Shows the edit icon on the right and the navigation icon as the filter button; onViewClicked
     * handles both.
     */
    private void initTitle() {
        iv_right.setImageResource(R.mipmap.bianji);
        iv_right.setVisibility(View.VISIBLE);
        iv_filter.setImageResource(R.mipmap.daohang);
        iv_filter.setVisibility(View.VISIBLE);
    }

    /**
     * 排序方式，在 1 与 0 之间切换
     */
    private int is_sorting_ = 1;
    /**
     * Body of the detail request, built in initView. is_sorting_ is overwritten in place on each
     * sort toggle, and the same object is sent again after delete and move.
     */
    private JSONObject jsonDetail;
    @OnClick({R.id.iv_left, R.id.tv_collection_data,R.id.iv_filter,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Toggles edit mode, then shows the action bar only while the adapter reports edit
                // mode.
                if(adapter.isEdit()){
                    adapter.changeEditMode(false);
                }else{
                    adapter.changeEditMode(true);
                }
                if(adapter.isEdit()){
                    ll_limit.setVisibility(View.VISIBLE);
                }else{
                    ll_limit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_collection_data:
                // Flips the arrow and the sort flag together. From the start (flag false,
                // is_sorting_ 1), one tap gives flag true with the ic_top_big arrow and
                // is_sorting_ 0, and a second tap restores both.
                flag = !flag;
                if (flag) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_top_big);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_bottom_big);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollectionData.setCompoundDrawables(null, null, drawable, null);
                }
                if (is_sorting_ == 1) {
                    is_sorting_ = 0;
                } else {
                    is_sorting_ = 1;
                }
                try {
                    // Here the flag is put as an int, replacing the string set in initView. The
                    // list is then requested again in the new order.
                    jsonDetail.put("is_sorting_",is_sorting_);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestFeaturedDetail(Constants.Find_good_question, jsonDetail.toString());
                break;
            case R.id.iv_filter:
                // Opens the navigation screen for this notebook's id.
                NavigationActivity4.show(this,noteResultBean.getId_());
                break;
            default:
                break;
        }
    }
    /**
     * Sends the ids of all selected rows as a JSON array under id_ to the delete endpoint. The
     * confirm dialog is dismissed only after the request reaches the presenter, so a JSONException
     * leaves it open.
     */
    private void deleteItem(Dialog dialog) {
        List<String> ids = new ArrayList<>();
        for(int i=0;i<adapter.getSelected().size();i++){
            ids.add(adapter.getSelected().get(i).getId_());
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id_",new JSONArray(ids));
            mPresenter.requestDeleteFeaturedDetail(Constants.Delete_good_question, jsonObject.toString());
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo is passed to currentDialog, which exists only after returnFeaturedList
        // has run. Errors are shown as a toast.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String s) {
                currentDialog.setPicture(s);
            }

            @Override
            public void onError(String s) {
                T.shortLong(s);
            }
        });
    }
    private List<FeaturedBean.DataBean.NoteResultBean> noteResultBeanList;
    /**
     * One NotepadDialog is reused for add, move and copy. It is created on first use in
     * returnFeaturedList.
     */
    private NotepadDialog currentDialog;
    /**
     * 0:添加 1:移动 2:复制
     * @param featuredBean
     */
    @Override
    public void returnFeaturedList(FeaturedBean featuredBean,int type) {
        // On state 1 the notebook list is loaded into the dialog with the mode type. The listener
        // is set again each time, so a choice calls moveFeatured with the picked note id and the
        // type the dialog passes back.
        if (featuredBean.getState() == 1) {
            noteResultBeanList = featuredBean.getData().getNote_result_();
            if(currentDialog==null) currentDialog = new NotepadDialog(this,this);
            currentDialog.show();
            currentDialog.initFeaturedData(noteResultBeanList,type);
            currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
                @Override
                public void collection(String noteId, int type) {
                    moveFeatured(noteId,type);
                }

                @Override
                public void createNew() {
                }
            });
        } else {
            T.showShort(featuredBean.getMsg());
        }
    }

    /**
     * Inserts, book deletes and updates have no effect on this screen.
     */
    @Override
    public void returnInsertFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredDetailBean) {
        // On success the list is replaced, edit mode is left and the action bar is hidden, so each
        // reload returns the screen to plain viewing.
        if (featuredDetailBean.getState() == 1) {
            dataBeanList = featuredDetailBean.getData();
            multipleStatusView.showContent();
            adapter.setData(dataBeanList);
            adapter.changeEditMode(false);
            ll_limit.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else {
            // On failure the status view shows the server message as its error state.
            multipleStatusView.showError(featuredDetailBean.getMsg());
        }
    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // After a successful add, the notebooks of type_ "4" are fetched again with mode 0, which
        // reopens the dialog through returnFeaturedList.
        if(baseResult.getState()==1){
            T.showShort(baseResult.getMsg());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_","4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(),0);
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {
        // A successful delete reloads the list with jsonDetail, keeping the current sort order.
        if(baseResult.getState()==1){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_","4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestFeaturedDetail(Constants.Find_good_question, jsonDetail.toString());
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {
        if(baseResult.getState()==1){
            T.showShort(baseResult.getMsg());
            // Closes the notebook picker before reloading the list.
            currentDialog.dismiss();
            mPresenter.requestFeaturedDetail(Constants.Find_good_question, jsonDetail.toString());
        }else {
            T.showShort(baseResult.getMsg());
        }
    }
    /**
     * Builds the move or copy request: the selected row ids as id_, the target notebook as
     * note_id_, and the mode as a string type_. For example, flag 2 gives "2".
     */
    public void moveFeatured(String id_,int flag){
        List<String> ids = new ArrayList<>();
        for(int i=0;i<adapter.getSelected().size();i++){
            ids.add(adapter.getSelected().get(i).getId_());
        }
        JSONArray array = new JSONArray(ids);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id_",array);
            jsonObject.put("note_id_",id_);
            jsonObject.put("type_",flag+"");
            mPresenter.requestMoveFeaturedDetail(Constants.Move_good_question, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_move:
                // Move, copy and delete each need at least one selected row. With none, a toast is
                // shown and no request is made.
                if(adapter.getSelected().size()==0){
                    T.showShort("请选择优题");
                    return;
                }
                JSONObject jsonObject =  new JSONObject();
                try {
                    jsonObject.put("type_","4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Fetches notebooks of type_ "4" with mode 1 for move; the picker opens when the
                // reply arrives.
                mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(),1);
                break;
            case R.id.tv_copy:
                if(adapter.getSelected().size()==0){
                    T.showShort("请选择优题");
                    return;
                }
                jsonObject =  new JSONObject();
                try {
                    jsonObject.put("type_","4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the same request with mode 2 for copy.
                mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(),2);
                break;
            case R.id.tv_delete:
                if(adapter.getSelected().size()==0){
                    T.showShort("请选择优题");
                    return;
                }
                // Delete asks for confirmation first. Outside touches don't close the dialog, only
                // cancel or confirm do, and confirm calls deleteItem with this dialog.
                Dialog dialog = new Dialog(this);
                View inflate = View.inflate(this, R.layout.dialog_delete, null);
                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                tv_title.setText("确认删除选中的优题?");
                TextView btn_btn = (TextView) inflate.findViewById(R.id.tv_confirm);
                TextView btn_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btn_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItem(dialog);
                    }
                });
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // The width is 250 dp converted to pixels for this screen's density.
                window.getAttributes().width = DensityUtils.dip2px(this, 250);
                window.setBackgroundDrawableResource(R.color.transparent); // 透明的背景
                dialog.show();
        }
    }
}
