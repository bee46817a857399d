/*
 * Shows answer records for one exam topic: a horizontal strip of items at the top and one
 * ShenlunRecodeFragment per record, holding its title, recommended answer and own answer. start()
 * passes the exam id, topic id and type as extras. initData reads them and asks ShenlunTask, built
 * from AppExecutors and the ShenlunRepo instance, to load the list. The load callback wires up the
 * adapter and creates the fragments. Tapping an item swaps the visible fragment through
 * showFragment and moves the adapter's selection, with currentPosition tracking which fragment is
 * shown.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.grow.GrowRecodeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.ShenlunRecodeCallback;
import com.solnovik.exampletest.dao2.ShenlunRepo;
import com.solnovik.exampletest.permission.repository.ShenlunTask;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShenlunRecodeActivity extends BaseActivity {
    private static final String TAG = "SpecialTrainingActivity";
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_commontitle)
    LinearLayout ll_commontitle;
    /**
     * Created in initData rather than through createPresenter, which returns null for this screen.
     */
    private ShenlunTask presenter7;
    /**
     * Index into fragments of the fragment now shown; it starts at 0, which the first showFragment
     * call uses when it hides the previous fragment.
     */
    private int currentPosition;
    private String examId;
    private String topicId;
    private int questionType;

    /**
     * One fragment per record, in the same order as the adapter's list, so an item index is also a
     * fragment index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private GrowRecodeAdapter adapter;

    /**
     * Hides the current fragment and shows fragment i in a single transaction, adding it to
     * fl_container under the tag "fragment"+i only the first time it is displayed. Example: with
     * fragment 0 showing, tapping item 2 hides 0, adds and shows 2, and sets currentPosition to 2;
     * a later tap on item 0 only hides 2 and shows 0 again.
     */
    private void showFragment(int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(fragments.get(currentPosition));
        if (fragments.get(i) != null) {
            // The two checks keep a fragment that is already in the manager from being added a
            // second time.
            if (!fragments.get(i).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(i).getTag()) == null) {
                fragmentTransaction.add(R.id.fl_container, fragments.get(i), "fragment" + i);
            }
            fragmentTransaction.show(fragments.get(i)).commit();
        }

        currentPosition = i;
    }

    /**
     * First removes any fragment already registered under the tags "fragment0" to "fragmentN-1",
     * so old and new instances do not stack in the container. It then builds one fresh fragment
     * per record and shows the first one.
     */
    private void initFragments(List<ShenlunRecode> list) {
        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + i);
            if (restored != null) {
                removeTransaction.remove(restored);
            }
            // Positions handed to each fragment are 1-based, while the list index is 0-based.
            fragments.add(ShenlunRecodeFragment.newInstance(i + 1, list.get(i).getTitle(), list.get(i).getRecommendAnswer(),list.get(i).getMyAnswer()));
        }
        // The removals are committed before showFragment opens its own transaction, which adds the
        // new fragment 0.
        removeTransaction.commit();
        showFragment(0);
    }

    public static void start(Context context, String exam_id, String test_topic_id, int type) {
        Intent intent = new Intent(context, ShenlunRecodeActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("test_topic_id", test_topic_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxiangxunlian;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Runs the base showToast and then also shows a long toast with the same text.
     */
    @Override
    public void showToast(String mgs) {
        super.showToast(mgs);
        ToastUtils.showLongToast(mgs);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("专项训练");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("test_topic_id");
        // type falls back to 0 when the extra is absent.
        questionType = getIntent().getIntExtra("type", 0);
        LogUtils.logDebugTagged("申论exam_id", "" + examId);
        LogUtils.logDebugTagged("申论test_topic_id", "" + topicId);
        LogUtils.logDebugTagged("申论type", "" + questionType);
        presenter7 = new ShenlunTask(new AppExecutors(), ShenlunRepo.getInstance());
        // The callback builds the item strip even for an empty list; fragments are created only
        // when there is at least one record, and otherwise a short toast is shown.
        presenter7.loadShenlunList(examId, topicId, questionType, new ShenlunRecodeCallback() {
            @Override
            public void onShenlunRecodesLoaded(List<ShenlunRecode> list) {
                adapter = new GrowRecodeAdapter(R.layout.item_cxe_solve_training_type1, list);
                adapter.setListener(new GrowRecodeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // Order matters here: showFragment hides the fragment at the old
                        // currentPosition before updating it, and then the adapter redraws with
                        // the new selection.
                        showFragment(i);
                        adapter.setSelectedPosition(i);
                        adapter.notifyDataSetChanged();
                    }
                });
                rvType.setLayoutManager(new LinearLayoutManager(ShenlunRecodeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                rvType.setAdapter(adapter);
                if (list.size() != 0) {
                    initFragments(list);
                } else {
                    ToastUtils.showShortToast("没有做题记录");
                }
            }

            @Override
            public void onShenlunRecodeLoaded(ShenlunRecode data) {

            }
        });

    }
}
