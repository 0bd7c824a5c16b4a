/*
 * Feeds a RecyclerView with one card per doctor profile, followed by a single trailing "view more"
 * row. The constructor reads the screen width once and builds an item view-model factory from the
 * fragment's view model. onCreateViewHolder sizes doctor cards from that width, and
 * onBindViewHolder binds each card, sets its rating and loads its photo. The doctors list is held
 * by reference, so its size sets both the item count and the position of the trailing row.
 */
package com.talmelor.core.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;
import com.talmelor.databinding.ItemShowcaseDoctorBinding;
import com.talmelor.fragment.DoctorShowCaseFragment;
import com.talmelor.model.DoctorPublicProfile;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DoctorShowCaseAdapter extends RecyclerView.Adapter<DoctorShowCaseAdapter$ViewHolder> {

    /**
     * Display width in pixels, read at construction; doctor cards are sized from it.
     */
    final private int screenWidth;

    public static final int DOCTOR = 0;
    public static final int VIEW_MORE = DOCTOR + 1;
    List<DoctorPublicProfile> doctors;
    LayoutInflater inflater;
    TalmelorDoctorItemViewModelFactory viewModelFactory;

    @Override
    public int getItemViewType(int position) {
        // The trailing row sits just past the last doctor: with 3 doctors, position 3 is
        // VIEW_MORE.
        if (position == doctors.size()) return VIEW_MORE;
        return DOCTOR;
    }

    public DoctorShowCaseAdapter(DoctorShowCaseFragment fragment, List<DoctorPublicProfile> doctors) {
        this.doctors = doctors;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        fragment.getActualActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        viewModelFactory = new TalmelorDoctorItemViewModelFactory(fragment.getViewModel());
    }

    @Override
    public DoctorShowCaseAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, @DoctorShowCaseAdapter$ViewType int viewType) {

        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        DoctorShowCaseAdapter$ViewHolder vh = null;
        View view;

        switch (viewType) {

            case DOCTOR:

                view = inflater.inflate(2130968748, parent, false);
                // Each card is 90% of the screen width, rounded, with wrap-content height: on a
                // 1080 px screen, 0.9 × 1080 = 972 px.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) Math.round(0.9D * screenWidth), FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                vh = new DoctorShowCaseAdapter$ViewHolder(this, view, viewType);
                break;

            case VIEW_MORE:

                view = inflater.inflate(2130968750, parent, false);
                vh = new DoctorShowCaseAdapter$ViewHolder(this, view, viewType);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(DoctorShowCaseAdapter$ViewHolder holder, int position) {

        // Switches on the holder's own view type, the same one its constructor used, so only the
        // non-null fields for that kind are touched.
        switch (holder.getItemViewType()) {

            case VIEW_MORE:

                holder.viewMore.setOnClickListener(v -> viewModelFactory.viewMore());
                break;

            case DOCTOR:

                TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel itemViewModel = viewModelFactory.createViewModel(holder.itemView.getContext(), doctors.get(position));
                ItemShowcaseDoctorBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.setViewModel(itemViewModel);

                // A doctor with no rating object shows zero stars instead of failing on getRating.
                if (doctors.get(position).getDoctorRating() == null)
                    holder.ratingBar.setRating(0);
                else
                    holder.ratingBar.setRating(doctors.get(position).getDoctorRating().getRating());
                // The same drawable is shown while the photo loads and when loading fails.
                Picasso.with(holder.itemView.getContext()).load(doctors.get(position).getProfilePhoto()).placeholder(2130837740).error(2130837740).into(holder.imageView);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, so the view-more row appears only alongside at least
        // one doctor; 3 doctors give 4 rows.
        return doctors.size() > 0 ? doctors.size() + 1 : 0;
    }
}
