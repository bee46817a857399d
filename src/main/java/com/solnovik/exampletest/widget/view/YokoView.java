/*
 * Slide-down menu container: a layout is inflated into this FrameLayout, and the menu slides
 * between translationY 0 (shown) and minus its height (hidden) using view property animations. The
 * animating flag is set when each slide starts and cleared when it ends, so clicks toggle the menu
 * only while no slide is running. A MenuListener is told about each completed hide or show, and
 * setData fills the RecyclerView inside the layout. inflateMenu must run first, because the show,
 * hide, toggle, state and data methods all depend on the menuView or recyclerView it sets.
 */
package com.solnovik.exampletest.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.ui.notebook.wrong.adapter.ItemFilterAdapter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

public class YokoView extends FrameLayout {

    public interface MenuListener {
        void onMenuShown(YokoView view);

        void onMenuHidden(YokoView view);
    }

    public YokoView(@NonNull Context context) {
        this(context, null);
    }

    public YokoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YokoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private MenuListener menuListener;

    private View menuView;

    private RecyclerView recyclerView;

    /** 是否执行动画 */
    private boolean animating;

    /**
     * Created on the first setData call and reused after that.
     */
    ItemFilterAdapter itemAdapter;

    /**
     * 隐藏动画开始
     * */
    private void onHideStart(){
        animating = true;
    }

    /**
     * 隐藏动画结束
     * */
    private void onHideEnd(){
        // The view becomes GONE only after the slide ends, so the hidden menu stops taking
        // touches.
        animating = false;
        notifyListener(0);
        setVisibility(GONE);
    }

    /**
     * 重新显示前的收起动画开始
     * */
    private void onShowStart(){
        animating = true;
    }

    /**
     * 收起动画结束后重新显示
     * */
    private void onShowEnd(Runnable runnable){
        // Second half of a toggle on a visible menu: once it has slid up, it slides back down
        // through show.
        animating = false;
        show(runnable);
    }

    /**
     * 显示动画开始
     * */
    private void onOpenStart(Runnable runnable){
        animating = true;
        setVisibility(VISIBLE);
        if (runnable!=null){
            runnable.run();
        }
    }

    /**
     * 0 reports hidden and 1 reports shown; any other value, or a missing listener, does nothing.
     */
    private void notifyListener(int state) {
        if (menuListener == null) {
            return;
        }
        if (state == 0) {
            menuListener.onMenuHidden(this);
        }
        if (state == 1) {
            menuListener.onMenuShown(this);
        }
    }

    public void hide() {
        getMenuView().animate()
                .translationY(-getMenuView().getHeight())
                .withStartAction(() -> {
                    onHideStart();
                })
                .withEndAction(() -> {
                    onHideEnd();
                })
                .start();
    }

    /**
     * A hidden menu simply slides down. Otherwise the menu first slides up and is then shown
     * again, and preActionListener runs at the start of that second slide.
     */
    public void toggle(@Nullable Runnable preActionListener) {
       if(isHidden()){
           show(preActionListener);
       }else{
           getMenuView().animate()
                   .translationY(-getMenuView().getHeight())
                   .withStartAction(() -> {
                       onShowStart();
                   })
                   .withEndAction(() -> {
                       onShowEnd(preActionListener);
                   })
                   .start();
       }
    }

    public void show(@Nullable Runnable preActionListener) {
       getMenuView().animate()
                .translationY(0)
                .withStartAction(() -> {
                    // The view becomes VISIBLE and the callback runs before the slide moves.
                    onOpenStart(preActionListener);
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                        notifyListener(1);
                    }
                })
                .start();
    }

    public View inflateMenu(@LayoutRes int id) {
        this.removeAllViews();
        // When attachToRoot is true, LayoutInflater returns the root, so menuView is this YokoView
        // itself and the translations move the whole view; the RecyclerView lookup searches the
        // inflated children.
        menuView = LayoutInflater.from(getContext()).inflate(id, this, true);
        recyclerView = menuView.findViewById(R.id.recycler_content_view);
        //避免点击穿透
        menuView.setClickable(true);
        // Right after inflation, the height and translationY are both still 0, so isHidden sees 0
        // <= -0 and the view starts out GONE.
        updateVisibility();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during a slide are dropped, so a running hide or show is never reversed
                // partway.
                if(!animating){
                    onMenuClick();
                }
            }
        });
        return menuView;
    }

    public View getMenuView() {
        return menuView;
    }

    public boolean isHidden() {
        // Hidden means slid up by at least the full height; for a 300px menu, that is translationY
        // -300 or lower.
        return getMenuView().getTranslationY() <= -getMenuView().getHeight();
    }

    /**
     * Any translation between minus the height and 0 counts as neither hidden nor shown.
     */
    public boolean isMenuShown(){
        return getMenuView().getTranslationY() >= (0);
    }

    /**
     * Stores the listener that notifyListener calls after each completed hide and show.
     */
    public void setAdapter(MenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * Needs recyclerView from inflateMenu. The first call sets up the layout manager, the adapter
     * and the click handler; later calls only swap the data through setNewData.
     */
    public void setData(List<NavigationBean> navigationBeans){
        if(itemAdapter==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            itemAdapter = new ItemFilterAdapter(R.layout.item_topic_filter,navigationBeans);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each item click shows a long toast containing the clicked position.
                    ToastUtils.showLongToast("点击了"+position);
                }
            });
        }else{
            itemAdapter.setNewData(navigationBeans);
        }
    }

    public void updateVisibility() {
        setVisibility(isHidden() ? GONE : VISIBLE);
    }

    public void onMenuClick() {
        if (isHidden()) {
            show(null);
        } else {
            hide();
        }
    }
}
