/*
 * Runs the third step of a short essay exercise, where the user writes summarized points or
 * overall sentences in two switchable lists of editable rows. The step after it depends on which
 * list is active. initView reads the extras written by show and builds the material, question and
 * key-point dialogs. It then fills each list with five blank rows plus a footer that appends
 * another row, and opens on the points tab. current_type (0 for points, 1 for block) is shared by
 * the tab clicks, the key-point picker and Next. It decides which list takes a picked point and
 * which list is sent onward.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.moreTurn.xiaoshenlun.adapter.InputItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小申论 概括要点
 */

public class X_Shenlun_ThirdActivity extends BaseActivity {

    private static final String TAG = "X_Shenlun_ThirdActivity";

    /**
     * Starts with no extras: every string and list read in initView is null, so no dialog is
     * built, and Next sends null ids with current_position 0 and isLast false.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, X_Shenlun_ThirdActivity.class));
    }

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;

    /**
     * pointAdapter serves the points tab and blockAdapter serves the block tab. They share an item
     * layout and differ in the third constructor argument (1 or 2).
     */
    private InputItemAdapter pointAdapter, blockAdapter;

    /**
     * Defaults to 0, which matches the points tab that initView shows first.
     */
    private int current_type;
    private TopicDialogFragment topicDialogFragment;
    private String title;
    private String content;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private List<String> points = new ArrayList<>();

    private String exam_id_;
    private PointDialogment pointDialogment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaoshenlun_third;
    }

    /**
     * No presenter is created, so this screen makes no requests.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Every change to these lists below is followed by a notify call on the matching adapter.
     */
    private List<String> pointBeans = new ArrayList<>();
    private List<String> blockBeans = new ArrayList<>();
    private void initPoints() {
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        // Starts the list with five blank rows.
        for (int i = 0; i < 5; i++) {
            pointBeans.add("");
        }
        pointAdapter = new InputItemAdapter(R.layout.item_sdt_summarize, pointBeans, 1);
        rvPoints.setAdapter(pointAdapter);
        pointAdapter.addFooterView(getFooterView(rvPoints, 0));
    }

    /**
     * Inflates the footer against the list's parent for layout params without attaching it,
     * because addFooterView adds it. Type 0 labels it 新建提炼作答 and appends to pointBeans; type 1
     * labels it 新建总括句 and appends to blockBeans. Any other type keeps the layout's label, and its
     * click does nothing.
     */
    private View getFooterView(View view, final int type) {
        View footerView = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) view.getParent(), false);
        final TextView textView = (TextView) footerView.findViewById(R.id.tv_add);
        if (type == 0) {
            textView.setText("新建提炼作答");
        } else if (type == 1) {
            textView.setText("新建总括句");
        }

        FrameLayout framelayout = (FrameLayout) footerView.findViewById(R.id.framelayout);
        framelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is captured per footer, so each footer always grows its own list whatever
                // tab is current.
                if (type == 0) {
                    pointBeans.add("");
                    // A full refresh shows the new blank row at the end, e.g. five rows become
                    // six.
                    pointAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    blockBeans.add("");
                    blockAdapter.notifyDataSetChanged();
                }
            }
        });

        return footerView;
    }

    private void initBlock() {
        rvBlock.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < 5; i++) {
            blockBeans.add("");
        }
        blockAdapter = new InputItemAdapter(R.layout.item_sdt_summarize, blockBeans, 2);
        rvBlock.setAdapter(blockAdapter);
        blockAdapter.addFooterView(getFooterView(rvBlock, 1));
    }

    @Override
    protected void initView() {
        tv_getPoint.setVisibility(View.VISIBLE);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        exam_id_ = getIntent().getStringExtra("exam_id_");
        points = getIntent().getStringArrayListExtra("points");

        initTopic(title, content);
        initMaterial(dataBeans);

        initPoints();
        initBlock();

        initSelectPoint();
        // Shows the points list and selects its tab label, matching current_type 0.
        showBlock(false);
    }

    private void initSelectPoint() {
        if (points != null){

            pointDialogment = PointDialogment.newInstance(points);
            pointDialogment.setOnMaterialItemClickListener(new PointDialogment.OnMaterialItemClickListener() {
                @Override
                public void onItemClick(String answerOption) {



                    // The picked point overwrites the row the active adapter reports as selected,
                    // and only that row is refreshed. For example, with current_type 0 and a
                    // selected position of 2, pointBeans[2] is replaced.
                    if(current_type == 0) {
                        pointBeans.set(pointAdapter.getSelected_position(), answerOption);
                        pointAdapter.notifyItemChanged(pointAdapter.getSelected_position());
                    }else if(current_type == 1){
                        blockBeans.set(blockAdapter.getSelected_position(), answerOption);
                        blockAdapter.notifyItemChanged(blockAdapter.getSelected_position());
                    }

                    // The dialog closes after each pick.
                    pointDialogment.dismiss();

                }
            });
        }
    }

    private void initTopic(String title, String content) {
        if (title != null && content != null) topicDialogFragment = TopicDialogFragment.newInstance(title, content);

    }
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);

    }

    @OnClick({R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.tv_getPoint, R.id.tv_block, R.id.tv_points, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back://返回
                onBackPressed();
                break;


            // The tab switch changes the visible list and current_type together, so picks and Next
            // always target the shown list.
            case R.id.tv_points:
                showBlock(false);
                current_type = 0;
                break;
            case R.id.tv_block:
                showBlock(true);
                current_type = 1;
                break;
            case R.id.tv_material://材料
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), "X_Shenlun_ThirdActivity");

                break;
            case R.id.tv_original://原题
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), "X_Shenlun_ThirdActivity");
                break;


            case R.id.tv_getPoint://切题要点
                if (pointDialogment != null) pointDialogment.show(getSupportFragmentManager(), "X_Shenlun_ThirdActivity");
                break;


            case R.id.tv_right:
                if(current_type == 0) {
                    // Points go to X_Shenlun_FiveActivity.show1 and block sentences go to
                    // X_Shenlun_FourActivity, each list sent with its blank rows included.
                    // topic_id, points, current_position and isLast are re-read from the intent,
                    // with defaults of 0 and false.
                    X_Shenlun_FiveActivity.show1(this, exam_id_, getIntent().getStringExtra("topic_id"), title, content, getIntent().getStringArrayListExtra("points"), pointBeans, dataBeans, getIntent().getIntExtra("current_position", 0), getIntent().getBooleanExtra("isLast", false));
                }else if(current_type == 1){
                X_Shenlun_FourActivity.show(this, exam_id_, getIntent().getStringExtra("topic_id"), title, content, getIntent().getStringArrayListExtra("points"), blockBeans, dataBeans, getIntent().getIntExtra("current_position", 0), getIntent().getBooleanExtra("isLast", false));
                }

                break;
            default:
                break;
        }
    }

    private void showBlock(boolean showBlock) {
        // Selection and visibility are set opposite for the two tabs, so exactly one list is shown
        // and one label is selected.
        tvBlock.setSelected(showBlock);
        tvPoints.setSelected(!showBlock);
        rvBlock.setVisibility(showBlock ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(showBlock ? View.GONE : View.VISIBLE);
    }


    /**
     * Casts the lists to ArrayList, just as the sixth step's show does, so callers must pass
     * ArrayList instances. Always returns true once the activity is started.
     */
    public static boolean show(Context context,String exam_id, String topic_id, String title, String content, List<String> points, List<S_MaterialBean.DataBean> dataBeans, int current_position, boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_ThirdActivity.class);
        intent.putExtra("exam_id_", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position", current_position);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

}
