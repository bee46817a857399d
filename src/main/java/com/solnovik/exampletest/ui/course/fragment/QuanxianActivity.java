/*
 * Decides whether to start or resume a multi-turn test for a node and training pair, then forwards
 * to MoreTurnTestActivity. initData reads the launch extras and asks FiveNodeTask for all nodes.
 * It finds a stored node or hands a new FiveNodeBean to deleteNode, and passes the returned node's
 * id to checkTestPosition. That method reads saved progress through FiveTrainingTask and either
 * launches the test and finishes, or shows showContinueDialog, whose buttons also finish the
 * activity.
 */
package com.solnovik.exampletest.ui.course.fragment;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveNodeBeanCallback;
import com.solnovik.exampletest.callback.FiveTrainingCallback;
import com.solnovik.exampletest.dao2.FiveNodeRepo;
import com.solnovik.exampletest.dao2.FiveTrainingRepo;
import com.solnovik.exampletest.permission.repository.FiveNodeTask;
import com.solnovik.exampletest.permission.repository.FiveTrainingTask;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.List;

public class QuanxianActivity extends BaseActivity {
    /**
     * type is converted to an int here, so a string that Integer.parseInt cannot read throws
     * NumberFormatException and nothing is started.
     */
    public static void start(Activity mContext, String nodeId, String trainingId, String type, String title, String desc, int examCount_, boolean showVideo) {
        Intent intent = new Intent(mContext, QuanxianActivity.class);
        intent.putExtra("fiveTrainNodeId", nodeId);
        intent.putExtra("fiveTrainingId", trainingId);
        intent.putExtra("type", Integer.parseInt(type));
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("exam_count_", examCount_);
        intent.putExtra("showVideo", showVideo);
        mContext.startActivity(intent);
    }

    /**
     * These fields are filled from the launch intent in initData and read later by the dialog and
     * launch callbacks.
     */
    private String nodeId, trainingId, title, desc;
    private int type;
    private int examCount;
    private boolean showVideo;

    private FiveNodeTask nodePresenter;
    /**
     * This field is replaced each time checkTestPosition runs.
     */
    private FiveTrainingTask testPresenter;

    @Override
    protected int getLayoutId() {
        // Returns 0 as the layout id; the only view the code builds is the dialog in
        // showContinueDialog.
        return 0;
    }

    /**
     * The dialog is centered, has a fixed width and cannot be dismissed by touching outside. The
     * type parameter carries the stored node id passed in by checkTestPosition.
     */
    public void showContinueDialog(int turn, int position, String type) {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.dialog_delete11, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv1 = view.findViewById(R.id.tv_cancel);
        TextView tv2 = view.findViewById(R.id.tv_sure);
        TextView tv3 = view.findViewById(R.id.tv_content);
        tv3.setText("是否继续上次做题,若'取消'则之前做题记录将被清空");
        // Confirm calls deleteTraining for this node, training and type, then lists the trainings
        // again, and starts the test only if that list comes back empty. finish() is called once
        // listTrainingList returns, whatever the list holds.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                FiveTrainingTask presenter = new FiveTrainingTask(new AppExecutors(), FiveTrainingRepo.getInstance());
                presenter.deleteTraining(nodeId, trainingId, type);
                presenter.listTrainingList(nodeId, trainingId, type, new FiveTrainingCallback() {
                    @Override
                    public void onFiveTrainingLoaded(FiveTrainingBean fiveTraining) {

                    }

                    @Override
                    public void onFiveTrainingListLoaded(List<FiveTrainingBean> trainings) {
                        if (trainings.size() == 0) {
                            MoreTurnTestActivity.launchWithDesc(QuanxianActivity.this, nodeId, examCount, trainingId, showVideo, title, desc, type);
                        }
                    }

                    @Override
                    public void execute() {

                    }
                });

                finish();
            }
        });
        // Cancel closes the dialog and this activity without starting a test.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 250 dp converted to pixels; the gravity and transparent background are set
        // on the same window before show().
        lp.width = MediaViewUtils.dipToPx(250);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * The parameter nodeId is the stored node's id and shadows the field, so the launch extra is
     * reached as this.nodeId. The parameter is passed on as the type argument of
     * showContinueDialog and launchWithDesc.
     */
    public void checkTestPosition(String nodeId) {
        testPresenter = new FiveTrainingTask(new AppExecutors(), FiveTrainingRepo.getInstance());
        testPresenter.getTraining(this.nodeId, trainingId, nodeId, new FiveTrainingCallback() {
            @Override
            public void onFiveTrainingLoaded(FiveTrainingBean fiveTraining) {
                if (null != fiveTraining) {
                    LogUtils.logDebugTagged("devlog111", fiveTraining.toString() + "做题位置");
                    // For a finished test, the offered turn is turn + 1, capped by totalCount and
                    // by 7. For example, turn 3 of 10 gives 4, turn 7 of 10 gives 7, turn 8 of 9
                    // gives 7, and turn 5 of 5 gives 5.
                    if (fiveTraining.isTestFinish()) {
                        if ((fiveTraining.getTurn() + 1) <= fiveTraining.getTotalCount()) {
                            if ((fiveTraining.getTurn() + 1) <= 7) {
                                showContinueDialog(fiveTraining.getTurn() + 1, fiveTraining.getPosition(), nodeId);
                            } else {
                                showContinueDialog(7, fiveTraining.getPosition(), nodeId);
                            }
                        } else {
                            showContinueDialog(fiveTraining.getTotalCount(), fiveTraining.getPosition(), nodeId);
                        }
                    } else {
                        // An unfinished test with a position of 0 or more is offered at its
                        // current turn. A negative position starts the test directly and closes
                        // this activity.
                        if (fiveTraining.getPosition() >= 0) {
                            showContinueDialog(fiveTraining.getTurn(), fiveTraining.getPosition(), nodeId);
                        } else {
                            MoreTurnTestActivity.launchWithDesc(QuanxianActivity.this, QuanxianActivity.this.nodeId, examCount, trainingId, showVideo, title, desc, nodeId);
                            QuanxianActivity.this.finish();
                        }
                    }
                } else {
                    MoreTurnTestActivity.launchWithDesc(QuanxianActivity.this, QuanxianActivity.this.nodeId, examCount, trainingId, showVideo, title, desc, nodeId);
                    QuanxianActivity.this.finish();
                }
            }

            @Override
            public void onFiveTrainingListLoaded(List<FiveTrainingBean> fiveTrainingList) {

            }

            @Override
            public void execute() {

            }
        });
    }

    @Override
    protected void initData() {
        // Missing extras fall back to type 5, examCount 0 and showVideo true; missing string
        // extras become null.
        nodeId = getIntent().getStringExtra("fiveTrainNodeId");
        trainingId = getIntent().getStringExtra("fiveTrainingId");
        type = getIntent().getIntExtra("type", 5);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        examCount = getIntent().getIntExtra("exam_count_", 0);
        showVideo = getIntent().getBooleanExtra("showVideo", true);

        nodePresenter = new FiveNodeTask(new AppExecutors(), FiveNodeRepo.getInstance());
        // Both branches end in checkTestPosition with the returned node's id_ when a node comes
        // back. A null node in any deleteNode callback stops the chain there, leaving this
        // activity open.
        nodePresenter.listAllNodes(new FiveNodeBeanCallback() {
            @Override
            public void onFiveNodesLoaded(List<FiveNodeBean> trainings) {
                // Only a null list, not an empty one, takes this path: the extras are packed into
                // a FiveNodeBean with a final 0 and passed to deleteNode. An empty list goes to
                // findNode.
                if (null == trainings) {
                    FiveNodeBean bean = new FiveNodeBean(nodeId, trainingId, type, title, desc, examCount, 0);
                    nodePresenter.deleteNode(bean, new FiveNodeBeanCallback() {
                        @Override
                        public void onFiveNodeLoaded(FiveNodeBean fiveNode) {
                            if (null != fiveNode) {
                                LogUtils.logDebugTagged("devlog111", fiveNode.toString());
                                checkTestPosition(fiveNode.getId_());
                            }
                        }

                        @Override
                        public void onFiveNodesLoaded(List<FiveNodeBean> trainings) {

                        }

                    });
                } else {
                    // nodePresenter is replaced with a fresh task before the node is looked up by
                    // nodeId and trainingId.
                    nodePresenter = new FiveNodeTask(new AppExecutors(), FiveNodeRepo.getInstance());
                    nodePresenter.findNode(nodeId, trainingId, new FiveNodeBeanCallback() {
                        @Override
                        public void onFiveNodeLoaded(FiveNodeBean fiveNode) {
                            if (null != fiveNode) {
                                LogUtils.logDebugTagged("devlog111", fiveNode.toString());
                                checkTestPosition(fiveNode.getId_());
                            } else {
                                // When no node is found, this follows the same bean-to-deleteNode
                                // path as a null node list, but without the debug log.
                                FiveNodeBean bean = new FiveNodeBean(nodeId, trainingId, type, title, desc, examCount, 0);
                                nodePresenter.deleteNode(bean, new FiveNodeBeanCallback() {
                                    @Override
                                    public void onFiveNodeLoaded(FiveNodeBean fiveNode) {
                                        if (null != fiveNode) {
                                            checkTestPosition(fiveNode.getId_());
                                        }
                                    }

                                    @Override
                                    public void onFiveNodesLoaded(List<FiveNodeBean> trainings) {

                                    }

                                });
                            }
                        }

                        @Override
                        public void onFiveNodesLoaded(List<FiveNodeBean> trainings) {

                        }
                    });
                }
            }

            @Override
            public void onFiveNodeLoaded(FiveNodeBean fiveNode) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is returned; the work goes through FiveNodeTask and FiveTrainingTask
        // directly.
        return null;
    }
}
