/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): told when a
 * row itself is tapped. Not the library itself (it is not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {

    /**
     * @param itemView the row's view
     * @param position the row's position in the app's adapter
     */
    void onItemClick(View itemView, int position);
}
