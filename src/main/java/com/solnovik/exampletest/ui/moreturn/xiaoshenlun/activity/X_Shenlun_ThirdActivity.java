/*
 * Lets the user draft two lists of short entries, one on a "提炼作答" tab and one on a "总括句" tab, and
 * sends the active list to the next step. Each list lives in its own RecyclerView, starts with
 * five empty rows, and ends in a footer row that appends another blank entry. The tab clicks
 * switch the visible list and keep selectedTab in step. The shared point dialog writes the chosen
 * option into the focused row of whichever tab is active. tv_right sends either pointsList to
 * X_Shenlun_FiveActivity or blockList to X_Shenlun_FourActivity, together with the Intent data.
 * The page uses no presenter.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.xiaoshenlun.InputItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class X_Shenlun_ThirdActivity extends BaseActivity {

    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    /**
     * Backing lists shared with the adapters; they are changed in place and then the adapter is
     * notified, so the adapters must keep these same list instances.
     */
    private List<String> pointsList = new ArrayList<>();
    private List<String> blockList = new ArrayList<>();
    /**
     * adapter serves rvPoints/pointsList and adapter1 serves rvBlock/blockList; the point listener
     * relies on this pairing.
     */
    private InputItemAdapter adapter, adapter1;
    private ShenlunMaterialDialogFragment materialDialog;
    private String title, content;
    /**
     * Starts at 0, which matches the points list that initData shows first.
     */
    private int selectedTab;  // 0: points, 1: block
    private PointDialogment pointDialog;

    /**
     * Replaced in initData by the "points" extra; these are the options the point dialog offers.
     */
    private List<String> pointOptions = new ArrayList<>();
    private String examId;


    private TopicDialogFragment topicDialog;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private static final String TAG = "X_Shenlun_ThirdActivity";

    /**
     * 创建RecyclerView的脚布局
     *
     * @param parent 列表控件，其父布局用于生成布局参数
     * @param type   0：提炼作答列表，1：总括句列表
     * @return 脚布局
     */
    private View createFooterView(View parent, int type) {
        // Inflated against the list's parent only for layout params; attachToRoot is false because
        // the adapter adds the footer itself.
        View view = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) parent.getParent(), false);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        if (type == 0) {
            textView.setText("新建提炼作答");
        } else if (type == 1) {
            textView.setText("新建总括句");
        }
        FrameLayout frameLayout = view.findViewById(R.id.framelayout);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer appends a blank entry to the list chosen by type and refreshes the
                // whole adapter, e.g. five rows become six.
                if (type == 0) {
                    pointsList.add("");
                    adapter.notifyDataSetChanged();
                } else if (type == 1) {
                    blockList.add("");
                    adapter1.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    private void setupBlockList() {
        rvBlock.setLayoutManager(new LinearLayoutManager(this));
        // 预置五个空输入项
        for (int i = 0; i < 5; i++) {
            blockList.add("");
        }

        // Inflates each row from item_sdt_summarize over blockList and appends the "新建总括句" footer.
        adapter1 = new InputItemAdapter(R.layout.item_sdt_summarize, blockList, 2);
        rvBlock.setAdapter(adapter1);
        adapter1.addFooterView(createFooterView(rvBlock, 1));
    }

    private void initMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }


    private void setupPointsList() {
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        // 预置五个空输入项
        for (int i = 0; i < 5; i++) {
            pointsList.add("");
        }
        adapter = new InputItemAdapter(R.layout.item_sdt_summarize, pointsList, 1);
        rvPoints.setAdapter(adapter);
        adapter.addFooterView(createFooterView(rvPoints, 0));

    }

    /**
     * Replaces the entry at the focused row of the active tab's list, e.g. with rows 0 to 4 and
     * focus on row 2, blockList[2] becomes the picked text. The focused position must be a valid
     * index, or List.set throws. The dialog is then dismissed.
     */
    private final PointDialogment.OnMaterialItemClickListener pointItemClickListener = new PointDialogment.OnMaterialItemClickListener() {

        @Override
        public void onItemClick(String item) {
            if (selectedTab == 0) {
                pointsList.set(adapter.getFocusedPosition(), item);
                adapter.notifyItemChanged(adapter.getFocusedPosition());
            } else if (selectedTab == 1) {
                blockList.set(adapter1.getFocusedPosition(), item);
                adapter1.notifyItemChanged(adapter1.getFocusedPosition());

            }
            pointDialog.dismiss();
        }
    };

    /**
     * Attaches the listener at creation; every new PointDialogment instance needs it set again,
     * which the tv_getPoint click also does.
     */
    private void initPointDialog() {
        if (pointOptions != null) {
            pointDialog = PointDialogment.newInstance(pointOptions);
            pointDialog.setOnMaterialItemClickListener(pointItemClickListener);
        }
    }


    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * Starts the page without extras, so initData reads null strings and lists. The material and
     * point dialogs are not built up front, and the topic dialog is not built either.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, X_Shenlun_ThirdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses the same extra keys that initData and the tv_right click read. Both lists are cast to
     * ArrayList, so callers must pass ArrayList instances. The method always returns true.
     */
    public static boolean launchWithArgs(Context context,String examId,String topicId,String title,
                                         String content,List<String> pointsList,
                                         List<S_MaterialBean.DataBean> dataBeans,int position,boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_ThirdActivity.class);
        intent.putExtra("exam_id_",examId);
        intent.putExtra("topic_id",topicId);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) pointsList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position",position);
        intent.putExtra("isLast",isLast);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaoshenlun_third;
    }

    @Override
    protected void initData() {
        // Reads the extras before building the dialogs and lists that use them;
        // setTabSelected(false) then shows the points list to match selectedTab 0.
        tv_getPoint.setVisibility(View.VISIBLE);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id_");
        pointOptions = getIntent().getStringArrayListExtra("points");
        initTopicDialog(title, content);
        initMaterialDialog(dataBeans);
        setupPointsList();
        setupBlockList();
        initPointDialog();
        setTabSelected(false);

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * 切换tab的选中状态及对应列表的显示
     *
     * @param ispoint true时选中总括句tab并显示其列表，false时显示提炼作答列表
     */
    private void setTabSelected(boolean ispoint) {
        // Exactly one list is visible and exactly one tab is marked selected for either argument.
        tvBlock.setSelected(ispoint);
        tvPoints.setSelected(!ispoint);
        rvBlock.setVisibility(ispoint ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(ispoint ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_back,  R.id.tv_points, R.id.tv_block, R.id.tv_material, R.id.tv_original,
            R.id.tv_right, R.id.tv_getPoint})
    public void onViewClicked(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            // The visual tab and selectedTab are set together, because the point listener and the
            // tv_right click decide by selectedTab alone.
            case R.id.tv_points:
                setTabSelected(false);
                selectedTab = 0;
                break;
            case R.id.tv_block:
                setTabSelected(true);
                selectedTab = 1;
                break;
            case R.id.tv_material:
                fragment = materialDialog;
                if (fragment == null || fragment.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                fragment = topicDialog;
                if (fragment == null || fragment.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(title, content);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            // Entries are forwarded as typed, including rows left blank; position and isLast come
            // from the Intent, defaulting to 0 and false.
            case R.id.tv_right:
                //根据选中的tab进入下一步
                if (selectedTab == 0) {
                    //提炼作答
                    X_Shenlun_FiveActivity.startWithAnswers(this, examId, getIntent().getStringExtra("topic_id"),
                            title, content, getIntent().getStringArrayListExtra("points"), pointsList,
                            dataBeans, this.getIntent().getIntExtra("current_position", 0)
                            , this.getIntent().getBooleanExtra("isLast", false));
                } else if (selectedTab == 1) {
                    //总括句
                    X_Shenlun_FourActivity.startWithAnswers(this, examId, getIntent().getStringExtra("topic_id"),
                            title, content, getIntent().getStringArrayListExtra("points"), blockList,
                            dataBeans, this.getIntent().getIntExtra("current_position", 0)
                            , this.getIntent().getBooleanExtra("isLast", false));
                }

                break;
            case R.id.tv_getPoint:
                //获取考点
                if (pointDialog != null && !pointDialog.isAdded()) {
                    pointDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    pointDialog = PointDialogment.newInstance(pointOptions);
                    pointDialog.setOnMaterialItemClickListener(pointItemClickListener);
                    pointDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
        }
    }

}
