/*
 * Shows one text, with no title, in a TextView that supports selection, and saves the user's
 * selection into a note through ExcerptPresenter. A selection is kept by onTextSelected and an
 * excerpt request loads the note list. That list opens a reused NotePadDialog, and picking a note
 * saves the kept text. Successful saves and uploads both reload the list. uploadImage compresses a
 * picture with Luban and then uploads it. The position argument is read, but this class neither
 * displays it nor passes its view to the host activity.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment;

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
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import com.solnovik.exampletest.utils.LogUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.example.uiplugins.textselect.SelectListener;
import com.example.uiplugins.textselect.TextSelectHelper;

public class ModelFragment1 extends BaseFragment<ExcerptPresenter> implements ExcerptContract.View2{
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private  String text;
    private int position;
    /**
     * Created lazily when the excerpt list first arrives and reused afterwards, so
     * setDialogMessage is ignored before then.
     */
    private NotePadDialog dialog;
    /**
     * Holds the most recent selection, which becomes the content_ of a saved note; it is null
     * until something is selected.
     */
    private String selectedText;
    public static ModelFragment1 newInstance(int position, String text) {
        ModelFragment1 fragment = new ModelFragment1();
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
        return R.layout.item_modelview1;
    }

    @Override
    protected void initView(View view) {
        text = getArguments().getString("text");
        // Falls back to the field's current value, 0 on a new instance, when the key is missing.
        position = getArguments().getInt("position",position);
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
                        // Only the note list is fetched here; the selected text is sent later,
                        // from selectedText, when a note is picked.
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
            // Requires the host to be an AppCompatActivity, otherwise the cast throws.
            dialog = new NotePadDialog(getActivity(), (AppCompatActivity) getActivity());
        }
        dialog.show();
        dialog.showNotes(excerptBean.getData().getNote_result_(),category_id);
        dialog.showListPanel();
        // The listener is replaced on every list load, because the same dialog instance is kept.
        dialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String title1, String title2) {
                JSONObject request = new JSONObject();
                try {
                    request.put("note_id_", title1);
                    // The selection is read at pick time, so changing it while the dialog is open
                    // changes what is stored.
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
        // Only state 1 triggers a reload of the list; every other state shows the message returned
        // with the result.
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
            // Passes the upload title where the other reloads pass "0".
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
     * Compresses the picture at dis into PhotoConfig's save directory and uploads the compressed
     * file. Files under 100 KB are not compressed, because of ignoreBy(100).
     */
    public void uploadImage(String dis,String title,String note_cate_id){
        Luban.with(getActivity())
                .load(dis)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getSavePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and paths ending in ".gif", in any letter case, are excluded
                        // from compression.
                        return !TextUtils.isEmpty(path)&&!path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                // The server's reply arrives in onUploadResult together with the title.
                presenter.uploadFile(ApiConstants.UPLOAD_FILE, file,title,note_cate_id,"1","1");
            }
            @Override
            public void onError(Throwable e) {
                LogUtils.log("ModelFragment1", "compress failed: " + e.getMessage());
                // Ends the loading state begun in onStart before showing the failure toast.
                hideLoading();
                ToastUtils.show("图片压缩失败");
            }
            @Override
            public void onStart() {
                showLoading();
            }
        }).launch();
    }
}
