/*
 * Callback given the tapped child view and its adapter position.
 */
package com.talmelor.view;

import android.view.View;

public interface RecyclerItemClickListener$OnItemClickListener {
        void onItemClick(View childView, int position);
}
