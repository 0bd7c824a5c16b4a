/*
 * Row holder for the open request list that sets up data binding according to the row kind. Kind 2
 * gets a request binding and kind 3 a case binding, each with its avatar image looked up by id.
 * Any other kind leaves all three fields null.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talmelor.databinding.ItemOpenCaseBinding;
import com.talmelor.databinding.ItemOpenRequestBinding;

public class OpenRequestAdapter$OpenRequestBindingHolder extends RecyclerView.ViewHolder {

    public View mItemView;
    ItemOpenRequestBinding requestBinding;
    ItemOpenCaseBinding caseBinding;
    ImageView avatarImage;


    public OpenRequestAdapter$OpenRequestBindingHolder(View itemView, int viewType) {

        super(itemView);
        mItemView = itemView;
        switch (viewType) {

            case 2:

                requestBinding = DataBindingUtil.bind(itemView);
                avatarImage = ButterKnife.findById(itemView, 2131755721);
                break;
            case 3:

                caseBinding = DataBindingUtil.bind(itemView);
                avatarImage = ButterKnife.findById(itemView, 2131755728);
                break;
        }
    }

    /**
     * Null unless this holder was built for kind 2.
     */
    public ItemOpenRequestBinding getOpenRequestBinding() {
        return requestBinding;
    }
}
