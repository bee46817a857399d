/*
 * Shows a list of training courses that arrives through the fragment's arguments. newInstance
 * stores the list in a bundle under "courseTrainingListBeans", and initView reads it back. When
 * the list is present, initView sets up the RecyclerView with CourseTrainingAdapter, a vertical
 * layout and a "more" footer. A button listener on each item opens a different activity depending
 * on the item's page type. No presenter is created.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_IntroduceActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialListActivity;
import com.solnovik.exampletest.ui.course.adapter.CourseTrainingAdapter;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;

import java.util.ArrayList;
import java.util.List;

public class BigTrainingFragment extends BaseFragment {

    private List<CourseMainBean.DataBean.CourseTrainingListBean> courseTrainingListBeans;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    public static BigTrainingFragment newInstance(List<CourseMainBean.DataBean.CourseTrainingListBean> list) {
        BigTrainingFragment fragmentManager = new BigTrainingFragment();
        Bundle bundle = new Bundle();
        // The raw cast needs the caller to pass an ArrayList whose elements are Parcelable; any
        // other List implementation throws ClassCastException here.
        bundle.putParcelableArrayList("courseTrainingListBeans", (ArrayList) list);
        fragmentManager.setArguments(bundle);
        return fragmentManager;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bigcourse1;
    }

    @Override
    protected void initView(View view) {
        // getArguments() returns null unless arguments were set, so this line depends on the
        // fragment having been created through newInstance.
        courseTrainingListBeans = getArguments().getParcelableArrayList("courseTrainingListBeans");
        // When the list is missing, the RecyclerView gets no adapter or layout manager, so the
        // screen stays empty.
        if (courseTrainingListBeans != null) {
            CourseTrainingAdapter adapter = new CourseTrainingAdapter(R.layout.item_course, courseTrainingListBeans);
            rv_course.setAdapter(adapter);

            // Declares that changes to the adapter's contents won't change the RecyclerView's own
            // size, so it can skip re-measuring itself when items change.
            rv_course.setHasFixedSize(true);
            rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));


            // The footer appears after all items, and its "more" text opens MoreTrainingActivity
            // with the arguments 2 and false.
            adapter.addFooterView(getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreTrainingActivity.show(getActivity(), 2, false);
                }
            }));

            adapter.setOnButtonClickListener(new CourseTrainingAdapter.onButtonClickListener() {
                @Override
                public void onButtonClick(CourseMainBean.DataBean.CourseTrainingListBean dataBean) {
                    // The switch works on a string code. For example, "5" opens
                    // L_S_IntroduceActivity in mode 1 with the essay id list and its size, and "8"
                    // and "9" open B_Shenlun_IntroduceActivity with 1 and 0. Codes not listed do
                    // nothing, and a null code throws NullPointerException.
                    switch (dataBean.getShow_page_type_()) {
                        case "1":
                        case "2":
                        case "3":
                        case "7":
                            CxeBasisTrainingSplashActivity.startWithNumber(getActivity(), dataBean.getExam_id_(), dataBean.getTitle_(), -1, null);
                            break;
                        case "4":
                            // The count argument is read from the same essay id list, so that list
                            // must not be null for types "4" and "5".
                            L_S_IntroduceActivity.start(getActivity(), 0, dataBean.getExam_id_(), dataBean.getEssay_id_(), dataBean.getEssay_id_().size(), dataBean.getFile_url_(), dataBean.getTitle_(), dataBean.getDescribe_());
                            break;
                        case "5":
                            L_S_IntroduceActivity.start(getActivity(), 1, dataBean.getExam_id_(), dataBean.getEssay_id_(), dataBean.getEssay_id_().size(), dataBean.getFile_url_(), dataBean.getTitle_(), dataBean.getDescribe_());
                            break;
                        case "6":
                            MaterialListActivity.show(getActivity(), dataBean.getExam_id_(), dataBean.getTitle_(), dataBean.getDescribe_());
                            break;
                        case "8":
                            B_Shenlun_IntroduceActivity.show(getActivity(), 1, dataBean.getExam_id_(), dataBean.getTotal_());
                            break;
                        case "9":
                            B_Shenlun_IntroduceActivity.show(getActivity(), 0, dataBean.getExam_id_(), dataBean.getTotal_());
                            break;
                    }

                }
            });
        }
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the footer
        // layout params for that parent without adding the footer to it; the adapter places it
        // instead.
        View inflate = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_course.getParent(), false);
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(listener);
        return inflate;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
