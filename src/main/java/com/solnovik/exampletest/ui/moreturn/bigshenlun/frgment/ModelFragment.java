/*
 * Shows one sample text, titled by its position, in a TextView that supports selection, and lets
 * the user save a selection into a note through ExcerptPresenter. onTextSelected keeps the
 * selection, and onExcerpts asks the presenter for the excerpt list. onExcerptLoaded then opens a
 * NotePadDialog on that list, and picking a note sends a save request whose success reloads the
 * list. uploadImage compresses a picture with Luban before uploading it, and a successful upload
 * also reloads the list. initView hands ll_view to the host activity, picked by its type, so
 * onAttach has to have stored the activity first.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_NineActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.ui.shenlun.step2.L_CommitAnswerActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_NineActivity;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import com.solnovik.exampletest.utils.LogUtils;

import java.io.File;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.example.uiplugins.textselect.SelectListener;
import com.example.uiplugins.textselect.TextSelectHelper;

public class ModelFragment extends BaseFragment<ExcerptPresenter> implements ExcerptContract.View2{
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private  String text;
    private int position;
    /**
     * Set in onAttach and checked in initView to decide which host method receives ll_view.
     */
    private Activity activity;
    /**
     * Created on the first excerpt-list result and reused afterwards, so setDialogMessage has no
     * effect before then.
     */
    private NotePadDialog dialog;
    /**
     * Last selected text, sent as content_ when a note is picked; it stays null until the user
     * selects something.
     */
    private String selectedText;
    /**
     * position is zero-based; initView shows position + 1 in the title, e.g. 0 gives "范文1".
     */
    public static ModelFragment newInstance(int position,String text) {
        ModelFragment fragment = new ModelFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        args.putString("text",text);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogMessage(String path) {
        if(dialog!=null){
            dialog.setPicturePath(path);
        }
    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_modelview;
    }

    @Override
    protected void initView(View view) {
        text = getArguments().getString("text");
        // If "position" is missing, the default is the field's current value, which is 0 on a
        // fresh instance.
        position = getArguments().getInt("position",position);
        tv_title.setText("范文"+(position+1));
        tv_show.setText(text);
        new TextSelectHelper.Builder(tv_show)
                .setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSize(12)
                .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                .build()
                .setSelectListener(new SelectListener() {
                    @Override
                    public void onExcerpts(CharSequence charSequence) {
                        JSONObject request = new JSONObject();
                        try {
                            request.put("type_", " 1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The selection itself is not sent here; only the list is requested, and
                        // the text is saved later from selectedText once a note is chosen.
                        presenter.loadExcerpt(ApiConstants.EXCERPT_LIST, request.toString(),"0");
                    }

                    @Override
                    public void onCopy(CharSequence charSequence) {

                    }

                    @Override
                    public void onShare(CharSequence charSequence) {

                    }

                    @Override
                    public void onTextSelected(CharSequence charSequence) {
                            LogUtils.log("NewsActivity", "onTextSelected" + charSequence.toString());
                            selectedText = charSequence.toString();
                    }
                });
        // A host that is none of these three types gets no view registered. L_NineActivity
        // receives a scroll request rather than a page view.
        if(activity instanceof B_Shenlun_NineActivity){
            ((B_Shenlun_NineActivity)activity).addPageView(ll_view,position);
        }else if(activity instanceof L_CommitAnswerActivity){
            ((L_CommitAnswerActivity)activity).addPageView(ll_view,position);
        }else if(activity instanceof L_NineActivity){
            ((L_NineActivity)activity).scrollToView(ll_view,position);
        }

    }
    @Override
    public void onSimpleResult(BaseResult baseResult) {

    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 excerptDetailBean) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean excerptBean, String category_id) {
        if(dialog==null) {
            // The cast needs the host to be an AppCompatActivity, or this throws
            // ClassCastException.
            dialog = new NotePadDialog(getActivity(), (AppCompatActivity) getActivity());
        }
        dialog.show();
        dialog.showNotes(excerptBean.getData().getNote_result_(),category_id);
        dialog.showListPanel();
        // A new listener is set on each list load, replacing the previous one on the reused
        // dialog.
        dialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String title1, String title2) {
                JSONObject request = new JSONObject();
                try {
                    request.put("note_id_", title1);
                    // selectedText is read when the note is picked, so a newer selection made
                    // while the dialog is open is what gets saved.
                    request.put("content_",selectedText);
                    request.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.saveNote(ApiConstants.SAVE_NOTE, request.toString());
            }
        });
    }


    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean excerptItemDetailBean) {

    }

    @Override
    public void onSaveResult(BaseResult baseResult) {
        // State 1 counts as success and the list is reloaded so the dialog shows the updated
        // notes. Any other state shows the server's message instead.
        if(baseResult.getState()==1){
            JSONObject request = new JSONObject();
            try {
                request.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadExcerpt(ApiConstants.EXCERPT_LIST, request.toString(),"0");
        }else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void onUploadResult(BaseResult baseResult,String title) {
        if(baseResult.getState()==1){
            JSONObject request = new JSONObject();
            try {
                request.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unlike the save path, the upload title is passed as the third argument instead of
            // "0".
            presenter.loadExcerpt(ApiConstants.EXCERPT_LIST, request.toString(),title);
        }else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void onUpdateResult(BaseResult baseResult) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onCommitResult(BaseResult baseResult) {

    }
    /**
     * Compresses the image at path dis into PhotoConfig's save directory, then uploads the result
     * with the given title and note category. ignoreBy(100) makes Luban skip compressing files
     * under 100 KB.
     */
    public void uploadImage(String dis,String title,String note_cate_id){
        Luban.with(getActivity())
                .load(dis)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getSavePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are kept out of compression.
                        return !TextUtils.isEmpty(path)&&!path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                // The upload's outcome comes back through onUploadResult.
                presenter.uploadFile(ApiConstants.UPLOAD_FILE, file,title,note_cate_id,"1","1");
            }
            @Override
            public void onError(Throwable e) {
                e.getMessage();
                // Hides the loading state that onStart showed, then tells the user the compression
                // failed.
                hideLoading();
                ToastUtils.show("图片压缩失败");
            }
            @Override
            public void onStart() {
                showLoading();
            }
        }).launch();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before the view is created, so initView can rely on this field being set.
        activity = (Activity) context;
    }
}
