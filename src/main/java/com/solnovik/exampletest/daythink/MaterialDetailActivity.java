/*
 * Shows a list of strings as one indented block of selectable text and lets the user file a
 * selection into a note through ExcerptPresenter. When the user chooses to excerpt, a note list is
 * requested; the reply opens a NotepadDialog, and picking a note there sends the last selected
 * text as a new excerpt. A successful insert requests the note list again, which reopens the
 * dialog through the same callback. addExcerpt is a separate path that compresses an image before
 * asking the presenter to create a note. show is the way to start the activity, since initView
 * reads the list extra it puts in.
 */
package com.solnovik.exampletest.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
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
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MaterialDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Filled from the launching intent in initView; show puts it there under the key "list".
     */
    private List<String> list;
    /**
     * Updated on every selection and read later when a note is chosen in the dialog, so it holds
     * the most recent selection rather than the one that opened the dialog.
     */
    private String select_Content;
    /**
     * Created on the first note-list reply and reused for later ones, so repeat excerpts show the
     * same dialog.
     */
    private NotepadDialog currentDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("内容详情");
        // The list extra has to be present; the loop below reads it without a null check.
        list = getIntent().getStringArrayListExtra("list");
        StringBuilder stringBuilder = new StringBuilder();
        // Every entry, the last one included, is followed by a newline, so ["a","b"] gives
        // "a\nb\n".
        for (String i : list) {
            stringBuilder.append( i + "\n");
        }

        /* 为文本内容添加属性 */
        String str_content = "缩进" + stringBuilder.toString();
        // 创建SpannableStringBuilder对象
        SpannableStringBuilder ssb = new SpannableStringBuilder(str_content);

        // 设置文本第0到2个字符的颜色
        ssb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The span covers indexes 0 to 2, exactly the two-character prefix, and paints it
        // transparent, so the prefix takes up space without showing and the first entry appears
        // indented; the prefix and the span's end index must stay the same length.
        text.setText(ssb);

        //实现单独控制指定文本区域文字是否可复制
        new SelectableTextHelper.Builder(text)
                .setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12)
                .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                .build()
                .setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                        LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
                        // Stored for collection(), which sends it as the excerpt content.
                        select_Content = content.toString();
                    }

                    @Override
                    public void onTextCopy(CharSequence content) {

                    }

                    @Override
                    public void onTextPast(CharSequence content) {
                    }

                    @Override
                    public void onExcerpts(CharSequence content) {
                        LogUtil.e("JinLianUpdateDetailActivity", "onExcerpts" + content.toString());
                        JSONObject object = new JSONObject();
                        try {
                            object.put("type_", " 1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The reply arrives in returnExcerptList with the 0 passed here as its
                        // position.
                        mPresenter.requestExcerptList(Constants.Find_note, object.toString(),0);
                    }
                });
    }

    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    public static void show(Context context, List<String> list) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        // Casts the list, so callers must pass an ArrayList or this throws ClassCastException.
        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
        context.startActivity(intent);
    }
    @Override
    public void returnExcerptList(ExcerptBean bean, int position) {
        // The dialog is shown before its data is set, and showList comes after initExcerptBeanData
        // so the list shows the data just loaded.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.initExcerptBeanData(bean.getData().getNote_result_(), position);
        currentDialog.showList();
        //设置笔记框回调
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void createNew() {

            }

            @Override
            public void collection(String id, int position) {
                JSONObject object = new JSONObject();
                try {
                    object.put("note_id_", id);
                    // If nothing has been selected yet, select_Content is null, and org.json's put
                    // with a null value removes the key, so content_ is left out of the request.
                    object.put("content_", select_Content);
                    object.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mPresenter.requestInsertExcerptDetail(Constants.Insert_abstract, object.toString());
            }
        });
    }

    @Override
    public void returnInsertExcerpt(BaseResult bean) {
        // A state of 1 counts as success and reloads the note list, which runs returnExcerptList
        // again; any other state only shows the server's message.
        if (bean.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestExcerptList(Constants.Find_note, object.toString(), 0);
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean bean) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 bean) {

    }

    public void addExcerpt(String filestr, String edit_title, final String edit_content) {
        // Files under 100 KB are not compressed, and compressed output goes to the photo
        // directory.
        Luban.with(this)
                .load(filestr)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns true only for non-empty paths that do not end in .gif, compared
                        // case-insensitively, so "A.GIF" is excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading is shown here and hidden in onError; onSuccess leaves it to the
                        // presenter's reply.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is renamed before upload, and the trailing "1" goes
                        // along with the title and content.
                        mPresenter.requestAddExcerpt(Constants.Insert_note, FileUtils.renameFile(file), edit_title, edit_content, "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError("图片压缩失败");
                        Log.i("error", String.valueOf(e.getMessage()));
                    }


                }).launch();
    }

    @Override
    public void returnAddExcerpt(BaseResult bean) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult bean) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult bean) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult bean) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult bean) {
    }
}
