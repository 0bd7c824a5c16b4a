/*
 * Shows doctor public profiles as cards, followed by one "view more" row, in a RecyclerView. The
 * view type comes purely from position, with the slot after the last doctor reserved for
 * VIEW_MORE. Binding creates a per-doctor view model through TalmelorDoctorItemViewModelFactory,
 * sets the rating bar and loads the photo with Picasso. Card taps go to the fragment's
 * openDoctorProfile, and view-more taps go to the factory's viewMore. The constructor reads the
 * screen width once, and it sizes every doctor card.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.talmelor.R;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;
import com.talmelor.databinding.ItemVirtualDoctorBinding;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;
import com.talmelor.model.DoctorPublicProfile;
import com.squareup.picasso.Picasso;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The adapter use to manage talmelor staff showcase
 * <p/>
 * 1. Generate the required view models for the views
 * 2. Hook up the interactions to the view models defined
 */
public class VirtualClinicDoctorShowcaseAdapter extends RecyclerView.Adapter<VirtualClinicDoctorShowcaseAdapter.ViewHolder> {
    /**
     * Source-retained int-def that lets lint check that view type arguments are DOCTOR or
     * VIEW_MORE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DOCTOR, VIEW_MORE})
    public @interface ViewType {
    }

    public static final int DOCTOR = 0;
    public static final int VIEW_MORE = 1;


    LayoutInflater inflater;

    /**
     * The caller's list object itself, so indexes passed to onDoctorClicked refer to its current
     * contents.
     */
    List<DoctorPublicProfile> doctors;
    private final int screenWidth;
    TalmelorDoctorItemViewModelFactory viewModelFactory;
    WeakReference<VirtualClinicDoctorShowcaseFragment> fragmentRef;

    public VirtualClinicDoctorShowcaseAdapter(VirtualClinicDoctorShowcaseFragment fragment, List<DoctorPublicProfile> doctors) {
        this.doctors = doctors;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        fragment.getActualActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        // The factory is built from the fragment's view model, so its viewMore acts through that
        // view model.
        viewModelFactory = new TalmelorDoctorItemViewModelFactory(fragment.getViewModel());
        fragmentRef = new WeakReference<>(fragment);
    }

    @VirtualClinicDoctorShowcaseAdapter.ViewType
    @Override
    public int getItemViewType(int position) {
        // Every position before the end is a doctor; for example, 5 doctors give positions 0 to 4
        // as DOCTOR and position 5 as VIEW_MORE.
        return position == doctors.size() ? VIEW_MORE : DOCTOR;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case DOCTOR:
                view = inflater.inflate(R.layout.item_virtual_doctor, parent, false);
                // Doctor cards take 93% of the screen width; for example, 1080 px gives
                // Math.round(1004.4) = 1004 px.
                view.setLayoutParams(new FrameLayout.LayoutParams((int) Math.round(screenWidth * 0.93), ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new ViewHolder(view, viewType);
                break;
            case VIEW_MORE:
                view = inflater.inflate(R.layout.item_view_more, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Uses the type RecyclerView recorded for this holder when it was created.
        switch (holder.getItemViewType()) {
            case DOCTOR:
                TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel = viewModelFactory.createViewModel(holder.itemView.getContext(), doctors.get(position));
                ItemVirtualDoctorBinding itemVirtualDoctorBinding = DataBindingUtil.bind(holder.itemView);
                itemVirtualDoctorBinding.setViewModel(viewModel);
                // A doctor without a rating object shows zero stars.
                if (doctors.get(position).getDoctorRating() == null) {
                    holder.ratingBar.setRating(0.0f);
                } else {
                    holder.ratingBar.setRating(doctors.get(position).getDoctorRating().getRating());
                }
                // Picasso loads the photo asynchronously into the image view and shows the same
                // placeholder drawable while loading and on error.
                Picasso.with(holder.itemView.getContext()).load(doctors.get(position).getProfilePhoto()).placeholder(R.drawable.men_doc_placeholder).error(R.drawable.men_doc_placeholder).into(holder.imageView);
                // The lambda captures the position at bind time, and that position selects the
                // doctor passed to onDoctorClicked.
                holder.doctorDetailsContainer.setOnClickListener(view -> onDoctorClicked(position));
                break;
            case VIEW_MORE:
                holder.viewMore.setOnClickListener(view -> onViewMoreClicked());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The view-more row is added only when there is at least one doctor; an empty list shows
        // nothing.
        return doctors.size() > 0 ? doctors.size() + 1 : 0;
    }

    public void onDoctorClicked(int position) {
        // The fragment is reached through the weak reference and is given the doctor at that index
        // in the current list.
        this.fragmentRef.get().openDoctorProfile(this.doctors.get(position));
    }

    public void onViewMoreClicked() {

        this.viewModelFactory.viewMore();
    }


    /**
     * Caches the child views for its view type; views belonging to the other type stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View viewMore;
        public ImageView imageView;
        public RatingBar ratingBar;
        public RelativeLayout doctorDetailsContainer;

        public ViewHolder(View itemView, @VirtualClinicDoctorShowcaseAdapter.ViewType int viewType) {
            super(itemView);
            switch (viewType) {
                case DOCTOR:
                    ratingBar = ButterKnife.findById(itemView, R.id.virtual_clinic_ratings);
                    imageView = ButterKnife.findById(itemView, R.id.img_virtual_dietician);
                    doctorDetailsContainer = ButterKnife.findById(itemView, R.id.talmelor_doctor_details_holder);
                    break;
                case VIEW_MORE:
                    viewMore = ButterKnife.findById(itemView, R.id.text_view_more);
                    break;
            }
        }
    }

}
