package com.talmelor.core.viewmodel;

import android.view.View;

import com.talmelor.activity.CaseViewActivity;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.model.BinaryData;
import com.talmelor.model.PatientClarificationPost;
import com.talmelor.model.Post;
import com.talmelor.model.PostType;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.util.ListPopUp;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions of one post row on the case summary: its attachments, listed in a popup from which each
 * one downloads, and the reply to a doctor's clarification request.
 */
public class CasePostViewModel {

    private final CaseViewActivity activity;

    private final Post post;

    public CasePostViewModel(CaseViewActivity activity, Post post) {
        this.activity = activity;
        this.post = post;
    }

    /**
     * The post's files, plus the test reports of a lab-test post, without duplicates.
     */
    private List<BinaryData> getAttachments() {
        List<BinaryData> attachments = new ArrayList<>();
        List<BinaryData> all = new ArrayList<>();
        if (post.getFileAttachments() != null) {
            all.addAll(post.getFileAttachments());
        }
        if (PostType.PRESCRIPTION_TEST_POST.equals(post.getPostType())
                && ((PrescriptionTestPost) post).getTestReports() != null) {
            all.addAll(((PrescriptionTestPost) post).getTestReports());
        }
        for (BinaryData data : all) {
            if (!attachments.contains(data)) {
                attachments.add(data);
            }
        }
        return attachments;
    }

    /**
     * The attachment icon shows only for a post that has files.
     */
    public boolean showIcon() {
        return !getAttachments().isEmpty();
    }

    public void showAttachments(View view) {
        ListPopUp popUp = new ListPopUp(activity, activity.viewModel.userRepository,
                activity.viewModel.subscriptionBuilder);
        popUp.setAdapter(getAttachments());
        activity.showMenu(popUp);
    }

    /**
     * A clarification request the patient has not answered yet offers a reply.
     */
    public boolean showReply() {
        return post instanceof PatientClarificationPost && !((PatientClarificationPost) post).isAnswered();
    }

    /**
     * The reply is given in the chat of the post's case.
     */
    public void askClarification(View view) {
        activity.getLocalPublishBus().onNext(new LaunchChatWithContextId(String.valueOf(post.getCaseId())));
    }
}
