/*
 * The last writing screen of the logic-diagram flow. show puts the question texts, the material
 * list, the earlier step answers and the training id into the Intent. initView fills et_input with
 * the non-empty outline parts and counts what the user types into et_input1. The material and the
 * original question open in an overlay that tvMaterial and tvOriginal toggle, and the back key
 * closes that overlay before it leaves the screen. Essay text can also come from camera OCR.
 * Either commit button sends et_input1's text through ShenlunAnswerPresenter, and the reply comes
 * back in requstCommitShenlunAnswer.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second page of the logic diagram: the outline gathered in the earlier steps (title, introduction,
 * analysis, countermeasures, and the transition and conclusion that LdtLogicDiagramActivity keeps
 * in SPUtil) above the whole essay, which is written beside the tabbed material and committed.
 */
public class LdtLogicDiagramSecondActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunAnswer_Constract.View {
    /**
     * This code ties the CameraActivity result in onActivityResult to the launch in the iv_picture
     * branch, so both sides must use this constant.
     */
    private static final int REQUEST_CODE_CAMERA = 107;

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.et_input)
    EditText et_input;

    /**
     * The extra keys are those of LdtLogicDiagramActivity.show, which calls this one.
     */
    public static void show(Context context, String title_source, String title_content, String title_require,
                            String mTitle, ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointList,
                            ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagyResultBean,
                            String yinyan, String fenxi, String ceyue, String essayTrainId) {
        // initView and the commit branch of onViewClicked read these extras back by the same
        // string literals; renaming a key on one side only makes that read return null.
        Intent intent = new Intent(context, LdtLogicDiagramSecondActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putParcelableArrayListExtra("pointList", pointList);
        intent.putParcelableArrayListExtra("strateagyResultBean", strateagyResultBean);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("fenxi", fenxi);
        intent.putExtra("ceyue", ceyue);
        intent.putExtra("essayTrainId", essayTrainId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvRight.setText(getResources().getString(R.string.complete));
        String title_source = getIntent().getStringExtra("title_source");
        String title_content = getIntent().getStringExtra("title_content");
        String title_require = getIntent().getStringExtra("title_require");
        // The overlay gets the same three question texts that the material pager below receives.
        showOriginalLayout.init(title_source, title_content, title_require);
        ArrayList<S_MaterialBean.DataBean> dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        // The adapter builds the material pages from the question texts and dataBeans;
        // setupWithViewPager then shows one tab per page.
        vpModuleDetail.setAdapter(new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans));
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        StringBuilder outline = new StringBuilder();
        // The outline order is mTitle, yinyan, fenxi, chengjie, ceyue, jielun; chengjie and jielun
        // come from SPUtil rather than from this Intent, so they hold whatever an earlier screen
        // stored there.
        for (String part : new String[]{getIntent().getStringExtra("mTitle"), getIntent().getStringExtra("yinyan"),
                getIntent().getStringExtra("fenxi"), SPUtil.getInstance().getString("chengjie"),
                getIntent().getStringExtra("ceyue"), SPUtil.getInstance().getString("jielun")}) {
            // Null or empty parts are skipped, so they leave no blank lines: mTitle "A", yinyan
            // null, fenxi "B" and the rest empty give "A\nB\n", with a trailing newline.
            if (!TextUtils.isEmpty(part)) {
                outline.append(part).append("\n");
            }
        }
        // The outline goes into et_input, but the essay lives in et_input1; that is the field the
        // counter tracks, the commit sends and OCR appends to.
        et_input.setText(outline.toString());
        et_input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the full length of et_input1 after each change, OCR appends
                // included, because append also fires this watcher.
                counter.update(s.length());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_logic_diagram_second;
    }

    @Override
    protected ShenlunAnswerPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    /**
     * Every id listed here is handled by a case below; an id added here without a case would do
     * nothing when tapped.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original, R.id.showOriginalLayout,
            R.id.tv_commit_and_save, R.id.tv_apply_artificial, R.id.iv_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // The "complete" action only opens LdtSummarizeEndActivity and sends nothing; the
                // essay is sent only by the two commit buttons.
                LdtSummarizeEndActivity.show(this);
                break;
            case R.id.tv_material:
                // The tab's selected state works as the toggle: tapping a tab that is already
                // selected passes false and hides the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            // Tapping the overlay itself closes it and clears both tab selections.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_commit_and_save:
            // tv_apply_artificial shares this branch and builds the identical request.
            case R.id.tv_apply_artificial:
                JSONObject jsonObject = new JSONObject();
                try {
                    // essayTrainId fills both id_ and exam_id_, and content_ is the trimmed essay;
                    // if essayTrainId is missing, put with a null value leaves both keys out.
                    jsonObject.put("id_", getIntent().getStringExtra("essayTrainId"));
                    jsonObject.put("content_", et_input1.getText().toString().trim());
                    jsonObject.put("exam_id_", getIntent().getStringExtra("essayTrainId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply arrives in requstCommitShenlunAnswer below.
                mPresenter.commitShenglunAnswer(Constants.Small_essay_user_answer, jsonObject.toString());
                break;
            case R.id.iv_picture:
                // The camera opens only after the CAMERA runtime permission is granted; a denial
                // just ends the callback with no message.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (!granted) {
                        return;
                    }
                    Intent intent = new Intent(this, CameraActivity.class);
                    // CameraActivity writes the photo to this path, and onActivityResult reads it
                    // from the same FileUtils.getSaveFile call, so both calls must resolve to one
                    // file.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            EssayOcrHelper.recognizeGeneral(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    content -> {
                        // Recognised text is appended to the end of et_input1 instead of replacing
                        // it, so several photos build up in the essay.
                        et_input1.append(content);
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay and clears the tab selections; only the next back
        // leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }

    private void showMaterial(boolean selected) {
        if (selected) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(selected);
        // Selecting one tab always deselects the other, so at most one tab is highlighted;
        // showOriginal does the same the other way round.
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

    /**
     * This resets both tabs and hides the overlay; the back key and a tap on the overlay both use
     * it.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void returnShenlunAnswer(ShenlunAnswer shenlunAnswer) {
    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // The commit reply's message is passed to T.showShort; nothing else on the screen changes.
        T.showShort(baseResult.getMsg());
    }

    @Override
    public void requstCommitShenlunIdol(ShenlunIdol shenlunIdol) {
    }
}
