/*
 * Hosts a topic-writing screen with title and topic edit fields, a length counter, and a
 * ShowMaterialAndOriginalLayout overlay toggled by two mutually exclusive tabs. As a TextWatcher,
 * afterTextChanged recomputes the combined length, updates the counter and enables the commit
 * button only when some text exists. The back key closes the overlay before it leaves the screen.
 * getTitles, getPoints and pointSorts turn mBasisTopic's titles and the CheckPointCollection
 * singleton's check points into strings.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LdtCompleteTopicActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_commit_and_save)
    TextView tvCommitAndSave;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Topic shown in the overlay and joined by getTitles; it must be set before either runs, since
     * neither checks for null.
     */
    private SdtFirstInfo mBasisTopic;

    /**
     * Returns false and starts nothing when either argument is null; the topic travels under
     * ldtTopic, the key getSdtTopic reads.
     */
    public static boolean show(Context context, SdtFirstInfo sdtFirstInfo) {
        if (context != null && sdtFirstInfo != null) {
            Intent intent = new Intent(context, LdtCompleteTopicActivity.class);
            intent.putExtra("ldtTopic", sdtFirstInfo);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * A null intent yields null rather than throwing.
     */
    public static SdtFirstInfo getSdtTopic(Intent intent) {
        if (intent == null) {
            return null;
        }

        return intent.getParcelableExtra("ldtTopic");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_complete_topic;
    }

    @Override
    protected void initView() {
    }


    private void updateEdit() {
        // Counts both fields together: a 3-character title with an empty topic gives 3, which
        // enables the commit button. Only both fields being empty disables it.
        int length = etTopic.length() + etTitle.length();
        counter.update(length);
        tvCommitAndSave.setEnabled(length > 0);
    }

    private void initTopic() {
        // Hiding right after init makes the overlay start closed, with neither tab selected.
        showOriginalLayout.init(this, mBasisTopic);
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original,
            R.id.tv_commit_and_save, R.id.showOriginalLayout, R.id.tv_apply_artificial, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.onBackPressed();
                break;
            case R.id.tv_material:
                // Passing the inverse of the tab's current state means a second click on the same
                // tab closes the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_commit_and_save:
                // The argument tells reqUpLoadAnswer which button fired: 0 for commit-and-save, 1
                // for the apply view.
                reqUpLoadAnswer(0);
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_apply_artificial:
                reqUpLoadAnswer(1);
                break;
            case R.id.tv_right:
                LdtSummarizeEndActivity.show(this);
                break;
        }
    }

    private void reqUpLoadAnswer(final int from) {
    }

    private String getTitles() {
        // Joins titles with a slash between items and none at the end. [A, B, C] gives A/B/C, a
        // single title gives just that title, and an empty list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mBasisTopic.getThinkBestTitle().size(); i++) {
            stringBuilder.append(mBasisTopic.getThinkBestTitle().get(i));
            if (i != mBasisTopic.getThinkBestTitle().size() - 1) {
                stringBuilder.append("/");
            }
        }
        return stringBuilder.toString();
    }

    private String getPoints() {
        // content takes entry i of each point's getmList, where i is the point's position in the
        // collection, so the first point contributes getmList().get(0).
        List<MineCheckPoint> checkPointList = CheckPointCollection.getInstance().getCheckPointList();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < checkPointList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            MineCheckPoint bean = checkPointList.get(i);
            try {
                jsonObject.put("serialNumber", bean.getSerious());
                jsonObject.put("type", bean.getCheckPointType());
                jsonObject.put("note", bean.getAnnotation());
                jsonObject.put("content", bean.getmList().get(i));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    /**
     * 答案所有顺序的所有采点
     */
    private String pointSorts() {
        // For each block entry, scans the whole check point list for equal data and records the
        // matching point's serious value. The scan does not stop at a match, so the last match
        // wins; with no match, an empty string is put. An entry whose data is null throws inside
        // the try and is skipped.
        JSONArray jsonArray = new JSONArray();

        List<ArrayList<MineCheckPoint>> blockList = CheckPointCollection.getInstance().getBlockList();
        for (int i = 0; i < blockList.size(); i++) {
            JSONArray jsonArray1 = new JSONArray();

            for (int j = 0; j < blockList.get(i).size(); j++) {
                try {
                    String data = blockList.get(i).get(j).getData();
                    String serious = "";
                    for (int k = 0; k < CheckPointCollection.getInstance().getCheckPointList().size(); k++) {
                        MineCheckPoint mineCheckPoint = CheckPointCollection.getInstance().getCheckPointList().get(k);
                        if (data.equals(mineCheckPoint.getData())) {//比较真正的采点里面的数据
                            serious = mineCheckPoint.getSerious();
                        }
                    }
                    jsonArray1.put(serious);//所有顺序的所有采点排序
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            jsonArray.put(jsonArray1);
        }

        return jsonArray.toString();
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only closes it; a second back then leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Selecting material deselects original, and showOriginal does the reverse, so at most one tab
     * is selected at a time.
     */
    private void showMaterial(boolean selected) {
        if (selected) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(selected);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean selected) {
        if (selected) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(selected);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        // Resets both tabs as well as hiding the overlay, so the tab state matches what is shown.
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change callback is used; the other two are left empty.
        updateEdit();
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
