package com.talmelor.core.viewmodel;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.webkit.URLUtil;
import android.widget.RatingBar;
import android.widget.Toast;

import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.core.adapter.ChatCaseViewAdapter;
import com.talmelor.core.event.CaseFeedbackRequestEvent;
import com.talmelor.event.Event;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.CaseRating;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.model.impl.CaseAttachment;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import unnamed.ChatCaseAttachmentHandler;
import unnamed.ChatCaseCaseHandler;
import unnamed.ChatCaseDetailEventMapper;
import unnamed.ChatCaseEventTransformer;
import unnamed.ChatCaseLaunchDetailHandler;
import unnamed.ChatCaseStaticErrorAction;

/**
 * View model of a closed chat's transcript. The case comes with the LaunchChatCaseDetail event
 * that opened the screen; its chat posts make the transcript. The case is then read again from the
 * server, so that "View EMR" shows the doctor's latest posts.
 */
public class ChatCaseViewActivityViewModel extends AbstractPatientActivityViewModel<ChatCaseViewActivity>
        implements RatingBar.OnRatingBarChangeListener {

    @Inject
    UserRepository userRepository;

    @Inject
    @Named("appPublishBus")
    PublishSubject<Event> appPublishSubject;

    private Case medicalCase;

    private ChatCaseViewAdapter adapter;

    /**
     * The stars shown, from the saved rating or the user's latest choice.
     */
    private float rating;

    @Inject
    public ChatCaseViewActivityViewModel() {
    }

    /**
     * The launch event is replayed by the behaviour bus on subscription, so the case is set before
     * the screen reads it. Attachment taps in the transcript arrive on the local bus.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(getAppBehaviourBus()
                .filter(ChatCaseDetailEventMapper.getInstance())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(ChatCaseLaunchDetailHandler.create(this))
                        .build()));
        getCompositeSubscription().add(getLocalPublishBus()
                .filter(ChatCaseEventTransformer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(ChatCaseAttachmentHandler.create(this))
                        .build()));
    }

    public Case getMedicalCase() {
        return medicalCase;
    }

    private void setMedicalCase(Case medicalCase) {
        this.medicalCase = medicalCase;
        if (medicalCase.getCaseRating() == null) {
            medicalCase.setCaseRating(new CaseRating());
        }
        medicalCase.getCaseRating().setMedicalCase(medicalCase);
        rating = medicalCase.getCaseRating().getRating();
    }

    /**
     * The transcript's adapter, built once from the case the screen opened with.
     */
    public ChatCaseViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ChatCaseViewAdapter(medicalCase, appPublishSubject, getActivity());
        }
        return adapter;
    }

    public int getChatSize() {
        return getAdapter().getItemCount();
    }

    private void refreshCase() {
        getCompositeSubscription().add(userRepository.getCase(medicalCase.getPatientId(), medicalCase.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(ChatCaseCaseHandler.create(this))
                        .onError(ChatCaseStaticErrorAction.getInstance())
                        .build()));
    }

    public float getRating() {
        return rating;
    }

    public boolean showRating() {
        return medicalCase != null;
    }

    /**
     * A closed case that already has a rating cannot be rated again.
     */
    public boolean allowEditing() {
        return !(Case$CaseStatus.CLOSED.equals(medicalCase.getStatus())
                && medicalCase.getCaseRating().getRating() != 0);
    }

    public void pushLaunchFeedbackEvent() {
        getLocalPublishBus().onNext(new CaseFeedbackRequestEvent(medicalCase.getCaseRating()));
    }

    /**
     * Only a change made by the user opens the feedback dialog, with the stars chosen.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            this.rating = rating;
            pushLaunchFeedbackEvent();
        }
    }

    public static Boolean isLaunchChatCaseDetailEvent(Event event) {
        return event instanceof LaunchChatCaseDetail;
    }

    public static void onLaunchChatCaseDetail(ChatCaseViewActivityViewModel viewModel, LaunchChatCaseDetail event) {
        if (event.data() != null) {
            viewModel.setMedicalCase(event.data());
            viewModel.refreshCase();
        }
    }

    /**
     * The fresh copy keeps the rating chosen on this screen.
     */
    public static void onCaseLoaded(ChatCaseViewActivityViewModel viewModel, Case loadedCase) {
        float shownRating = viewModel.rating;
        viewModel.setMedicalCase(loadedCase);
        if (viewModel.rating == 0) {
            viewModel.rating = shownRating;
        }
    }

    public static void onCaseError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static Boolean isShowAttachmentEvent(Event event) {
        return event instanceof ShowAttachmentEvent;
    }

    /**
     * Downloads the tapped attachment into the public "CareChat" folder, under the last part of its
     * name only. Without storage
     * permission the user is told and permission is asked for; the tap must then be repeated.
     */
    public static void onShowAttachment(ChatCaseViewActivityViewModel viewModel, ShowAttachmentEvent event) {
        ChatCaseViewActivity activity = viewModel.getActivity();
        CaseAttachment attachment = event.data();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "Application denied permission to download attachment", Toast.LENGTH_LONG).show();
            activity.requestStoragePermission();
            return;
        }
        if (!URLUtil.isValidUrl(attachment.getUrl())) {
            Toast.makeText(activity, "Invalid download url", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            String fileName = new File(String.valueOf(attachment.getAttachmentName()).replace('\\', '/')).getName();
            if (fileName.equals(".") || fileName.equals("..")) {
                fileName = "_" + fileName;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(attachment.getUrl()));
            request.setDestinationUri(
                    Uri.fromFile(UtilityImage.createDownloadFile("CareChat", fileName)));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Error downloading the attachment", Toast.LENGTH_LONG).show();
        }
    }
}
