/*
 * Shows doctor profiles as data-bound cards and posts the tapped doctor on the fragment's local
 * bus. On each bind, the factory makes an item view model for that doctor, which is bound to the
 * card. The bind then sets the rating bar and loads the profile photo with Picasso. setUpFilters
 * in the fragment swaps a new list in through sortDoctorList and then calls notifyDataSetChanged.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.viewmodel.TalmelorDoctorItemViewModelFactory;
import com.talmelor.databinding.CardTalmelorDoctorBinding;
import com.talmelor.model.DoctorPublicProfile;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectDoctorFragment$TalmelorDoctorAdapter
    extends RecyclerView.Adapter<SelectDoctorFragment$TalmelorDoctorViewHolder> {
  private final String tag = getClass().getSimpleName();

  TalmelorDoctorItemViewModelFactory viewModelFactory;

  final SelectDoctorFragment fragment;

  private List<DoctorPublicProfile> doctors;

  private Context context;

  public SelectDoctorFragment$TalmelorDoctorAdapter(SelectDoctorFragment fragment,
      SelectDoctorFragment gridListDoctorFragment, List doctors) {
    this.fragment = fragment;
    // Cards are inflated with this fragment's context, while Picasso below uses the fragment's
    // actual activity.
    this.context = gridListDoctorFragment.getContext();
    this.doctors = doctors;
    // The doctors argument is replaced here by the view model's filtered list, so that list is
    // what the adapter shows from the start.
    sortDoctorList(fragment.viewModel.getDoctorListByFilter());
    viewModelFactory = new TalmelorDoctorItemViewModelFactory(fragment.viewModel);
  }

  /**
   * Replaces the list of doctors shown by this adapter.
   */
  public void sortDoctorList(List<DoctorPublicProfile> doctors) {
    // Only swaps the reference; callers such as setUpFilters then call notifyDataSetChanged so the
    // rows are redrawn.
    this.doctors = doctors;
  }

  @Override public SelectDoctorFragment$TalmelorDoctorViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.card_talmelor_doctor, parent, false);
    return new SelectDoctorFragment$TalmelorDoctorViewHolder(v);
  }

  @Override public void onBindViewHolder(SelectDoctorFragment$TalmelorDoctorViewHolder holder,
      int position) {
    CardTalmelorDoctorBinding binding = DataBindingUtil.bind(holder.itemView);
    final TalmelorDoctorItemViewModelFactory.TalmelorDoctorItemViewModel viewModel =
        viewModelFactory.createViewModel(context, doctors.get(position));
    binding.setViewModel(viewModel);
    holder.itemViewModel = viewModel;
    // A missing profile or missing rating shows zero stars; otherwise the rating's float value is
    // shown.
    holder.ratingBar.setRating(viewModel.getDoctorPublicProfile() == null
        || viewModel.getDoctorPublicProfile().getDoctorRating() == null ? 0 : viewModel
        .getDoctorPublicProfile().getDoctorRating().getRating().floatValue());
    // The click uses the position captured at this bind to look up the doctor in the current list.
    holder.doctorDetailsContainer.setOnClickListener(v -> publishDoctorSelected(position));
    // The same drawable is shown while the photo loads and if loading fails.
    Picasso.with(fragment.getActualActivity())
        .load(viewModel.getDoctorPublicProfile().getProfilePhoto())
        .placeholder(R.drawable.pliman_profile).error(R.drawable.pliman_profile)
        .into(holder.imageView);
  }

  @Override public int getItemCount() {
    return doctors.size();
  }

  public void publishDoctorSelected(int position) {
    // Posts a DoctorPublicProfileEvent for the doctor at position; whoever subscribes to the local
    // bus handles the selection.
    fragment.getLocalPublishBus().onNext(new DoctorPublicProfileEvent(doctors.get(position)));
  }
}
