/*
 * Builds the view models behind each post shown in a case view. The inner classes are non-static,
 * so every view model reads the factory's weakly held activity. It uses that activity to find the
 * post's patient, to pick a drawable from the post and patient, and to build a list adapter of
 * attachment link strings. Each subclass also keeps the post under its concrete type.
 */
package com.talmelor.core.viewmodel;

import android.widget.ArrayAdapter;

import com.talmelor.activity.CaseViewActivity;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.viewmodel.AbstractViewModel;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Case;
import com.talmelor.model.DiagnosisPost;
import com.talmelor.model.Patient;
import com.talmelor.model.Post;
import com.talmelor.model.PrescriptionMedicationPost;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.model.UserPost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The view model factory for {@link Post} items.
 */
public class PostViewModelFactory {

    /**
     * Held weakly so the factory does not keep the activity alive; view models can only be built
     * while the activity is still reachable.
     */
    final WeakReference<CaseViewActivity> activityRef;

    /**
     * Constructs a {@link PostViewModelFactory}
     *
     * @param activity the view context
     */
    public PostViewModelFactory(CaseViewActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Wraps the case directly and, unlike the inner view models, never reads the activity
     * reference.
     */
    public OpenCaseDetailViewModel createPostDetailItem(Case visit) {
        return new OpenCaseDetailViewModel(visit);
    }

    /**
     * The base view model for {@link Post} items.
     */
    public class PostViewModel extends AbstractViewModel {
        public Post post;
        public BindableDrawable image;
        public ArrayAdapter<String> adapter;

        /**
         * Constructs a new {@link PostViewModel}.
         *
         * @param post the {@link Post}
         */
        public PostViewModel(Post post) {
            super();

            this.post = post;

            // Finds the patient in the application's family by the post's patient id; the drawable
            // helper gets this patient along with the post.
            Patient p = activityRef.get().getPatientApplication().getFamily().get(post.getPatientId());
            this.image = new BindableDrawable(UtilityImage.getPostDrawable(activityRef.get(), post, p));
            // The adapter is built once here, so it reflects the attachments as they were at
            // construction.
            adapter = getFileAttachmentAdapter();
        }

        public Post getPost() {
            return post;
        }

        /**
         * Each call builds a new adapter with one string per attachment, in attachment order; a
         * file "scan.pdf" at signed URL U gives "&lt;a href=\"U\">scan.pdf&lt;/a>".
         */
        public ArrayAdapter<String> getFileAttachmentAdapter() {
            List<String> al = new ArrayList<>();

            for (BinaryData bd : post.getFileAttachments()) {
                al.add("&lt;a href=\"" + bd.getSignedDownloadUrl() + "\">" + bd.getFileName() + "&lt;/a>");
            }

            // The simple_list_item_1 row layout shows each string in a single text view.
            return new ArrayAdapter<String>(activityRef.get(),
                    android.R.layout.simple_list_item_1, al);
        }
    }

    public class UserPostViewModel extends PostViewModel {
        public UserPost userPost;

        public UserPostViewModel(UserPost post) {
            super(post);
        }
    }

    public class DiagnosisPostViewModel extends PostViewModel {
        public DiagnosisPost diagnosisPost;

        public DiagnosisPostViewModel(DiagnosisPost post) {
            super(post);
            // Keeps the typed post so diagnosis fields can be read without casting the base post
            // field.
            diagnosisPost = post;
        }
    }

    public class LabTestPostViewModel extends PostViewModel {
        public PrescriptionTestPost testPost;

        public LabTestPostViewModel(PrescriptionTestPost post) {
            super(post);
            testPost = post;
        }
    }

    public class PrescriptionMedicationPostViewModel extends PostViewModel {
        private PrescriptionMedicationPost prescriptionPost;

        public PrescriptionMedicationPostViewModel(PrescriptionMedicationPost post) {
            super(post);
            prescriptionPost = post;
        }
    }
}
