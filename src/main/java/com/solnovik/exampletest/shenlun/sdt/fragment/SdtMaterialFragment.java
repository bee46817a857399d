/*
 * Shows one string from a list in a single TextView. getInstance packs the index and the list into
 * the arguments Bundle, and initView reads them back through getPosition and getData to pick the
 * entry to display.
 */
package com.solnovik.exampletest.shenlun.sdt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.dialog.CheckPointDialog;
import com.solnovik.exampletest.widget.dialog.PrepPointDialog;

import java.util.ArrayList;
import java.util.List;

//显示申论素材
public class SdtMaterialFragment extends BaseFragment {

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    private List<String> list;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sdt_material;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the fragment only displays data passed in its arguments.
        return null;
    }
    /**
     * Stores position and list in the arguments Bundle under "position" and "dataList", so they
     * are restored when the system recreates the fragment.
     */
    public static BaseFragment getInstance(int position, ArrayList<String> list){
        SdtMaterialFragment fragment = new SdtMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putStringArrayList("dataList",list);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Returns -1 both for a null bundle and for one without "position", so callers cannot tell
     * these cases apart.
     */
    public static int getPosition(Bundle bundle){
        if (bundle!=null){
            return bundle.getInt("position",-1);
        }
        return -1;
    }
    /**
     * Null for a null bundle; otherwise whatever is stored under "dataList", which is also null
     * when the key is absent.
     */
    public static ArrayList<String> getData(Bundle bundle){
        if (bundle!=null){
            return  bundle.getStringArrayList("dataList");
        }
        return null;
    }
    private void showCheckPointDialog(){
        if (getActivity() == null){
            return ;
        }
        CheckPointDialog dialog = new CheckPointDialog(getActivity());
        dialog.setCheckPointCallback(new CheckPointDialog.CheckPointCallback() {
            @Override
            public void setAnnotation(MineCheckPoint mineCheckPoint) {
                //查看破题点
                seeCheckPointDetail(mineCheckPoint);
            }

            @Override
            public void delete(MineCheckPoint mineCheckPoint) {

            }
        });
        dialog.show();
    }
    private void seeCheckPointDetail(MineCheckPoint mineCheckPoint){
        if (getActivity() == null){
            return;
        }
        PrepPointDialog dialog = new PrepPointDialog(getActivity());
        dialog.setOnCallback(new PrepPointDialog.OnCallback() {
            @Override
            public void join(String point) {

            }
        });
        dialog.show(mineCheckPoint);
    }
    @Override
    protected void initView(View view) {

        // Requires arguments built by getInstance with a valid index into the list: position 2
        // with list [a, b, c] shows "c".
        int position = getPosition(getArguments());
        list = getData(getArguments());
        String str = list.get(position);
        tvMaterial.setText(str);

    }
}
