/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/**
 * The data of a combined chart; here it holds line data.
 */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        mDataSets.clear();
        mDataSets.addAll(data.getDataSets());
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }
}
