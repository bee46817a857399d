/*
 * Shows two course-content lists fetched through a presenter. On view setup the fragment builds a
 * JSON body with a fixed course type and asks the presenter for the item bean. The fragment's side
 * of that exchange is returnPrepareItemBean. A state of 1 fills both RecyclerViews, each with its
 * own header and click listener. Any other state only reports the bean's message. The other view
 * callback, returnPrepareBean, has an empty body.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.preparework.PrepareDetailActivity;
import com.solnovik.exampletest.ui.preparework.adapter.PrepareAdapter;
import com.solnovik.exampletest.ui.preparework.adapter.PrepareAdapter1;
import com.solnovik.exampletest.ui.preparework.bean.PrepareBean;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;
import com.solnovik.exampletest.ui.preparework.constract.PrepareCostract;
import com.solnovik.exampletest.ui.preparework.model.PrepareModel;
import com.solnovik.exampletest.ui.preparework.presenter.PreparePresenter;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepareFragment extends BaseFragment<PreparePresenter> implements PrepareCostract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private PrepareAdapter prepareAdapter;
    private PrepareAdapter1 prepareAdapter1;

    /**
     * Arguments are stored under the keys "position" and "serial_number_", with the trailing
     * underscore. Nothing in this class reads them back, so any reader must use these exact keys.
     */
    public static PrepareFragment newInstance(int position,String serial_number){
        PrepareFragment prepareFragment = new PrepareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putString("serial_number_",serial_number);
        prepareFragment.setArguments(bundle);
        return prepareFragment;
    }

    @Override
    protected PreparePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The fragment itself is passed as the view, so the presenter can reach the
        // PrepareCostract.View callbacks below.
        return new PreparePresenter(new PrepareModel(),this);
    }

    @Override
    protected void initView(View view) {
        JSONObject jsonObject = new JSONObject();
        // If put failed, the catch only logs it and the request still goes out with the empty
        // object "{}".
        try {
            jsonObject.put("course_type_","00000000000000000001002200010000");
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Constants.Content_list is the url, and the JSON text becomes the parameter string of the
        // model's request.
        mPresenter.requestItemBean(Constants.Content_list,jsonObject.toString());

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_prepare;
    }


    @Override
    public void returnPrepareBean(PrepareBean bean) {
    }

    /**
     * Backing list for prepareAdapter; each response's entries replace its contents.
     */
    List<PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean> latestReferenceMethodsCourseContentListBeans = new ArrayList<>();

    @Override
    public void returnPrepareItemBean(PrepareItemBean bean) {
        // Only state 1 counts as success. Every other value, 0 included, goes to the message
        // branch.
        if (bean.getState() == 1){
            // Clear comes before addAll, so a repeated response replaces the entries rather than
            // appending. For example, 3 old entries plus 2 new ones leave 2 entries, not 5.
            latestReferenceMethodsCourseContentListBeans.clear();
            latestReferenceMethodsCourseContentListBeans.addAll(bean.getData().getLatest_reference_methods_course_content_list());
            // A new adapter is built on each successful response, so the header and listener are
            // attached to a fresh adapter instead of piling up on an old one.
            prepareAdapter = new PrepareAdapter(R.layout.item_prepare, latestReferenceMethodsCourseContentListBeans);
            // Inflating against the RecyclerView's parent with attachToRoot false gives the header
            // that parent's layout params without adding it to the parent. The adapter then shows
            // it as the first row.
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.prepare_header, (ViewGroup) recyclerView.getParent(), false);
            TextView tv_text = headerView.findViewById(R.id.tv_text);
            // Header title for the first list, which shows the latest entries copied into the
            // field list.
            tv_text.setText("最近更新");
            prepareAdapter.addHeaderView(headerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(prepareAdapter);
            // Nested scrolling is off, so this list does not scroll on its own inside an enclosing
            // scrolling parent. The second list gets the same setting.
            recyclerView.setNestedScrollingEnabled(false);
            prepareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every row, whatever its position, opens the detail screen with the same
                    // argument 1.
                    PrepareDetailActivity.show(getActivity(),1);
                }
            });

            // The second list is handed straight from the bean to its adapter, unlike the first
            // list, which is copied into a field.
            prepareAdapter1 = new PrepareAdapter1(R.layout.item_prepare,bean.getData().getReference_methods_course_content_list());
            View headerView1 = LayoutInflater.from(getContext()).inflate(R.layout.prepare_header, (ViewGroup) recyclerView1.getParent(), false);
            TextView tv_text1 = headerView1.findViewById(R.id.tv_text);
            // Header title for the second list, the full course list.
            tv_text1.setText("课程列表");
            prepareAdapter1.addHeaderView(headerView1);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            recyclerView1.setLayoutManager(layoutManager1);
            recyclerView1.setAdapter(prepareAdapter1);
            recyclerView1.setNestedScrollingEnabled(false);
            prepareAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PrepareDetailActivity.show(getActivity(),1);
                }
            });


        }else {
            // The lists keep whatever they showed before, and only bean.getMsg() is passed on for
            // display.
            T.showShort(bean.getMsg());
        }

    }
}
