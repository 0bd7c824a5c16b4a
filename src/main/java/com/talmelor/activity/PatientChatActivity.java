/*
 * Chat screen for a logged-in patient, where the injected view model supplies the message adapter,
 * the text watcher and every chat action. The activity mostly wires views to that model and
 * forwards lifecycle and UI events to it. On resume and pause it posts visibility messages on the
 * control bus, so listeners know whether the chat is on screen. onCreate restores view-model state
 * before setting the data binding, then binds the views and gives the RecyclerView a vertical
 * LinearLayoutManager. The isLoading flag is mirrored onto loadingView by startLoading and
 * finishLoading.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.core.viewmodel.ChatItem;
import com.talmelor.base.interfaces.BaseChatInterface;
import com.talmelor.base.util.ScrollCallbackGlobalLayoutListener;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;
import com.talmelor.databinding.ActivityChat1Binding;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.model.ChatActivityInBackground;
import com.talmelor.tittletattle.model.ChatActivityIsVisible;
import com.talmelor.tittletattle.model.ControlMessage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;

public class PatientChatActivity extends BasePatientActivity implements BaseChatInterface {

    public boolean isLoading = false;
    protected ActivityChat1Binding binding;
    @Bind(R.id.loading_view)
    View loadingView;
    @Inject
    PatientChatActivityViewModel viewModel;
    @Inject
    @Named("tittleTattleControlBus")
    PublishSubject<ControlMessage> controlBus;
    private LinearLayoutManager layoutManager;
    /**
     * The same two message objects are reused and sent again on every resume and pause.
     */
    private ChatActivityIsVisible visibleState = new ChatActivityIsVisible();
    private ChatActivityInBackground backgroundState = new ChatActivityInBackground();


    @Override
    protected void onPause() {
        super.onPause();
        // Tell the chat service that this screen went to the background
        controlBus.onNext(backgroundState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tell the chat service that this screen is visible again
        controlBus.onNext(visibleState);
        // Messages are marked read on every return to the screen, not only on first creation.
        viewModel.markMessagesAsRead();
    }


    @Override
    public String activityName() {
        return "chat_activity";
    }


    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    protected void initializeModuleComponent() {
        // Fills viewModel and controlBus. The lifecycle methods here dereference both, so they
        // must be set before onResume runs.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initializeSubscriptions() {

    }

    @Override
    protected void registerActivityWithViewModel() {
        viewModel.registerActivity(this);
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Restoring state before setContentView lets setViewModel bind against the restored
        // values. savedInstanceState is passed through even when it is null on a first launch.
        viewModel.onResumeInstance(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat1);
        binding.setViewModel(viewModel);


        // Must follow setContentView, because the binder looks views up in the inflated layout. It
        // also sets loadingView, which updateLoadingVisibility below uses without a null check.
        ButterKnife.bind(this);

        Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);

        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (binding != null) {
            layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            binding.aChatRecycler.setAdapter(viewModel.chatAdapter);
            binding.aChatRecycler.setLayoutManager(layoutManager);


        }


        // On a fresh screen isLoading is false, so the loading view starts hidden.
        updateLoadingVisibility();


        // Keep the newest message in view when the layout changes (e.g. keyboard shown)
        binding.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollCallbackGlobalLayoutListener(binding.topView, this::scrollToLast));

        binding.aChatMessage.addTextChangedListener(viewModel.getTextWatcher());


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void scrollToLast() {
        // layoutManager is created only in onCreate, so calls made before then do nothing. With 5
        // items the target is position 4, the last one.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(viewModel.chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void chatsFetches(List<ChatItem> chatItems) {
        // Results may arrive off the main thread. Adding and scrolling inside one UI-thread task
        // makes the scroll target include the new items: 3 existing plus 2 fetched scrolls to
        // position 4.
        runOnUiThread(() -> {
            viewModel.chatAdapter.addAll(chatItems);
            scrollToLast();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onResumeInstance in onCreate, which reads this bundle back.
        viewModel.onSaveInstance(outState);
    }

    @OnClick(R.id.doctor_view)
    public void onActionBarDoctorTap(View v) {
        viewModel.openDoctorProfile();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picture selection is handled, and every other result is ignored here.
        // If there is no chat context yet, the attachment is flagged and stored on the view model
        // instead of being handled at once.
        if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE_RESULT_CODE) {
            if (viewModel.getChatContext() == null) {
                viewModel.setUploadAttachment(true);
                viewModel.setAttachmentIntent(data);
            } else {
                viewModel.handleAttachment(data);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_chat_test, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Known items report true. Any other id defers to the superclass result.
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.emr:
                viewModel.viewEmr();
                break;
            case R.id.action_attach:
                viewModel.attach();
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public void showEmptyMessage() {
        Toast.makeText(getApplicationContext(), "Empty message!", Toast.LENGTH_LONG).show();
    }

    public void startLoading() {
        isLoading = true;

        // The null check lets calls made before views are bound, or after unbind clears
        // loadingView, update only the flag. The flag is applied at the next
        // updateLoadingVisibility call, such as the one in onCreate.
        if (loadingView != null) {
            updateLoadingVisibility();
        }
    }

    public void finishLoading() {
        isLoading = false;

        if (loadingView != null) {
            updateLoadingVisibility();
        }
    }

    private void updateLoadingVisibility() {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void displayError(String message) {
        // The snackbar stays until someone acts on it, and its Dismiss action closes the whole
        // activity, not just the message.
        mSnackBar = Snackbar.make(getWindow().getDecorView().getRootView().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE).setAction("Dismiss", v -> finish());
        mSnackBar.show();
    }

    public void displayCaseClosed(MaterialDialog.SingleButtonCallback callback) {
        // With autoDismiss and cancelable both off, neither the button, a back press nor an
        // outside touch closes the dialog, so dismissing it is left to the callback.
        new MaterialDialog.Builder(this)
                .title(R.string.error_title)
                .content(R.string.error_case_closed).positiveText("Okay").autoDismiss(false)
                .cancelable(false)
                .onPositive(callback).show();
    }
}
