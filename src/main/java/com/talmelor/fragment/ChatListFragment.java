package com.talmelor.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.adapter.ChatListAdapter;
import com.talmelor.core.viewmodel.ChatListViewModel;
import com.talmelor.databinding.FragmentChatListBinding;

import javax.inject.Inject;

/**
 * Lists the chats of ChatListViewModel in a data-bound vertical RecyclerView. onCreateView binds
 * the injected view model to the layout. chatsFetched then creates or refreshes the adapter from
 * viewModel.getChats().
 */
public class ChatListFragment extends BasePatientFragment<BasePatientActivity> {
    @Inject
    ChatListViewModel viewModel;
    /**
     * Outlives the view, unlike binding, so a recreated view reuses this adapter and its items.
     */
    private ChatListAdapter adapter;
    private FragmentChatListBinding binding;

    @Override
    public boolean isViewPagerFragment() {
        // True, so BasePatientFragment posts FragmentSeen each time this page is shown in its
        // pager, not from onActivityCreated.
        return true;
    }

    @Override
    public String fragmentName() {
        return null;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaced on every onCreateView; chatsFetched reads it, so it must run after the view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * On the first call, creates the adapter; each new view receives the adapter and a layout
     * manager. Later calls hand the new list to the existing adapter instead of replacing it.
     */
    public void chatsFetched() {
        if (adapter == null) {
            adapter = new ChatListAdapter(getContext(), viewModel.getChats());
        } else {
            adapter.updateItems(viewModel.getChats());
        }
        // Identity check: a RecyclerView from a new binding has no adapter yet and gets this one
        // plus a layout manager. A view that already holds it is left as is.
        if (binding.recyclerView.getAdapter() != adapter) {
            binding.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
