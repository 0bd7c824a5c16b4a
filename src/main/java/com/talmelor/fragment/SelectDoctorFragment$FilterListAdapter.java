/*
 * Shows the active doctor filters as removable tags and rebuilds those filters when a tag is
 * removed. The constructor flattens every filter's values into tags and keeps the value lists of
 * the rating, language, availability and speciality filters. Removing a tag edits the matching
 * list and rebuilds the filter list from the lists that are still non-empty. It then hands that
 * list to the fragment's view model, reruns filtering and rebuilds the tags. The filter list
 * passed to the constructor is cleared and refilled in place rather than replaced.
 */
package com.talmelor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talmelor.R;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.AvailabilityFilter;
import com.talmelor.model.DoctorRatingFilter;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Language;
import com.talmelor.model.LanguageFilter;
import com.talmelor.model.SpecialityFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@java.lang.SuppressWarnings("unchecked") public class SelectDoctorFragment$FilterListAdapter
    extends RecyclerView.Adapter<SelectDoctorFragment$FilterListAdapter$ViewHolder> {
  List<AbstractDoctorFilter> filters;

  LayoutInflater inflater;

  View view;

  /**
   * One entry per filter value, in filter order, so a tag's index is its adapter position; entries
   * are Float, Language, DoctorStatus or DoctorSpeciality.
   */
  List<Object> tags = new ArrayList<>();

  /**
   * Value list of the rating filter as returned by getValues; it stays null if no such filter was
   * given, as do the three lists below.
   */
  List<Float> ratingValues;

  List<Language> languages;

  List<DoctorStatus> availabilityStatuses;

  List<DoctorSpeciality> specialities;

  final SelectDoctorFragment fragment;

  public SelectDoctorFragment$FilterListAdapter(SelectDoctorFragment fragment, List filters) {
    this.fragment = fragment;
    this.filters = filters;
    // If two filters of one type are given, the later one's values win for the per-type field,
    // while tags still hold the values of both.
    for (AbstractDoctorFilter filter : this.filters) {
      tags.addAll(filter.getValues());
      if (filter instanceof DoctorRatingFilter)
        this.ratingValues = filter.getValues();
      if (filter instanceof LanguageFilter)
        this.languages = filter.getValues();
      if (filter instanceof AvailabilityFilter)
        this.availabilityStatuses = filter.getValues();
      if (filter instanceof SpecialityFilter)
        this.specialities = filter.getValues();
    }
  }

  /**
   * Builds the label for the tag at position: speciality value, language name and status name are
   * fully capitalized, a rating uses Float.toString (4.0f gives "4.0"), and any other type yields
   * an empty string.
   */
  public String getString(int position) {
    String string = "";
    if (tags.get(position) instanceof DoctorSpeciality)
      string = WordUtils.capitalizeFully(((DoctorSpeciality) tags.get(position)).getValue());
    else if (tags.get(position) instanceof Language)
      string = WordUtils.capitalizeFully(((Language) tags.get(position)).getLanguage());
    else if (tags.get(position) instanceof Float)
      string = tags.get(position).toString();
    else if (tags.get(position) instanceof DoctorStatus)
      string = WordUtils.capitalizeFully(((DoctorStatus) tags.get(position)).name());

    return string;
  }

  @Override public SelectDoctorFragment$FilterListAdapter$ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    if (inflater == null)
      inflater = LayoutInflater.from(parent.getContext());
    view = inflater.inflate(R.layout.card_filter_tag, parent, false);
    return new SelectDoctorFragment$FilterListAdapter$ViewHolder(this, view);
  }

  @Override public void onBindViewHolder(SelectDoctorFragment$FilterListAdapter$ViewHolder holder,
      int position) {
    holder.tagText.setText(getString(position));
    // getAdapterPosition is read at click time instead of the bound position, so the tag removed
    // matches the row's current place after earlier removals shifted it.
    holder.remove.setOnClickListener(v -> onFilterRemoved(holder.getAdapterPosition()));
  }

  @Override public int getItemCount() {
    return tags.size();
  }

  public void onFilterRemoved(int position) {
    Object tag = tags.get(position);
    // Each tag type edits only its own list; the checks are independent ifs, but a tag matches at
    // most one of them.
    if (tag instanceof DoctorSpeciality)
      specialities.remove(tag);
    if (tag instanceof DoctorStatus)
      availabilityStatuses.remove(tag);
    if (tag instanceof Float)
      ratingValues.remove(tag);
    if (tag instanceof Language)
      languages.remove(tag);
    // Rebuilds the filters in a fixed order (availability, language, speciality, rating) and drops
    // any type whose list is null or now empty.
    filters.clear();
    if (availabilityStatuses != null && !availabilityStatuses.isEmpty()) {
      AbstractDoctorFilter<DoctorStatus> doctorStatusFilter = new AvailabilityFilter();
      doctorStatusFilter.setValues(availabilityStatuses);
      filters.add(doctorStatusFilter);
    }
    if (languages != null && !languages.isEmpty()) {
      AbstractDoctorFilter<Language> languageFilter = new LanguageFilter();
      languageFilter.setValues(languages);
      filters.add(languageFilter);
    }
    if (specialities != null && !specialities.isEmpty()) {
      AbstractDoctorFilter<DoctorSpeciality> specialityFilter = new SpecialityFilter();
      specialityFilter.setValues(specialities);
      filters.add(specialityFilter);
    }
    if (ratingValues != null && !ratingValues.isEmpty()) {
      // Ratings are sorted ascending and only the largest is kept: [3.0, 4.5, 4.0] becomes a
      // filter holding just 4.5. The sort also reorders ratingValues itself.
      Collections.sort(ratingValues);
      List<Float> ratings = new ArrayList<>();
      ratings.add(ratingValues.get(ratingValues.size() - 1));
      AbstractDoctorFilter<Float> doctorRatingFilter = new DoctorRatingFilter();
      doctorRatingFilter.setValues(ratings);
      filters.add(doctorRatingFilter);
    }
    // The view model gets the new filters before filter runs on them, so the doctor list reflects
    // the removal.
    fragment.viewModel.setDoctorFilters(filters);
    fragment.viewModel.filter(fragment.viewModel.getDoctorFilters());
    // Tags are rebuilt from the new filters, so a rating filter now shows a single tag and every
    // position is recomputed; the full data-set notify redraws the whole row.
    tags.clear();
    for (AbstractDoctorFilter filter : filters) {
      tags.addAll(filter.getValues());
    }
    notifyDataSetChanged();
  }
}
