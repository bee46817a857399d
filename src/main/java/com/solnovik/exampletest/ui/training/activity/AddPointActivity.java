/*
 * Lets the user pick points from a list loaded by PickPointPresenter and returns the chosen ones
 * to the calling activity as a result. Callers open it through startForPosition or startWithTag.
 * initData shows the tag and requests the list, and the presenter answers through showPickPoint,
 * which fills points and the adapter. Row taps flip each point's selected flag, and tv_right runs
 * submitPoints, which packs the selected points and echoes the index and position extras back. The
 * material and original tabs are exclusive toggles over one ShowMaterialAndOriginalLayout panel.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shenlun.step1.MineCheckPointAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.common.contract.PickPointContract;
import com.solnovik.exampletest.ui.training.module.PickPointModel;
import com.solnovik.exampletest.ui.training.presenter.PickPointPresenter;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

public class AddPointActivity extends BaseActivity<PickPointPresenter> implements
    PickPointContract.PickPointView {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_material)
  TextView tvMaterial;
  @BindView(R.id.tv_original)
  TextView tvOriginal;
  @BindView(R.id.tv_index)
  TextView tvIndex;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.rv_add_points)
  RecyclerView rvAddPoints;
  @BindView(R.id.showOriginalLayout)
  ShowMaterialAndOriginalLayout showOriginalLayout;
  @BindView(R.id.multipleStatusView)
  MultipleStatusView multipleStatusView;
  /**
   * Every point received from the presenter, in load order. Row clicks toggle selection on these
   * objects, and submitPoints reads their flags.
   */
  private List<PickPointBean.DataBean> points = new ArrayList<>();


  private void resetSelection(){
    tvMaterial.setSelected(false);
    tvOriginal.setSelected(false);
    showOriginalLayout.dismiss();
  }

  /**
   * Each extras reader tolerates a null intent by returning a default: 0 for ints, null for the
   * list and an empty string for the tag.
   */
  public static int getIndexExtra(Intent intent) {
    if (intent == null) {
      return 0;
    }
    return intent.getIntExtra("index", 0);
  }

  public static ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> getPointListExtra(Intent intent) {
    if(intent == null) {
      return null;
    }
    return intent.getParcelableArrayListExtra("pointList");
  }

  /**
   * startWithTag never stores a position, so on that path this returns 0.
   */
  public static int getPositionExtra(Intent intent) {
    if (intent == null) {
      return 0;
    }
    return intent.getIntExtra("position", 0);
  }

  public static String getTagExtra(Intent intent) {
    if(intent == null) {
      return "";
    }
    return intent.getStringExtra("tag");
  }

  /**
   * Called after the list is bound, so the screen opens with no tab selected and the panel hidden.
   */
  private void initSelection() {
    resetSelection();
  }

  /**
   * Copies only the selected points, in list order, and carries over the type set in
   * showPickPoint. With nothing selected, an empty list is still returned with RESULT_OK. Index
   * and position are read back from the launching intent; for example, startWithTag(activity, 3,
   * tag, list) yields index 3 and position 0.
   */
  private void submitPoints(){
    ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointsResult = new ArrayList<Block_pickpointbean.MyPickPointBean.DataBean>();
    for (PickPointBean.DataBean  p : points){
     if(p.isSelected()){
       pointsResult.add(new Block_pickpointbean.MyPickPointBean.DataBean(
           p.getTips_id_(),
           p.getId_(),
           p.getContent_(),
           p.getNote_(),
           p.isSelected(),
           p.getType()
       ));
     }
    }
    Intent intent2 = new Intent();
    intent2.putParcelableArrayListExtra("pointList",pointsResult);
    intent2.putExtra("index",getIndexExtra(getIntent()));
    intent2.putExtra("position",getPositionExtra(getIntent()));
    setResult(Activity.RESULT_OK,intent2);
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sdt_add_points_or_block;
  }

  /**
   * Uses request code 2, the same code as startWithTag, so results from both launch paths arrive
   * under one code. A null activity is ignored.
   */
  public static void startForPosition(Activity activity, int originPosition,int index) {

    if(activity == null) {
      return;
    }
    Intent intent = new Intent(activity,AddPointActivity.class);
    intent.putExtra("position",originPosition);
    intent.putExtra("index",index);
    activity.startActivityForResult(intent,2);
  }

  /**
   * Stores the tag shown in tv_index and the incoming point list; no position is stored.
   */
  public static void startWithTag(Activity activity, int index, String tag, ArrayList<MineCheckPoint> pointList) {
    if(activity == null) {
      return;
    }
    Intent intent = new Intent(activity,AddPointActivity.class);
    intent.putExtra("tag",tag);
    intent.putExtra("index",index);
    intent.putParcelableArrayListExtra("pointList",pointList);
    activity.startActivityForResult(intent,2);
  }

 /**
  * Each tab click passes the inverse of the tab's current selected state, so a second tap on the
  * same tab closes the panel.
  */
 @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
 public void onViewClicked(View view) {
  switch (view.getId()) {
    case R.id.iv_back:
      onBackPressed();
      break;
    case R.id.tv_material:
      setMaterialSelected(!view.isSelected());
      break;
    case R.id.tv_original:
      setOriginalSelected(!view.isSelected());
      break;
    case R.id.tv_right:
      submitPoints();
      break;
    default:
      break;
  }
 }

 /**
  * Selecting material shows the material panel and always clears the original tab, which keeps at
  * most one tab selected. Deselecting dismisses the panel.
  */
 private void setMaterialSelected(boolean selected) {
  if (selected) {
   showOriginalLayout.showMaterial();
  } else {
   showOriginalLayout.dismiss();
  }
  tvMaterial.setSelected(selected);
  tvOriginal.setSelected(false);
 }

 private void setOriginalSelected(boolean selected) {
  if (selected) {
   showOriginalLayout.showOriginal();
  } else {
   showOriginalLayout.dismiss();
  }
  tvOriginal.setSelected(selected);
  tvMaterial.setSelected(false);
 }

 /**
  * Besides the base toast, switches the status view to its error state with the same message.
  */
 @Override
 public void showToast(String msg) {
  super.showToast(msg);
  multipleStatusView.showError(msg);
 }

 @Override
 public void showPickPoint(PickPointBean pickPointBean) {
   // State 1 marks a successful response. Any other state shows the response message in the error
   // view and leaves the list untouched.
   if (pickPointBean.getState() == 1) {
     // 根据 tips_id 设置考点类型
     for (PickPointBean.DataBean dataBean2 : pickPointBean.getData()) {
       // Five known tips ids map to types 1 to 5. A point with any other id keeps its existing
       // type.
       if (dataBean2.getTips_id_().equals("00000000000000000001001400010000")) {
         dataBean2.setType(1);
       } else if (dataBean2.getTips_id_().equals("00000000000000000001001400020000")) {
         dataBean2.setType(2);
       } else if (dataBean2.getTips_id_().equals("00000000000000000001001400030000")) {
         dataBean2.setType(3);
       } else if (dataBean2.getTips_id_().equals("00000000000000000001001400040000")) {
         dataBean2.setType(4);
       } else if (dataBean2.getTips_id_().equals("00000000000000000001001400050000")) {
         dataBean2.setType(5);
       }
       points.add(dataBean2);
     }
     // The adapter shows the response list, while clicks index into points. On the first load both
     // hold the same objects in the same order, so a click at position i addresses the row drawn
     // at i.
     final MineCheckPointAdapter1 pointAdapter = new MineCheckPointAdapter1(pickPointBean.getData());
     pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
       @Override
       public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
         if (points.get(i).isSelected()) {
           points.get(i).setSelected(false);
         } else {
           points.get(i).setSelected(true);
         }
         // Redraws every row so the toggled flag is shown.
         pointAdapter.notifyDataSetChanged();
       }
     });
     rvAddPoints.setLayoutManager(new LinearLayoutManager(this));
     rvAddPoints.setAdapter(pointAdapter);
     initSelection();
   } else {
     this.multipleStatusView.showError(pickPointBean.getMsg());
   }
 }

 @Override
 protected PickPointPresenter createPresenter(@Nullable Bundle savedInstanceState) {
  return new PickPointPresenter(new PickPointModel(), this);
 }

 @Override
 protected void initData() {
  tvIndex.setText(getTagExtra(getIntent()));
  tvRight.setText(getResources().getString(R.string.complete));
  presenter.loadPickPoints(ApiConstants.PICK_POINTS, "{}");
 }
}
