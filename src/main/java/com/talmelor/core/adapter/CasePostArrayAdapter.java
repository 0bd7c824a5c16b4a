/*
 * Shows the posts of one medical case in a ListView, newest first, with a separate row layout for
 * each of five post kinds. The constructor keeps only posts whose type has an entry in viewTypeMap
 * and sorts them once. getCount, getItem and getItemViewType all read that one sorted list, so a
 * position means the same post in each of them. getView picks the layout from the mapped number
 * and inflates it only when no recycled row is given. It binds the post, a fresh CasePostViewModel
 * and a relative time through data binding. Diagnosis, medication and lab-test rows also get a
 * nested ListView filled by an adapter of their own.
 */
package com.talmelor.core.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.base.core.util.TimeUtil;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.viewmodel.CasePostViewModel;
import com.talmelor.databinding.ItemDiagnosticpostBinding;
import com.talmelor.databinding.ItemLabtestpostBinding;
import com.talmelor.databinding.ItemMedicinepostBinding;
import com.talmelor.databinding.ItemPrognosisPostBinding;
import com.talmelor.databinding.ItemUserPostBinding;
import com.talmelor.model.Case;
import com.talmelor.model.DiagnosisPost;
import com.talmelor.model.Post;
import com.talmelor.model.PostType;
import com.talmelor.model.PrescriptionMedicationPost;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.model.PrescriptionTestSubPost;
import com.talmelor.model.PrognosisPost;
import com.talmelor.model.UserPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CasePostArrayAdapter extends ArrayAdapter<Object> {
    private final String logTag = getClass().getSimpleName();
    /**
     * getView casts this to CaseViewActivity, so the adapter must be built with that activity or a
     * subclass of it.
     */
    private Context context;
    /**
     * Filled and sorted only in the constructor; nothing in this class rebuilds it, so later
     * changes to the case's posts are not shown.
     */
    private List<Post> visiblePosts = new ArrayList<>();

    private Case medicalCase;

    /**
     * Gives each displayable post type a row type from 0 to 4. These numbers must match the case
     * labels in getView, and ListView needs them to lie in 0 to getViewTypeCount() - 1. With five
     * entries, getViewTypeCount returns 5 and the valid types are 0 to 4. A post type without an
     * entry here is dropped in the constructor and never shown.
     */
    private HashMap<PostType, Integer> viewTypeMap = new HashMap<PostType, Integer>() {{
        put(PostType.USER_POST, 0);
        put(PostType.DIAGNOSIS_POST, 1);
        put(PostType.PRESCRIPTION_MEDICATION_POST, 2);
        put(PostType.PRESCRIPTION_TEST_POST, 3);
        put(PostType.PROGNOSIS_POST, 4);
    }};

    private Comparator<Post> postComparator = CasePostArrayAdapter::compareByPostTime;

    public CasePostArrayAdapter(Context context, Case medicalCase) {
        // The -1 layout id is never used, because getView inflates its own layouts. The base
        // class's own item list stays empty, which is why getCount and getItem are overridden to
        // read visiblePosts.
        super(context, -1);
        this.medicalCase = medicalCase;
        this.context = context;

        // Keeps only posts whose type can be mapped, so getItemViewType can always find a number
        // for them.
        for (int i = 0; i < medicalCase.getPosts().size(); i++) {
            if (viewTypeMap.containsKey(medicalCase.getPosts().get(i).getPostType()))
                visiblePosts.add(medicalCase.getPosts().get(i));
        }
        // Sorting once here fixes the order that every position-based method relies on.
        Collections.sort(visiblePosts, postComparator);
    }

    @Override
    public int getCount() {
        return visiblePosts.size();
    }

    @Override
    public Object getItem(int i) {
        return visiblePosts.get(i);
    }


    @Override
    public int getViewTypeCount() {
        Log.v(logTag, "getViewTypeCount()");
        // ListView reads this when the adapter is set, and the value must not change afterwards;
        // the map is never modified after it is built, so this stays at 5.
        return viewTypeMap.keySet().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxing cannot hit a missing key here, because the constructor admitted only posts
        // whose type is in the map.
        int ret = viewTypeMap.get(visiblePosts.get(position).getPostType());
        Log.v(logTag, "mapping the ordinal to an accepted integer : " + ret);
        return ret;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(logTag, "position = " + position);

        final Post post = visiblePosts.get(position);
        // A new action model is made on every call, so no state carries over when a row is
        // recycled for another post.
        CasePostViewModel actionModel = new CasePostViewModel((CaseViewActivity) context, post);
        // Worked out once before the switch, because every branch shows the same time text.
        String relativePostTime = TimeUtil.getRelativeTime(post.getPostTime());
        // Each case casts the post to the model class of its type, so a post's PostType must agree
        // with its concrete class.
        switch (getItemViewType(position)) {
            case 0:
                UserPost userPost = (UserPost) post;
                // ListView only passes back a recycled row made for the same view type, so a
                // non-null convertView already has this case's layout.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_post, parent, false);
                    Log.v(logTag, "creating new view of type " + post.getPostType());
                }
                ItemUserPostBinding userPostBinding = DataBindingUtil.bind(convertView);
                userPostBinding.setActionModel(actionModel);
                userPostBinding.setViewModel(userPost);
                userPostBinding.setPostImage(UtilityImage.getPostDrawable(context, post, post.getPatient()));
                userPostBinding.setPostTime(relativePostTime);
                break;
            case 1:
                DiagnosisPost diagnosisPost = (DiagnosisPost) post;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diagnosticpost, parent, false);
                    Log.v(logTag, "creating new view of type " + post.getPostType());
                }

                ItemDiagnosticpostBinding diagBinding = DataBindingUtil.bind(convertView);
                diagBinding.setViewModel(diagnosisPost);
                diagBinding.setActionModel(actionModel);
                diagBinding.setPostTime(relativePostTime);

                // The nested list gets a new adapter on each bind, so a recycled row never keeps
                // the previous post's sub-posts.
                ListView diagnosisSubList
                        = ButterKnife.findById(convertView, R.id.list_subpost_diagnosispost);

                ListAdapter subPostAdapter = new DiagnosisSubPostAdapter(context, diagnosisPost.getSubPosts());
                diagnosisSubList.setAdapter(subPostAdapter);

                diagBinding.setPostImage(UtilityImage.getPostDrawable(context, post, post.getPatient()));
                break;
            case 2:
                PrescriptionMedicationPost prescriptionPost = (PrescriptionMedicationPost) post;

                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicinepost, parent, false);
                    Log.v(logTag, "creating new view of type " + post.getPostType());
                }

                ItemMedicinepostBinding medBinding = DataBindingUtil.bind(convertView);
                medBinding.setViewModel(prescriptionPost);
                medBinding.setPostImage(UtilityImage.getPostDrawable(context, post, post.getPatient()));
                medBinding.setActionModel(actionModel);

                ListView prescriptionList = ButterKnife.findById(convertView, R.id.list_medicine);

                // Copying into a new ArrayList gives MedicineAdapter a List of its own, whatever
                // kind of collection getPrescriptions returns.
                List<PrescriptionMedicine> medList = new ArrayList<>(prescriptionPost.getPrescriptions());
                MedicineAdapter prescriptionAdapter = new MedicineAdapter(context, medList);

                prescriptionList.setAdapter(prescriptionAdapter);
                medBinding.setPostTime(relativePostTime);
                break;
            case 3:

                PrescriptionTestPost prescriptionTestPost = (PrescriptionTestPost) post;

                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labtestpost, parent, false);
                    Log.v(logTag, "creating new view of type " + post.getPostType());
                }

                ItemLabtestpostBinding testBinding = DataBindingUtil.bind(convertView);
                testBinding.setViewModel(prescriptionTestPost);
                testBinding.setActionModel(actionModel);
                testBinding.setPostImage(UtilityImage.getPostDrawable(context, post, post.getPatient()));


                ListView prescriptionTestList
                        = ButterKnife.findById(convertView, R.id.list_labtest);

                // The same copying as for medicines: LabTestAdapter gets its own List of the test
                // sub-posts.
                List<PrescriptionTestSubPost> testList = new ArrayList<>(prescriptionTestPost.getSubPosts());
                LabTestAdapter labTestAdapter = new LabTestAdapter(context, testList);
                prescriptionTestList.setAdapter(labTestAdapter);
                testBinding.setPostTime(relativePostTime);

                break;
            case 4:

                PrognosisPost prognosisPost = (PrognosisPost) post;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prognosis_post, parent, false);
                    Log.v(logTag, "creating new view of type " + post.getPostType());
                }

                ItemPrognosisPostBinding prognosisBinding = DataBindingUtil.bind(convertView);
                prognosisBinding.setActionModel(actionModel);
                prognosisBinding.setViewModel(prognosisPost);
                prognosisBinding.setPostImage(UtilityImage.getPostDrawable(context, post, post.getPatient()));
                prognosisBinding.setPostTime(relativePostTime);

                break;
            // Only reached if the map gained a number that has no case here; the method then
            // returns null.
            default:
                convertView = null;
        }

        return convertView;

    }

    /**
     * Newest first: the natural order of post times is negated. For example, an older time
     * compared with a newer one gives a positive result, so it sorts after. Equal times return 0,
     * so their order stays as it was.
     */
    public static int compareByPostTime(Post o1, Post o2) {
        if (o1.getPostTime().equals(o2.getPostTime())) {
            return 0;
        }
        return -o1.getPostTime().compareTo(o2.getPostTime());
    }

}
