/*
 * Routes the user into a test by checking local storage for saved progress before launching
 * XingceTestActivity. initView reads the launch extras, finds or inserts the FiveNodeBean record
 * for this node and training, and passes its id to studyNew. studyNew loads the saved
 * FiveTrainingBean for that record. It then either starts the test from the beginning or opens
 * showChoose1, which offers to resume at a turn and position or to clear that record's answers and
 * restart. In each branch that launches the test, the activity then finishes.
 */
package com.solnovik.exampletest.recode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.callBack.LoadFiveTrainingBeanCallBack;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveNodeBeanSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveTrainingBeanSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveNodeBeanRespository;
import com.solnovik.exampletest.stroge.sp.repository.FiveTrainingBeanRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;

import java.util.List;

public class QuanxianActivity extends BaseActivity {

    /**
     * Launch extras, set once in initView and read later by the asynchronous callbacks and the
     * dialog handlers.
     */
    private String fiveTrainNodeId;
    private String title;
    private String desc;
    private String fiveTrainingId;
    private int type;

    /**
     * Replaced with a fresh instance in the else branch of initView, before the lookup for an
     * unfinished record.
     */
    private FiveNodeBeanRespository fiveNodeBeanRespository;
    private FiveTrainingBeanRepository fiveTrainingBeanRepository;
    /**
     * Question count from the extras, 0 when absent. It is stored in new FiveNodeBean records and
     * passed on to the test.
     */
    private int topic_count_;
    /**
     * Defaults to true when the extra is missing, and is only forwarded to XingceTestActivity.
     */
    private boolean showVideo;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        fiveTrainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        String typeExtra = getIntent().getStringExtra("type");
        // The type extra arrives as a String (see show), so it is trimmed and parsed. For example,
        // " 3 " gives 3 and a missing extra gives 5, while non-numeric text throws
        // NumberFormatException here.
        type = typeExtra != null ? Integer.parseInt(typeExtra.trim()) : 5;
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        topic_count_ = getIntent().getIntExtra("topic_count_", 0);
        showVideo = getIntent().getBooleanExtra("showVideo", true);
        fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
        // Only a null list counts as a first visit. An empty but non-null list takes the else
        // branch and searches for an unfinished record instead.
        fiveNodeBeanRespository.getFiveNodeBeanList(new LocalFiveNodeBeanCallBack() {
            @Override
            public void onFiveNodeBeanListLoaded(List<FiveNodeBean> list) {
                if (list == null) {//说明是第一次进这个节点 可以直接新增就好了
                    // New records are created with a final argument of 0, here and below. studyNew
                    // receives the id of the record the repository hands back, not of this local
                    // object.
                    FiveNodeBean fiveNodeBean = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, type, title, desc, topic_count_, 0);
                    fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean, new LocalFiveNodeBeanCallBack() {
                        @Override
                        public void onFiveNodeBeanLoaded(FiveNodeBean data) {
                            // If the insert callback reports null, nothing is launched and the
                            // activity stays open.
                            if (data != null) {
                                LogUtil.e("gaohangbo111", data.toString());
                                studyNew(data.getId_());
                            }
                        }

                        @Override
                        public void onFiveNodeBeanListLoaded(List<FiveNodeBean> dataList) {

                        }
                    });
                } else {//说明进入过这个节点 需要查找未结束答题的节点
                    fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                    fiveNodeBeanRespository.getFiveNodeBeanNotFinish(fiveTrainNodeId, fiveTrainingId, new LocalFiveNodeBeanCallBack() {
                        @Override
                        public void onFiveNodeBeanLoaded(FiveNodeBean data) {
                            if (data != null) {//这就是最新的节点状态
                                LogUtil.e("gaohangbo111", data.toString());
                                studyNew(data.getId_());
                            } else {//全是完成的 那么就新增个节点
                                FiveNodeBean fiveNodeBean = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, type, title, desc, topic_count_, 0);
                                fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean, new LocalFiveNodeBeanCallBack() {
                                    @Override
                                    public void onFiveNodeBeanLoaded(FiveNodeBean data) {
                                        if (data != null) {
                                            studyNew(data.getId_());
                                        }
                                    }

                                    @Override
                                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> dataList) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onFiveNodeBeanListLoaded(List<FiveNodeBean> dataList) {

                        }
                    });
                }
            }

            @Override
            public void onFiveNodeBeanLoaded(FiveNodeBean data) {

            }
        });
    }

    /**
     * delete_id is the id_ of a FiveNodeBean. Together with the node and training ids it selects
     * the saved answer state for that one attempt, and it is also the key cleared when the user
     * declines to resume.
     */
    public void studyNew(String delete_id) {
        fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
        fiveTrainingBeanRepository.findFiveTrainingBeanNodeById(fiveTrainNodeId, fiveTrainingId, delete_id, new LoadFiveTrainingBeanCallBack() {
            @Override
            public void onFiveTrainingBeanLoaded(FiveTrainingBean data) {
                if (data != null) {
                    LogUtil.e("gaohangbo111", data.toString() + "做题位置");
                    if (data.isTestFinish()) {//说明这个分组的题答完了 应该进入下一个分组 作答
                        // Worked example: finishing turn 2 of 3 opens the dialog offering turn 3,
                        // while finishing turn 3 of 3 stays at 3. The saved position is kept in
                        // both cases.
                        if (data.getTurn() + 1 <= data.getTotalCount()) {//下一轮不超过总轮数
                            showChoose1(data.getTurn() + 1, data.getPosition(), delete_id);
                        } else {//已是最后一轮 停留在最后一轮
                            showChoose1(data.getTotalCount(), data.getPosition(), delete_id);
                        }
                    } else {//说明还没有结束答题
                        //大于等于0的话 代表用户有操作题目 而不是单纯进一次页面 所以此时会提示重做的弹窗
                        if (data.getPosition() >= 0) {
                            showChoose1(data.getTurn(), data.getPosition(), delete_id);
                        } else {//说明是进一次页面 没有行为 相当于第一次进入测试 直接开始答题就好了
                            // The test is opened here without a turn or position, so it starts
                            // from the beginning.
                            XingceTestActivity.show(QuanxianActivity.this, fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);
                            finish();
                        }
                    }
                } else {
                    // No saved state exists for this attempt, so the test starts fresh, just as
                    // for a negative position.
                    XingceTestActivity.show(QuanxianActivity.this, fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);
                    finish();
                }
            }

            @Override
            public void execute() {

            }

            @Override
            public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> dataList) {

            }
        });

    }

    /**
     * Launcher for this screen. type is put as a String because initView parses it back with
     * Integer.parseInt, so it must hold a decimal integer or be null.
     */
    public static void show(Activity activity, String fiveTrainNodeId, String fiveTrainingId, String type, String title, String desc, int topic_count_, boolean showVideo) {
        Intent intent = new Intent(activity, QuanxianActivity.class);
        intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
        intent.putExtra("fiveTrainingId", fiveTrainingId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("topic_count_", topic_count_);
        intent.putExtra("showVideo", showVideo);
        activity.startActivity(intent);
    }

    /**
     * Asks whether to resume. Only the confirm button uses currentTurn and topic_position, while
     * both buttons use delete_id.
     */
    public void showChoose1(int currentTurn, int topic_position, String delete_id) {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(view);
        // Touching outside does not close the dialog. The Back key can still cancel it, which
        // leaves the activity open with no test started.
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("是否继续上次做题,若\'取消\'则之前做题记录将被清空");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当用户点击取消按钮 说明用户决定从第一题开始做
                dialog.dismiss();
                FiveTrainingBeanRepository repository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());

                //首先需要清空里面的状态数据 删除要指定节点里面根据钵格id的数据
                repository.deleteAllFiveTrainingBeanList(fiveTrainNodeId, fiveTrainingId, delete_id);
                //再查询一次数据库 数据已清空就从第一题开始
                repository.getFiveTrainingBeanList1(fiveTrainNodeId, fiveTrainingId, delete_id, new LoadFiveTrainingBeanCallBack() {
                    @Override
                    public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> dataList) {
                        // If the re-query still returns records, no test is launched, but the
                        // activity finishes anyway.
                        if (dataList.size() == 0) {
                            XingceTestActivity.show(QuanxianActivity.this, fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);
                        }
                    }

                    @Override
                    public void execute() {

                    }

                    @Override
                    public void onFiveTrainingBeanLoaded(FiveTrainingBean data) {
                    }
                });
                // finish() runs as soon as the query is issued, without waiting for its callback.
                // The launch inside the callback still uses this activity as its context.
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当用户点击确认按钮 说明用户决定从上次做到的题目继续
                dialog.dismiss();
                // Resumes at the saved turn and position, passing the true flag and delete_id
                // through the longer show overload.
                XingceTestActivity.show(QuanxianActivity.this, fiveTrainNodeId, topic_count_, currentTurn, topic_position, fiveTrainingId, showVideo, true, delete_id, title, desc);
                finish();
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 250dp is converted to pixels for the device density and written into the window's
        // attributes before show().
        lp.width = DensityUtils.dip2px(this, 250);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter, since this screen only uses the local repositories.
        return null;
    }
}
