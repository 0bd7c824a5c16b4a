/*
 * Fragment that shows one UserPost by inflating a layout and setting the post as the data-binding
 * model. The post can arrive through setUserPost before or after onCreateView, and either way the
 * post set most recently ends up bound. It reports itself as not a view-pager fragment.
 */
package com.talmelor.parcel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.activity.HomeActivity;
import com.talmelor.databinding.ItemPostUserBinding;
import com.talmelor.fragment.BasePatientFragment;
import com.talmelor.model.UserPost;

public class UserPostFragment extends BasePatientFragment<HomeActivity> {

    View rootView;

    ItemPostUserBinding binding;
    UserPost userPost;

    @Override
    public boolean isViewPagerFragment() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        // With no inflater there is nothing to inflate, so the fragment supplies no view.
        if (inflater == null) {
            return null;
        }
        // item_post_user layout
        rootView = inflater.inflate(2130968736, container, false);

        binding = DataBindingUtil.bind(rootView);

        binding.setModel(userPost);

        return rootView;
    }

    @Override
    public String fragmentName() {
        return "user_post_fragment";
    }

    @Override
    public void registerFragmentWithViewModel() {

    }

    @Override
    public void injectDependencies() {

    }

    public void setUserPost(UserPost userPost) {
        this.userPost = userPost;
        // binding is set only in onCreateView, so before the view exists the post is kept for
        // onCreateView to bind. Once the view exists, a new post rebinds immediately.
        if (binding != null) {
            binding.setModel(userPost);
        }
    }
}
