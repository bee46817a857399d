/*
 * Bottom sheet that lists points in a swipeable recycler view. Each row's right menu has one item,
 * which hands that row's bean to a PointSelectListener. setData shows the dialog first so that
 * onCreate has set the layout, then tags each bean with a type taken from its tips id and binds or
 * refreshes the adapter. The dataList field is shared by the adapter and the menu listener, so
 * positions reported by the menu index into the list last passed to setData.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.bigshenlun.MineCheckPointAdapter3;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class PointListDialog extends BaseDialog {
	private PointSelectListener selectListener;
	/**
	 * Shared by reference with the adapter and null until setData runs. Changes made to it
	 * elsewhere show only after refresh().
	 */
	public List<PickPointBean.DataBean> dataList;
	private MineCheckPointAdapter3 adapter;

	public PointListDialog(Context context) {
		super(context, R.style.BottomDialogTheme);
	}

	private void bindCloseButton() {
		findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * The adapter is created in setData, so this works only after setData has been called.
	 */
	public void refresh() {
		adapter.notifyDataSetChanged();
	}

	public void setSelectListener(PointSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public void setData(List<PickPointBean.DataBean> dataList) {
		// Shown first because the recycler view lives in the layout set in onCreate, which runs on
		// the first show.
		super.show();
		// Kept so that a new list instance can be told apart from the same list passed in again.
		List<PickPointBean.DataBean> previousList = this.dataList;
		this.dataList = dataList;
		// Five fixed tips ids map to types 1 to 5, and beans with any other id keep their current
		// type. Each entry's id must be non-null, since equals is called on it.
		for (int i = 0; i < dataList.size(); i++) {
			if (dataList.get(i).getTips_id_().equals("00000000000000000001001400010000")) {
				dataList.get(i).setType(1);
			} else if (dataList.get(i).getTips_id_().equals("00000000000000000001001400020000")) {
				dataList.get(i).setType(2);
			} else if (dataList.get(i).getTips_id_().equals("00000000000000000001001400030000")) {
				dataList.get(i).setType(3);
			} else if (dataList.get(i).getTips_id_().equals("00000000000000000001001400040000")) {
				dataList.get(i).setType(4);
			} else if (dataList.get(i).getTips_id_().equals("00000000000000000001001400050000")) {
				dataList.get(i).setType(5);
			}
		}
		// The recycler view is wired up only once. Later calls notify the adapter, or give the view a
		// new adapter when a different list instance is passed.
		if (adapter == null) {
			adapter = new MineCheckPointAdapter3(dataList);
			SwipeRecyclerView swipeRecyclerView = findViewById(R.id.rv_mine_check_point);
			swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			swipeRecyclerView.setHasFixedSize(true);
			swipeRecyclerView.setSwipeMenuCreator(menuCreator);
			swipeRecyclerView.setOnItemMenuClickListener(menuClickListener);
			swipeRecyclerView.setAdapter(adapter);
		} else if (previousList != dataList) {
			adapter = new MineCheckPointAdapter3(dataList);
			SwipeRecyclerView swipeRecyclerView = findViewById(R.id.rv_mine_check_point);
			swipeRecyclerView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
			// The menu item is as wide as a row is tall, using point_view_height, and it fills the
			// row height.
			int height = getContext().getResources().getDimensionPixelSize(R.dimen.point_view_height);
			SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
					.setBackgroundColor(getContext().getResources().getColor(R.color.textRed))
					.setText("删除")
					.setTextColor(Color.WHITE)
					.setWidth(height)
					.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			rightMenu.addMenuItem(deleteItem);
		}
	};

	private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
		@Override
		public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
			menuBridge.closeMenu();
			int menuPosition = menuBridge.getPosition();
			// Direction -1 is the library's right-side menu, and position 0 is the single item the
			// creator adds there. The bean is looked up by adapter position in dataList.
			if (menuBridge.getDirection() == -1 && menuPosition == 0) {
				if (selectListener != null)
					selectListener.onSelect(dataList.get(adapterPosition));
			}
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_mine_check_point);
		// Unlike the other bottom dialogs here, back presses and outside taps close this one.
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();

		View decorView = window.getDecorView();
		// Zeroing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
		decorView.setPadding(0, 0, 0, 0);

		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		bindCloseButton();
	}

	public interface PointSelectListener {

		void onSelect(PickPointBean.DataBean point);

		void onAction(PickPointBean.DataBean point);
	}
}
