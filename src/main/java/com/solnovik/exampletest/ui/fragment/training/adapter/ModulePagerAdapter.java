/*
 * Builds the four fragment pages of a module pager, one per code in pageType, and tells the
 * hosting MineModuleActivity which page is primary. Page 0 is a MeansTrainingModuleFragment built
 * from the list given to setDate, and its item callbacks go to the listener set through
 * setOnItemClickListenerModule. The other pages come from their own factory methods. Both setters
 * need to run before the pager first creates page 0.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.MeansTrainingModuleFragment;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.ui.fragment.training.module.MainInteractiveModuleFragment;
import com.solnovik.exampletest.ui.fragment.training.module.MineModuleActivity;
import com.solnovik.exampletest.ui.fragment.training.module.OptionalQuestionBankModuleFragment;
import com.solnovik.exampletest.ui.fragment.training.module.ShortDissertationModuleFragment;

import java.util.List;

public class ModulePagerAdapter extends FragmentPagerAdapter {


    private int currentPosition=0;
    /**
     * Maps a position to a page code. getItem and getPageTitle both switch on the code, and the
     * array length sets the page count.
     */
    private int[] pageType = new int[]{
            0, 2, 3, 4
    };
    private Context mContext;
    private List<SelfEntryInfo> dataList;
    private MeansTrainingModuleFragment meansTrainingModuleFragment;
    private OnItemClickListenerModule listenerModule;
    MineModuleActivity mMineModuleActivity;

    public ModulePagerAdapter(Context context, FragmentManager fm,MineModuleActivity activity) {
        super(fm);
        this.mContext = context;
        this.mMineModuleActivity = activity;

    }

    public void setOnItemClickListenerModule(OnItemClickListenerModule listenerModule){
        this.listenerModule=listenerModule;

    }

    public void setDate(List<SelfEntryInfo> data){
        this.dataList=data;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // page's fragment, so a later setDate does not reach a page 0 that already exists.
        switch (pageType[position]){
            case 0:
                meansTrainingModuleFragment= MeansTrainingModuleFragment.newInstance(dataList);
                meansTrainingModuleFragment.setOnItemClickListenerModule(new MeansTrainingModuleFragment.OnItemClickListenerFragmnent() {
                    @Override
                    public void item(int groupPosition, int childPosition, boolean isChecked) {

                        // The call has no null check, so the listener must be set before the
                        // fragment reports its first item change.
                        listenerModule.item(groupPosition,childPosition,isChecked);

                    }
                });

                return meansTrainingModuleFragment;
            case 2:
                return OptionalQuestionBankModuleFragment.create();
            case 3:
                return ShortDissertationModuleFragment.create();
            case 4:
                return MainInteractiveModuleFragment.newInstance(null);
        }

        // Reached only for a code with no case. All four current codes are handled.
        return null;
    }

    @Override
    public int getCount() {
        return pageType.length;
    }

    public void setPrimaryItem(ViewGroup container, final int posit, Object object) {

        // ViewPager calls this each time it settles on a primary page and may repeat it for the
        // same position, so the activity can receive the same position more than once.
        currentPosition=posit;
        DateChange(currentPosition);
        super.setPrimaryItem(container, posit, object);

    }
    public void DateChange(int posit){

        // Passes the page position, not its code, to the activity.
        mMineModuleActivity.setDat(posit);

    }
    public int getCurrentPosition(){
        return currentPosition;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        switch (pageType[position]) {
            case 0:
                return mContext.getResources().getString(R.string.solve_training);
            case 2:
                return mContext.getResources().getString(R.string.course_plate);
            case 3:
                return mContext.getResources().getString(R.string.kb_plate);
            case 4:
                return mContext.getResources().getString(R.string.mine_interact);
        }
        return super.getPageTitle(position);
    }

    public interface OnItemClickListenerModule {
        void item(int groupPosition, int childPosition, boolean isChecked);
    }
}
