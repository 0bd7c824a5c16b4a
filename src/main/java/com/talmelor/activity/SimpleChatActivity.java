/*
 * Shows a chat screen whose content and behaviour come from an injected SimpleChatViewModel.
 * onCreate restores view-model state, passes it the intent extras, and asks it to send a support
 * request when the intent carries that action. It then inflates the bound layout, connects the
 * toolbar, the recycler (using the view model's adapter) and the message box (using the view
 * model's text watcher). A global layout listener on the top view calls scrollToLast, so the last
 * adapter item stays visible as the layout changes. initializeModuleComponent fills viewModel
 * through the base application component.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.talmelor.base.R;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.databinding.ActivitySimpleChatBinding;
import com.talmelor.base.util.ScrollCallbackGlobalLayoutListener;
import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.event.Event;

import javax.inject.Inject;

public class SimpleChatActivity extends BaseActivity {

    /**
     * Intent actions and extra keys shared with code that opens this screen. Only
     * ACTION_SUPPORT_REQUEST is compared here; the extras bundle is handed whole to the view
     * model.
     */
    public static final String ACTION_SUPPORT_REQUEST_ACCEPTED_RECEIVED =
            "com.talmelor.activity.SimpleChatActivity.SUPPORT_REQUEST_SUPPORT_CHAT_RECEIVED";
    public static final String ACTION_SUPPORT_REQUEST = "com.talmelor.activity.SimpleChatActivity.REQUEST_SUPPORT_CHAT";
    public static final String TO_USER_ID_KEY = "support_chat_arg_case_to_id";
    public static final String TO_USER_NAME_KEY = "support_chat_arg_case_to_user";
    public static final String FROM_USER_ID_KEY = "support_chat_arg_case_from_id";
    public static final String FROM_USER_NAME_KEY = "support_chat_arg_case_from_user";

    @Inject
    SimpleChatViewModel viewModel;

    LinearLayoutManager layoutManager;

    ActivitySimpleChatBinding binding;


    @Override
    protected void initializeModuleComponent() {
        getBaseApplicationComponent().inject(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(final Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is restored before the intent extras are applied, so the extras read next
        // are applied on top of the restored state.
        viewModel.onResumeInstance(savedInstanceState);

        Intent intent = getIntent();
        viewModel.readFromIntentArguments(getIntent().getExtras());
        // Only the support-request action triggers a send. Any other action, or none, just opens
        // the chat with the arguments read above.
        if (ACTION_SUPPORT_REQUEST.equals(intent.getAction()))
            viewModel.shouldSendSupportRequest();


        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_chat);
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (binding != null) {
            // A vertical, non-reversed layout puts adapter position 0 at the top and the last
            // position at the bottom, which is the one scrollToLast targets.
            layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            binding.aChatRecycler.setAdapter(viewModel.getChatAdapter());
            binding.aChatRecycler.setLayoutManager(layoutManager);
        }

        // keep the last chat message in view when the layout changes
        binding.topView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ScrollCallbackGlobalLayoutListener(binding.topView, () -> scrollToLast()));
        binding.aChatMessage.addTextChangedListener(viewModel.getTextWatcher());
    }


    @Override
    protected void registerActivityWithViewModel() {
        viewModel.registerActivity(this);
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    public String activityName() {
        return "patient_support_chat";
    }

    /**
     * Scrolls to itemCount - 1; for example, with 12 items it scrolls to position 11. The null
     * checks let the layout callback run safely before the binding or layout manager is set.
     */
    public void scrollToLast() {
        if (binding != null && binding.aChatRecycler != null && binding.aChatRecycler.getLayoutManager() != null) {
            binding.aChatRecycler.getLayoutManager().scrollToPosition(binding.aChatRecycler.getLayoutManager().getItemCount() - 1);
        }
    }

    @Override
    protected void initializeSubscriptions() {

    }

}
