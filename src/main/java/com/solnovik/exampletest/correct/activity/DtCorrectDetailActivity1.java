/*
 * Shows the details of one correction. initView reads the record id and correcting type from the
 * launch intent and requests the details, and returnPaperParsingBean fills the header text views
 * and the answer from the first record of the response. The answer view gets a tag-click listener
 * that opens a CorrectDialog, plus a selectable-text helper. With the CORRECTING type the answer
 * is shown as plain text; with any other type its correction content is passed along too.
 * returnCorrectRecodeBean sets up the same answer view, and the remaining contract callbacks do
 * nothing.
 */
package com.solnovik.exampletest.correct.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.correct.model.DtCorrectModel;
import com.solnovik.exampletest.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.LongPressDialog;
import com.solnovik.exampletest.widget.CorrectDialog;
import com.solnovik.exampletest.widget.MoreContentTextView4Copy;
import com.solnovik.exampletest.widget.dialog.CommentDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DtCorrectDetailActivity1 extends BaseActivity<DtCorrectPresenter> implements DtCorrectConstract.View {

    /**
     * Compared against correctingType to choose between plain answer text and text passed together
     * with its correction content.
     */
    public static final int CORRECTING = 2;
    public static final int CORRECTING_TYPE_MINE = 1;

    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_answer)
    MoreContentTextView4Copy tvAnswer;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.fl_state)
    FrameLayout flState;

    /**
     * Set once in initView from the launch intent and read by both callbacks that fill the answer
     * view.
     */
    private int correctingType;
    private String id_;
    /**
     * Each successful, non-empty details response appends one start-to-end position map, so
     * repeated responses add entries rather than replace them.
     */
    private List<Map<Integer, Integer>> mapList = new ArrayList<>();

    /**
     * A null context returns without starting anything. The id and type travel as the "id_" and
     * "type" extras that initView reads back.
     */
    public static void show(Context context, String id, int correctingType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DtCorrectDetailActivity1.class);
        intent.putExtra("id_", id);
        intent.putExtra("type", correctingType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        id_ = getIntent().getStringExtra("id_");
        // Defaults to 0 when the extra is absent. That is not CORRECTING, so the answer would then
        // be set together with its correction content.
        correctingType = getIntent().getIntExtra("type", 0);


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correcting_id_", id_);
            jsonObject.put("status_", id_);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        mPresenter.getPaperParsingBean(Constants.Find_app_correcting_details, jsonObject.toString());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_correcting_detail1;
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    private void commend(TrainingCommitInfo commitInfo) {
        new CommentDialog(this, new CommentDialog.EditCommendListener() {
            @Override
            public void onCanceled() {
            }

            @Override
            public void send(String comment) {
            }
        }).show();
    }

    private void addToCollection() {
        NotepadDialog notepadDialog = new NotepadDialog(this);
        notepadDialog.show();
    }

    private void shareTo() {

    }

    private void longPressed(String comment) {
        LongPressDialog commentLongPressedDialog = new LongPressDialog(this);
        commentLongPressedDialog.show();
        commentLongPressedDialog.setContent(comment);

    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctRecodeBean) {
        // Only the CORRECTING type replaces the answer with a fixed sample passage. Other types
        // keep whatever text the view already has, but still get the listener and selection helper
        // below.
        if (correctingType == CORRECTING) { //批改中
            tvAnswer.setText("新浪科技讯 北京时间3月23日上午消息，之前有媒体报道称，英国咨询公司Cambridge Analytica以不当手段获取Facebook用户信息。以色列司法部周四表示，它们正在对Facebook展开调查，因为Facebook可能侵犯了以色列公民隐私权。\n" +
                    "\n　　以色列司法部在声明中表示，Facebook有没有以非法方式使用以色列公民的个人数据，侵犯公民隐私权，违反以色列隐私法，这是调查的重点。根据以色列法律的规定，使用个人数据必须得到个体的批准。\n" +
                    "\n　　在欧洲和美国，Facebook也面临政府越来越严格的审查。之前有人检举说，Cambridge Analytica以不当方式获得用户信息，为美国投票者建立档案，用来帮助特朗普赢得大选。\n" +
                    "\n　　Facebook CEO扎克伯格已经给出承诺，公司将会制定更严厉的措施，对开发者获取用户信息进行限制");
        }
        // A tapped tag opens a CorrectDialog with the tag's content and null for the other two
        // arguments. The tag's type and id are not used.
        tvAnswer.setOnTagClickListener(new MoreContentTextView4Copy.TagClickListener() {
            @Override
            public void onTagClick(View v, String content1, String type, String id) {
                new CorrectDialog(DtCorrectDetailActivity1.this).show(content1, null,null);
            }
        });
        // Enables text selection on the answer with a blue selection highlight and 12 dp blue
        // cursor handles. A new helper is built each time this callback runs.
        new SelectableTextHelper.Builder(tvAnswer)
                .setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12)
                .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                .build();

    }

    @Override
    public void returnPaperList(PaperListBean paperListBean) {

    }

    @Override
    public void returnSearchListBeanList(SearchListBean searchListBean) {

    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean paperAnswerListBean) {

    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {
        // State 1 with a non-empty data list fills the screen from element 0 only. State 1 with an
        // empty list passes the message to T.shortLong, and any other state passes it to
        // T.showShort.
        if(paperParsingBean.getState()==1){
            if(paperParsingBean.getData().size()!=0){
                // The title and the answer text both come from the first record's correcting_
                // value.
                tvTitle.setText(paperParsingBean.getData().get(0).getCorrecting_());
                tvSources.setText(paperParsingBean.getData().get(0).getExam_title_());
                tvTopic.setText(paperParsingBean.getData().get(0).getRequire_title_());
                tvAuthor.setText(paperParsingBean.getData().get(0).getName_());
                // The level is shown after a fixed text prefix.
                tvScore.setText("等级"+paperParsingBean.getData().get(0).getLevel_());
                String correcting_c= paperParsingBean.getData().get(0).getCorrecting_();

                // Keys are start positions and values are end positions, so two marks with the
                // same start keep only the later end: (5,9) then (5,12) leaves {5=12}.
                Map<Integer, Integer> map = new HashMap<>();
                for (PaperParsingBean.DataBean.CorrectingContentBean correctingContentBean : paperParsingBean.getData().get(0).getCorrecting_content()){
                    map.put(correctingContentBean.getStarting_position(),correctingContentBean.getEnd_position());
                }
                mapList.add(map);
                // The correcting type sets the plain text. Any other type also passes the
                // correcting_content list to the two-argument setText.
                if (correctingType == CORRECTING) { //批改中
                    tvAnswer.setText(correcting_c);
                } else {
                    tvAnswer.setText(correcting_c, paperParsingBean.getData().get(0).getCorrecting_content());

                }
        // The same listener and selection setup as in returnCorrectRecodeBean, applied after the
        // text has been set.
        tvAnswer.setOnTagClickListener(new MoreContentTextView4Copy.TagClickListener() {
            @Override
            public void onTagClick(View v, String content1, String type, String id) {
                new CorrectDialog(DtCorrectDetailActivity1.this).show(content1, null,null);
            }
        });
        new SelectableTextHelper.Builder(tvAnswer)
                .setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12)
                .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                .build();

            }else{
                T.shortLong(paperParsingBean.getMsg());
            }
        }else{
            T.showShort(paperParsingBean.getMsg());
        }
    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean insertCorrectBean) {

    }

    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }
}
