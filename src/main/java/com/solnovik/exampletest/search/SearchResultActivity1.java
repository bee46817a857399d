/*
 * Search screen that builds its result sections locally from the query text and fixed strings,
 * with no presenter involved. It starts on a hint panel with a fixed history list. Submitting text
 * from the keyboard, the search icon or a history row swaps to the result scroll view. Three
 * category chips and an all chip share selection state, and showAll keeps the all chip consistent
 * after each change.
 */
package com.solnovik.exampletest.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.search.adapter.SearchHistoryAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.bean.debug.SearchCourseData;
import com.solnovik.exampletest.ui.training.bean.debug.SearchSubjectData;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.widget.SearchCourseResult;
import com.solnovik.exampletest.widget.SearchSubjectResult;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchResultActivity1 extends BaseActivity {

    private static final String TAG = "SearchResultActivity";

    /**
     * A null context does nothing; no extras are passed.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, SearchResultActivity1.class);
            context.startActivity(intent);
        }
    }

    @BindView(R.id.ll_init)
    LinearLayout llInit;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.sv_search_result)
    ScrollView svSearchResult;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_all)
    TextView tvSearchAll;
    @BindView(R.id.tv_basis_subject)
    TextView tvBasisSubject;
    @BindView(R.id.tv_dissertation_subject)
    TextView tvDissertationSubject;
    @BindView(R.id.tv_solnovik_course)
    TextView tvSolnovikCourse;
    @BindView(R.id.in_basis_subject_result)
    SearchSubjectResult inBasisSubjectResult;
    @BindView(R.id.in_dissertation)
    SearchSubjectResult inDissertation;
    @BindView(R.id.in_course)
    SearchCourseResult inCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_key_words;
    }

    /**
     * No presenter is used, and nothing in this class reads one.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        // The screen starts on the hint panel; the result panel appears only after a non-empty
        // query.
        llInit.setVisibility(View.VISIBLE);
        svSearchResult.setVisibility(View.GONE);

        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        rvHistory.setAdapter(adapter);

        // The history list is a fixed set of four entries, and tapping one searches with that
        // entry's text.
        adapter.setData(Arrays.asList("十九大", "法国轻喜剧", "曾经有一个老奶奶", "节水行动在田野"));

        // All three categories start selected, so showAll also selects the all chip.
        tvBasisSubject.setSelected(true);
        tvDissertationSubject.setSelected(true);
        tvSolnovikCourse.setSelected(true);
        showAll();

        adapter.setClickListener(new MyClickListener<String>() {
            @Override
            public void onMyItemClick(String s) {
                debugData(s);
            }

            @Override
            public void onMyItemLongClick(String s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                Log.d(TAG, actionId + " " + EditorInfo.IME_ACTION_SEARCH);
                // Only action id IME_ACTION_UNSPECIFIED runs the search. The event is reported as
                // consumed only for an Enter key event, so other actions fall back to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());
                    //搜索
                    startSearch();

                }
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.iv_clear, R.id.iv_search, R.id.tv_basis_subject, R.id.tv_dissertation_subject,
            R.id.tv_solnovik_course, R.id.tv_search_all, 2131296888})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                // Clearing returns to the hint panel; the result views keep their last data until
                // the next search.
                showHint();
                break;
            case R.id.iv_search:
                KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());
                startSearch();
                break;
            case R.id.tv_basis_subject:
            case R.id.tv_dissertation_subject:
            case R.id.tv_solnovik_course:
                // The tapped chip flips its own state, then showAll recomputes the all chip.
                view.setSelected(!view.isSelected());
                showAll();
                break;
            case R.id.tv_search_all:
                // tvSearchAll is read before showAll changes it, so all three chips take the
                // opposite of its current state. When all is on, every chip is cleared; when it is
                // off, every chip is set and showAll then turns all on.
                tvBasisSubject.setSelected(!tvSearchAll.isSelected());
                tvDissertationSubject.setSelected(!tvSearchAll.isSelected());
                tvSolnovikCourse.setSelected(!tvSearchAll.isSelected());
                showAll();
                break;
        }
    }

    private void showHint() {
        llInit.setVisibility(View.VISIBLE);
        svSearchResult.setVisibility(View.GONE);
    }

    private void showSearchResult() {
        llInit.setVisibility(View.GONE);
        svSearchResult.setVisibility(View.VISIBLE);
    }

    private void showAll() {
        // True only when all three category chips are selected.
        boolean type = tvBasisSubject.isSelected() && tvDissertationSubject.isSelected() && tvSolnovikCourse.isSelected();
        tvSearchAll.setSelected(type);
    }

    /**
     * The trimmed text is passed on, and empty input makes debugData return without changing the
     * view.
     */
    private void startSearch() {
        String str = etSearch.getText().toString().trim();
        debugData(str);

    }

    /**
     * Builds five entries per section from str. Basic and dissertation entries use str as their
     * key and embed it in their value, with numbered sources 1 to 5. Course entries get fixed tags
     * and a random state.
     */
    private void debugData(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        // basic and dissertation are final so the see-more listeners below can capture them.
        final ArrayList<SearchSubjectData> basic = new ArrayList<>();
        final ArrayList<SearchSubjectData> dissertation = new ArrayList<>();
        ArrayList<SearchCourseData> course = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            SearchSubjectData data = new SearchSubjectData();
            data.setKey(str);
            data.setSource("2017年浙江省地市级卷-1" + (i + 1) + "题");
            data.setValue("战队/协会自己也有等级，" + str + "并且这个等级只会随着成员的活跃度的不断提高" +
                    "而提升，高等级的战队/协会可以邀请助教入驻，甚至申请单独的“小课”");
            basic.add(data);

            SearchSubjectData data1 = new SearchSubjectData();
            data1.setKey(str);
            data1.setSource("2017年江苏省地市级卷-2" + (i + 1) + "题");
            data1.setValue("从而，国内的社交类APP上，" + str + "才会有如此之多的方式、玩法、爆款来帮助人们宣泄" +
                    "在日常工作学习生活中被压抑着的情绪，帮助人们在互联网上以不同的角度和方式、虚拟" +
                    "的体验人人都在追求的“自由”的感觉，因此那块小小的屏幕才会如此让人上瘾");
            dissertation.add(data1);

            SearchCourseData data2 = new SearchCourseData();
            data2.setTag(Arrays.asList("APP超级特权", "超高性价比", "5星级推荐", "买一赠一"));
            // Each course entry's state is true or false with roughly equal chance.
            data2.setState(Math.random() > 0.5);
            data2.setImageUrl("");
            data2.setValue("允许达到一定等级的用户建立自己的协会/战队，并邀请自己的好友加入。战队/协会自己也有等级，并且这个等级只会随着成员的活跃度的不断提高而提升");
            course.add(data2);

            // setData receives the same growing lists on every pass, and the listeners are
            // registered again each time. After the fifth pass, each section holds five entries.
            inBasisSubjectResult.setData(basic);
            inDissertation.setData(dissertation);
            inCourse.setData(course);

            showSearchResult();

            // See more opens TrainingSearchDetailActivity with the full basic list, while tapping
            // a single result does nothing.
            inBasisSubjectResult.setOnResultClickListener(new SearchSubjectResult.OnResultClickListener() {
                @Override
                public void onSeeMore() {
                    TrainingSearchDetailActivity.show(SearchResultActivity1.this, basic);
                }

                @Override
                public void onResultClick(SearchSubjectData searchDebugData) {

                }
            });

            // The dissertation section's see more likewise passes its own list, and its row clicks
            // are also ignored.
            inDissertation.setOnResultClickListener(new SearchSubjectResult.OnResultClickListener() {
                @Override
                public void onSeeMore() {
                    TrainingSearchDetailActivity.show(SearchResultActivity1.this, dissertation);
                }

                @Override
                public void onResultClick(SearchSubjectData searchDebugData) {

                }
            });
        }
    }

}
