/*
 * Lets the user build a grid of their modules above a tabbed pager of module lists. The grid's
 * names live in arrayList. Pager callbacks of type 1 add or remove exam module names by position,
 * fragments hand back entries through addModule, deleteModule drops a name, and long-press
 * dragging reorders names, though the last cell is never picked up or swapped into. initView sets
 * up the grid first and then the pager, because the pager listener writes to arrayList and
 * refreshes mineModuleAdapter. Every change goes back to the grid through refreshData with the
 * same list.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.MineModuleShowAdapter;
import com.solnovik.exampletest.ui.fragment.training.adapter.ModulePagerAdapter;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.draggable.OnDraggableTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MineModuleActivity extends BaseActivity {


    @BindView(R.id.rl_mine_module)
    RecyclerView rlMineModule;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    @BindView(R.id.vp_material)
    ViewPager vpModuleDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in initModuleDetail; deleteModule and setDat read it, so they must not run earlier.
     */
    private ModulePagerAdapter adapter;
    private MineModuleShowAdapter<String> mineModuleAdapter;
    /**
     * The type-1 pager callback indexes this array by position, so its order must match the
     * positions the pager reports; initModuleDetail builds selfList with the same names in the
     * same order.
     */
    String[] examModuleNames = {"公考基础能力训练", "公考解题方法训练", "真题题库", "悬赏题库", "自选题库", "申论批改", "小申论解题能力训练", "大申论解题能力训练"
    };

    String[] courseNames = {"我的课程"};
    String[] communityNames = {"发布动态", "考伴列表"};
    String[] notebookNames = {"错题本", "优题本", "总结本", "摘记本"};


    /**
     * In initModuleDetail, selfList, selfList1, selfList2 and selfList3 get entries named as in
     * examModuleNames, courseNames, communityNames and notebookNames respectively.
     */
    List<SelfEntryInfo> selfList = new ArrayList<>();
    List<SelfEntryInfo> selfList1 = new ArrayList<>();
    List<SelfEntryInfo> selfList2 = new ArrayList<>();
    List<SelfEntryInfo> selfList3 = new ArrayList<>();


    /**
     * Does nothing when context is null.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MineModuleActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_module;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Names shown in the grid, in display order. addModule and the type-1 pager callback check
     * contains before adding, so neither adds a name twice.
     */
    private List<String> arrayList;

    private void initMineModule() {

        arrayList = new ArrayList<>();
        // Four cells per row.
        rlMineModule.setLayoutManager(new GridLayoutManager(this, 4));

        mineModuleAdapter = new MineModuleShowAdapter<>(new MineModuleShowAdapter.ModuleListener<String>() {

            @Override
            public void showModule(String module) {

            }

            @Override
            public void deleteModule(int position) {
                switch (adapter.getCurrentPosition()) {
                    case 0:
                        if (Arrays.asList(examModuleNames).contains(arrayList.get(position))) {

                        }

                        break;
                    default:
                        break;
                }
                // Removes the name at the tapped position whatever tab is current; position must
                // be a valid index into arrayList.
                arrayList.remove(position);
                mineModuleAdapter.refreshData(arrayList);
            }

            @Override
            public void addModule() {
            }
        });

        rlMineModule.setAdapter(mineModuleAdapter);

        mineModuleAdapter.refreshData(arrayList);
        // Drag only: swipe flags are 0, long press does not start drags, and drags start from
        // onItemLongClick below.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;
                // In a grid a cell can be dragged in all four directions; other layouts allow only
                // up and down.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

                // Moves the name step by step with neighbouring swaps. From 0 to 2 on [A, B, C,
                // D], swapping 0 and 1 gives [B, A, C, D] and swapping 1 and 2 gives [B, C, A, D];
                // the adapter is then told of one move from 0 to 2.
                int oldPosition = viewHolder.getAdapterPosition();
                int newPosition = target.getAdapterPosition();
                // the last item stays in place
                if (newPosition == mineModuleAdapter.getItemCount() - 1) {
                    return true;
                }

                if (oldPosition < newPosition) {
                    for (int i = oldPosition; i < newPosition; ++i) {
                        Collections.swap(arrayList, i, i + 1);
                    }
                } else {
                    for (int i = oldPosition; i > newPosition; --i) {
                        Collections.swap(arrayList, i, i - 1);

                    }
                }
                mineModuleAdapter.notifyItemMoved(oldPosition, newPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Marks the cell selected while it is dragged; clearView clears the mark when the
                // drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setSelected(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setSelected(false);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        rlMineModule.addOnItemTouchListener(new OnDraggableTouchListener(rlMineModule) {

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                Log.i("ItemTouchHelper", "onItemLongClick = " + vh.getLayoutPosition() + " : " + mineModuleAdapter.getItemCount());
                // The last cell is never picked up, and onMove does not swap anything into its
                // position.
                if (vh.getLayoutPosition() != mineModuleAdapter.getItemCount() - 1) {
                    mItemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        mItemTouchHelper.attachToRecyclerView(rlMineModule);
    }

    /**
     * Builds the entry lists, sets up the pager adapter and its listener, then links the tabs.
     */
    private void initModuleDetail() {
        SelfEntryInfo selfEntryInfo = new SelfEntryInfo();
        selfEntryInfo.setName("错题本");
        SelfEntryInfo selfEntryInfo1 = new SelfEntryInfo();
        selfEntryInfo1.setName("优题本");
        SelfEntryInfo selfEntryInfo2 = new SelfEntryInfo();
        selfEntryInfo2.setName("总结本");
        SelfEntryInfo selfEntryInfo3 = new SelfEntryInfo();
        selfEntryInfo3.setName("摘记本");
        selfList3.add(selfEntryInfo);
        selfList3.add(selfEntryInfo1);
        selfList3.add(selfEntryInfo2);
        selfList3.add(selfEntryInfo3);


        SelfEntryInfo selfEntryInfo4 = new SelfEntryInfo();
        selfEntryInfo4.setName("发布动态");
        SelfEntryInfo selfEntryInfo5 = new SelfEntryInfo();
        selfEntryInfo5.setName("考伴列表");
        selfList2.add(selfEntryInfo4);
        selfList2.add(selfEntryInfo5);

        SelfEntryInfo selfEntryInfo6 = new SelfEntryInfo();
        selfEntryInfo6.setName("我的课程");
        selfList1.add(selfEntryInfo6);

        SelfEntryInfo selfEntryInfo7 = new SelfEntryInfo();
        selfEntryInfo7.setName("公考基础能力训练");
        SelfEntryInfo selfEntryInfo8 = new SelfEntryInfo();
        selfEntryInfo8.setName("公考解题方法训练");
        SelfEntryInfo selfEntryInfo9 = new SelfEntryInfo();
        selfEntryInfo9.setName("真题题库");
        SelfEntryInfo selfEntryInfo10 = new SelfEntryInfo();
        selfEntryInfo10.setName("悬赏题库");
        SelfEntryInfo selfEntryInfo11 = new SelfEntryInfo();
        selfEntryInfo11.setName("自选题库");
        SelfEntryInfo selfEntryInfo12 = new SelfEntryInfo();
        selfEntryInfo12.setName("申论批改");
        SelfEntryInfo selfEntryInfo13 = new SelfEntryInfo();
        selfEntryInfo13.setName("小申论解题能力训练");
        SelfEntryInfo selfEntryInfo14 = new SelfEntryInfo();
        selfEntryInfo14.setName("大申论解题能力训练");
        selfList.add(selfEntryInfo7);
        selfList.add(selfEntryInfo8);
        selfList.add(selfEntryInfo9);
        selfList.add(selfEntryInfo10);
        selfList.add(selfEntryInfo11);
        selfList.add(selfEntryInfo12);
        selfList.add(selfEntryInfo13);
        selfList.add(selfEntryInfo14);

        adapter = new ModulePagerAdapter(this, getSupportFragmentManager(), this);
        vpModuleDetail.setAdapter(adapter);

        // Type 1 maps position to examModuleNames: selected adds that name if absent, and
        // unselected removes it if present. For position 2, the third name is added or removed.
        // Other types only refresh the grid, and a position outside 0 to 7 throws
        // IndexOutOfBoundsException.
        adapter.setOnItemClickListenerModule(new ModulePagerAdapter.OnItemClickListenerModule() {
            @Override
            public void item(int position, int type, boolean selected) {
                T.showShort("position:=" + position + "  type:= " + type);
                switch (type) {
                    case 1:
                        if (selected) {
                            if (!arrayList.contains(Arrays.asList(examModuleNames).get(position))) {
                                arrayList.add(Arrays.asList(examModuleNames).get(position));
                            }
                        } else {
                            if (arrayList.contains(Arrays.asList(examModuleNames).get(position))) {
                                arrayList.remove(Arrays.asList(examModuleNames).get(position));
                            }
                        }
                        break;
                    default:
                        break;
                }

                mineModuleAdapter.refreshData(arrayList);
            }
        });

        // Runs after setAdapter so that the tabs are created from the pager's pages.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * An entry tapped on one of the pager's module lists joins the grid of my modules (by its name).
     */
    public void addModule(SelfEntryInfo info) {
        // Matches by name, so two entries with the same name give a single cell.
        if (!arrayList.contains(info.getName())) {
            arrayList.add(info.getName());
        }
        mineModuleAdapter.refreshData(arrayList);
    }

    /**
     * Only position 0 passes selfList, the exam entries, to the pager adapter; any other position
     * does nothing.
     */
    public void setDat(int position) {
        if (position == 0) {
            adapter.setDate(selfList);
        }
    }

    /**
     * initMineModule must come first, because it creates arrayList and mineModuleAdapter, which
     * the pager listener and addModule use.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        initMineModule();
        initModuleDetail();
    }

    @OnClick({R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                break;
            default:
                break;
        }
    }
}
