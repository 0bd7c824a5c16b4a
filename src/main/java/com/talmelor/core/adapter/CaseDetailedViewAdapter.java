/*
 * Shows a medical case as a scrolling list: a case header row, then the case's posts, with each
 * post followed straight away by its sub posts. The constructor flattens the sorted posts into
 * displayItems, using AddAllVisitor to put the sub posts in place, and every list position after 0
 * reads displayItems at position minus one. getItemViewType turns an item's PostType into a view
 * type, onCreateViewHolder inflates the layout for that view type, and onBindViewHolder hands the
 * item to BindViewHolderVisitor, which casts the holder's binding to the class that matches that
 * layout. The context has to be an activity that can be cast to CaseViewActivity,
 * BasePatientActivity and BaseActivity, because header setup, binding and image taps all cast it.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.core.util.TimeUtil;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.event.ViewImageEvent;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.core.viewmodel.helper.PostRatingHelper;
import com.talmelor.databinding.ItemCaseDetailsBinding;
import com.talmelor.databinding.ItemClarificationPostBinding;
import com.talmelor.databinding.ItemDiagnosisSubpostBinding;
import com.talmelor.databinding.ItemDiagnosticpostBinding;
import com.talmelor.databinding.ItemLabtestSubpostBinding;
import com.talmelor.databinding.ItemLabtestpostBinding;
import com.talmelor.databinding.ItemMedicineSubpostBinding;
import com.talmelor.databinding.ItemMedicinepostBinding;
import com.talmelor.databinding.ItemPrognosisPostBinding;
import com.talmelor.databinding.ItemUserPostBinding;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Case;
import com.talmelor.model.ChatPost;
import com.talmelor.model.DiagnosisPost;
import com.talmelor.model.DiagnosisSubPost;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientClarificationPost;
import com.talmelor.model.Post;
import com.talmelor.model.PostSubpost;
import com.talmelor.model.PostType;
import com.talmelor.model.PrescriptionMedicationPost;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.model.PrescriptionTestSubPost;
import com.talmelor.model.PrognosisPost;
import com.talmelor.model.UserPost;
import com.talmelor.model.visitor.PostVisitor;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

/**
 * Uses the generic RecyclerView.ViewHolder so that rows of mixed types fit one adapter, and
 * onBindViewHolder tells its two holder classes apart with instanceof.
 */
public class CaseDetailedViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filters the case's top-level posts in the constructor; a post of any other type is dropped
     * together with its sub posts, because the visitor runs only on posts that pass.
     */
    private static final HashSet<PostType> supportedPostTypes = new HashSet<PostType>() {
        {
            add(PostType.USER_POST);
            add(PostType.DIAGNOSIS_POST);
            add(PostType.PRESCRIPTION_MEDICATION_POST);
            add(PostType.PRESCRIPTION_TEST_POST);
            add(PostType.PROGNOSIS_POST);
            add(PostType.DIAGNOSIS_SUB_POST);
            add(PostType.PRESCRIPTION_MEDICATION_SUB_POST);
            add(PostType.PRESCRIPTION_TEST_SUB_POST);
            add(PostType.PATIENT_CLARIFICATION_POST);
        }
    };

    /**
     * Maps a view type number to the layout resource inflated for it; the static block fills it
     * once and onCreateViewHolder reads it.
     */
    private static final HashMap<Integer, Integer> layoutByViewType = new HashMap<>();

    /**
     * Maps a post type to its view type; each of the nine handled types gets its own number from 1
     * to 9, and the same number is the key into layoutByViewType.
     */
    private static final HashMap<PostType, Integer> viewTypeByPostType = new HashMap<>();

    // View type 0 is reserved for the case details header.
    static  {
        // Registers a layout for the nine handled cases only, putting the same number into both
        // maps, so a post type resolves to a layout in two steps, for example PROGNOSIS_POST to 5
        // to item_prognosis_post.
        for (PostType postType: PostType.values()){
            switch (postType) {
                case USER_POST: {
                    layoutByViewType.put(1, R.layout.item_user_post);
                    viewTypeByPostType.put(postType, 1);
                    break;
                }
                case DIAGNOSIS_POST: {
                    layoutByViewType.put(2, R.layout.item_diagnosticpost);
                    viewTypeByPostType.put(postType, 2);
                    break;
                }
                case PRESCRIPTION_MEDICATION_POST: {
                    layoutByViewType.put(3, R.layout.item_medicinepost);
                    viewTypeByPostType.put(postType, 3);
                    break;
                }
                case PRESCRIPTION_TEST_POST: {
                    layoutByViewType.put(4, R.layout.item_labtestpost);
                    viewTypeByPostType.put(postType, 4);
                    break;
                }
                case PROGNOSIS_POST: {
                    layoutByViewType.put(5, R.layout.item_prognosis_post);
                    viewTypeByPostType.put(postType, 5);
                    break;
                }
                case DIAGNOSIS_SUB_POST: {
                    layoutByViewType.put(6, R.layout.item_diagnosis_subpost);
                    viewTypeByPostType.put(postType, 6);
                    break;
                }
                case PRESCRIPTION_MEDICATION_SUB_POST: {
                    layoutByViewType.put(7, R.layout.item_medicine_subpost);
                    viewTypeByPostType.put(postType, 7);
                    break;
                }
                case PRESCRIPTION_TEST_SUB_POST: {
                    layoutByViewType.put(8, R.layout.item_labtest_subpost);
                    viewTypeByPostType.put(postType, 8);
                    break;
                }
                case PATIENT_CLARIFICATION_POST: {
                    layoutByViewType.put(9, R.layout.item_clarification_post);
                    viewTypeByPostType.put(postType, 9);
                    break;
                }
                // Any other post type gets neither a view type nor a layout.
                default:
                    break;
            }//switch().
        }
    }

    private final HashMap<Long, TreeSet<PatientClarificationPost>> clarificationsByKey = new HashMap<>();

    @Override
    public int getItemViewType(int position) {

        // With a case present, position 0 is the header and position p reads displayItems at p -
        // 1, and the Integer from the map is unboxed into the returned int. For example, a
        // UserPost and a DiagnosisPost with two sub posts give displayItems [UserPost,
        // DiagnosisPost, sub1, sub2], so position 3 reads index 2, sub1, and returns view type 6.
        return position == 0 && medicalCase != null ? 0:
                medicalCase == null ?
                viewTypeByPostType.get(displayItems.get(position).getPostType()) :
                viewTypeByPostType.get(displayItems.get(position -1).getPostType());

    }

    /**
     * The case on show; its posts are read once in the constructor, and it also feeds the header
     * row and the patient lookups made while binding.
     */
    final Case medicalCase;

    /**
     * Flat list of the rows below the header, in display order; because it is a LinkedList, each
     * get(index) walks the list from one end.
     */
    private LinkedList<PostSubpost> displayItems = new LinkedList<>();
    /**
     * Shares displayItems, so the sub posts this visitor adds land straight after the post that
     * was just appended.
     */
    private AddAllVisitor addAllVisitor = new AddAllVisitor(displayItems);

    /**
     * One instance is reused for every bind, and the holder travels to it as the visitor
     * parameter.
     */
    private BindViewHolderVisitor bindVisitor = new BindViewHolderVisitor();

    /**
     * The hosting activity; the casts in this adapter depend on its type.
     */
    Context context;

    public CaseDetailedViewAdapter(Case medicalCase, Context context) {
        this.context = context;
        this.medicalCase = medicalCase;
        // Takes posts in the order getSortedPosts returns them, and that order becomes the row
        // order.
        for (Post post: medicalCase.getSortedPosts()){
            if(supportedPostTypes.contains(post.getPostType())) {
                displayItems.add(post);
                // Gives a post that has no case a back reference to this case before the post is
                // visited.
                if (post.getMedicalCase() == null)
                    post.setMedicalCase(this.medicalCase);
                // Runs right after the add so that the post's sub posts follow it; a DiagnosisPost
                // with sub posts A and B yields the rows post, A, B.
                post.accept(addAllVisitor);
            }//if().
        }//for().
    }//constructor().

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View type 0 is the header; any other value comes from getItemViewType and is looked up
        // in layoutByViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_case_details, parent, false);
            // Wires up the rating controls in the header view, which needs the context to be a
            // CaseViewActivity.
            PostRatingHelper.setUpRating((CaseViewActivity) context, view);
            holder = new CaseDetailsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutByViewType.get(viewType), parent, false);
            // Both holders bind the inflated view through DataBindingUtil, so every layout
            // inflated here must be a data binding layout.
            holder = new PostViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PostViewHolder) {
            // Subtracting one skips the header; double dispatch picks the visit overload for the
            // item's concrete class, and the holder arrives as param[0].
            displayItems.get(position - 1).accept(bindVisitor, holder);
        } else if (holder instanceof CaseDetailsViewHolder) {
            // Looks up the patient in the application's family map by the case's patient id; the
            // patient's name and the case's last modified time, shown as relative text, fill the
            // header.
            Patient patient = ((BasePatientActivity)context)
                    .getPatientApplication().getFamily().get(medicalCase.getPatientId());
            ((CaseDetailsViewHolder)holder).binding.setPatientName(patient.getName());
            ((CaseDetailsViewHolder)holder).binding.setRelativeTime(TimeUtil
                    .getRelativeTime(medicalCase.getLastModifiedTime()));
            ((CaseDetailsViewHolder)holder).binding.setViewModel(medicalCase);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header.
        return displayItems.size() + 1;
    }

    /**
     * Holder for row 0, carrying the generated binding of item_case_details.
     */
    public class CaseDetailsViewHolder extends RecyclerView.ViewHolder {
        ItemCaseDetailsBinding binding;

        public CaseDetailsViewHolder(View inflate) {
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }

    /**
     * Holder for every post row; it keeps the binding as the base type, and BindViewHolderVisitor
     * casts it to the class generated for the inflated layout.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public PostViewHolder(View inflate) {
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }

    /**
     * Appends the sub posts of a visited post to the given list.
     */
    public class AddAllVisitor extends PostVisitor {
        /**
         * The list that receives the sub posts; in this adapter it is displayItems itself.
         */
        private final List<PostSubpost> subPosts;

        AddAllVisitor(List subPosts) {
            this.subPosts = subPosts;
        }

        /**
         * Only the three post types overridden here contribute sub posts, which keep the order
         * their getter returns.
         */
        @Override
        public void visit(DiagnosisPost post, Object... param) {
            subPosts.addAll(post.getSubPosts());
        }

        @Override
        public void visit(PrescriptionMedicationPost post, Object... param) {
            subPosts.addAll(post.getPrescriptions());
        }

        @Override
        public void visit(PrescriptionTestPost post, Object... param) {
            subPosts.addAll(post.getSubPosts());
        }
    }

    /**
     * Binds a visited post to the PostViewHolder passed as first parameter.
     */
    public class BindViewHolderVisitor extends PostVisitor {

        public BindViewHolderVisitor() {
        }

        /**
         * Chat posts have no view type in this adapter, so this overload leaves the holder
         * untouched.
         */
        @Override
        public void visit(ChatPost post, Object... param) {
            //not handled
        }

        @Override
        public void visit(DiagnosisPost diagnosisPost, Object... param) {
            // The cast holds because the holder was inflated from item_diagnosticpost, which was
            // chosen from this same item's post type.
            ItemDiagnosticpostBinding binding = (ItemDiagnosticpostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(diagnosisPost);
            // Each bind creates a new CasePostViewModel for the post, replacing the one left over
            // from the holder's previous item.
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,diagnosisPost));
            PatientApplication patientApplication = ((CaseViewActivity) context).getPatientApplication();
            // The avatar comes from the profile of the case's patient, looked up in the family map
            // by the case's patient id, not from the post's patient.
            binding.setUserImage(UtilityImage.getPatientAvatar(context,
                    patientApplication.getFamily()
                    .get(medicalCase.getPatientId()).getPatientProfile()));
            binding.setPostImage(UtilityImage.getPostDrawable(context,diagnosisPost, diagnosisPost.getPatient()));
            binding.setPostTime(TimeUtil.getRelativeTime(diagnosisPost.getPostTime()));
        }

        @Override
        public void visit(PrescriptionMedicationPost prescriptionMedicationPost, Object... param) {
            ItemMedicinepostBinding binding = (ItemMedicinepostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(prescriptionMedicationPost);
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,prescriptionMedicationPost));
            binding.setPostImage(UtilityImage.getPostDrawable(context,prescriptionMedicationPost,
                    prescriptionMedicationPost.getPatient()));
            binding.setPostTime(TimeUtil.getRelativeTime(prescriptionMedicationPost.getPostTime()));
        }

        @Override
        public void visit(PrescriptionTestPost prescriptionTestPost, Object... param) {
            ItemLabtestpostBinding binding = (ItemLabtestpostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(prescriptionTestPost);
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,prescriptionTestPost));
            binding.setPostImage(UtilityImage.getPostDrawable(context,prescriptionTestPost,
                    prescriptionTestPost.getPatient()));
            binding.setPostTime(TimeUtil.getRelativeTime(prescriptionTestPost.getPostTime()));
        }

        @Override
        public void visit(UserPost userPost, Object... param) {
            ItemUserPostBinding binding = (ItemUserPostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(userPost);
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,userPost));
            binding.setPostImage(UtilityImage.getPostDrawable(context,userPost, userPost.getPatient()));
            binding.setPostTime(TimeUtil.getRelativeTime(userPost.getPostTime()));
        }

        @Override
        public void visit(PrognosisPost prognosisPost, Object... param) {
            // Kept in a local variable because both its binding and its itemView are needed.
            PostViewHolder postViewHolder = (PostViewHolder) param[0];
            ItemPrognosisPostBinding binding = (ItemPrognosisPostBinding) postViewHolder.binding;
            binding.setViewModel(prognosisPost);
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,prognosisPost));
            binding.setPostImage(UtilityImage.getPostDrawable(context,prognosisPost, prognosisPost.getPatient()));
            binding.setPostTime(TimeUtil.getRelativeTime(prognosisPost.getPostTime()));
            LinearLayout layout = ButterKnife.findById(postViewHolder.itemView, R.id.id_file_upload_linear_view);
            // Holders are recycled, so the thumbnails of a previously bound post are cleared
            // before this post's are added; without this step they would pile up.
            layout.removeAllViews();
            // Show a thumbnail for every image attachment
            for(BinaryData binaryData : prognosisPost.getFileAttachments()){
                // Only attachments whose MIME type string contains "image" get a thumbnail; the
                // others add nothing.
                if (binaryData.getMimeType().contains("image")) {
                    View parentLayout_result = LayoutInflater.from(context)
                                         .inflate(R.layout.layout_selection_thumbnail_case, layout, false);
                    ImageView imageView = ButterKnife.findById(parentLayout_result, R.id.img_file_attachment);

                    // Adds the thumbnail to the layout, then Picasso loads into its ImageView,
                    // showing the placeholder while loading and the error drawable if the load
                    // fails.
                    layout.addView(parentLayout_result);
                    Picasso.with(context)
                            .load(binaryData.getSignedDownloadUrl()).placeholder(R.drawable.ic_local_hospital_24)
                            .error(R.drawable.ic_image_not_supported)
                            .into(imageView);
                    // Ask the activity to show the tapped image
                    imageView.setOnClickListener(view -> {
                        // The tap handler casts the context to BaseActivity to reach its local bus
                        // and sends the same signed download URL that the thumbnail loaded.
                        BaseActivity baseActivity = (BaseActivity) context;
                        baseActivity.getLocalPublishBus().onNext(new ViewImageEvent(binaryData
                                                                .getSignedDownloadUrl()));
                    });
                    // Requests a redraw of the attachment layout after each thumbnail is added.
                    layout.invalidate();
                }
            }
        }

        @Override
        public void visit(PrescriptionMedicine prescriptionMedicine, Object... param) {
            // Sub post rows bind only the model and get no action model, image or time.
            ItemMedicineSubpostBinding binding = (ItemMedicineSubpostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(prescriptionMedicine);
        }

        @Override
        public void visit(DiagnosisSubPost diagnosisSubPost, Object... param) {
            ItemDiagnosisSubpostBinding binding = (ItemDiagnosisSubpostBinding) ((PostViewHolder) param[0]).binding;
            // This layout's generated setter is setModel rather than setViewModel, because data
            // binding names setters after the variables a layout declares.
            binding.setModel(diagnosisSubPost);
        }

        @Override
        public void visit(PrescriptionTestSubPost prescriptionTestSubPost, Object... param) {
            ItemLabtestSubpostBinding binding = (ItemLabtestSubpostBinding) ((PostViewHolder) param[0]).binding;
            binding.setModel(prescriptionTestSubPost);
        }

        @Override
        public void visit(PatientClarificationPost patientClarificationPost, Object... param) {
            // Clarification rows get a view model, a post image and an action model, but no post
            // time.
            ItemClarificationPostBinding binding = (ItemClarificationPostBinding) ((PostViewHolder) param[0]).binding;
            binding.setViewModel(patientClarificationPost);
            binding.setPostImage(UtilityImage.getPostDrawable(context,patientClarificationPost,
                                patientClarificationPost.getPatient()));
            binding.setActionModel(new CasePostViewModel((CaseViewActivity) context,patientClarificationPost));
        }
    }

}
