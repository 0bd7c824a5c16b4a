/*
 * Renders one filter category's options, each a checked-model row wrapping an object. Each row
 * gets a label chosen from the runtime type of that object, and its checked flag is copied onto a
 * check box or radio button. The activity builds one of these per category, and reads or replaces
 * its list through getItems and setItems. The Filter narrows the current list to DoctorSpeciality
 * rows and publishes the result by replacing items. A second filter therefore starts from the
 * narrowed list unless setItems restores the full list first, which the activity's search listener
 * does on each keystroke.
 */
package com.talmelor.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;
import com.talmelor.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel;

public class FilterSelectActivity$ListItemAdapter extends BaseAdapter implements Filterable {
  /**
   * Activity that owns this adapter.
   */
  final FilterSelectActivity activity;

  /**
   * The constructor replaces this initial list, and the replacement may be null, which getCount
   * and getItem allow for.
   */
  List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel> items = new ArrayList<>();

  int layoutResId;

  /**
   * Keeps the caller's list reference rather than a copy, so checked flags changed on rows are the
   * same objects the caller holds. The raw List parameter is assigned without any type check.
   */
  public FilterSelectActivity$ListItemAdapter(FilterSelectActivity activity, List items,
                                              int layoutResId) {
    super();
    this.activity = activity;

    this.items = items;
    this.layoutResId = layoutResId;
  }

  @Override
  public int getCount() {
    // A null list shows as zero rows, so getView is not asked for any position.
    return (items != null) ? items.size() : 0;
  }

  @Override
  public FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel getItem(
      int position) {
    return (items != null) ? items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0; click handling uses only positions.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View itemView = convertView;
    // A recycled row view is reused as is, so every state shown on it must be set again below.
    if (convertView == null) {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(layoutResId, parent, false);
    }

    // A layout may hold a check box, a radio button or both; whichever one it lacks comes back
    // null.
    CheckBox checkBox = ButterKnife.findById(itemView, R.id.item_name);
    RadioButton radioButton = ButterKnife.findById(itemView, R.id.rating_txt);

    // The ifs are independent, but the types are distinct, so at most one label branch runs for a
    // row.
    if (getItem(position).object instanceof DoctorSpeciality) {
      checkBox.setText(StringUtils.capitalize(((DoctorSpeciality) getItem(position).object).getValue()));
    }
    if (getItem(position).object instanceof String) {
      checkBox.setText(StringUtils.capitalize((String) getItem(position).object));
    }
    if (getItem(position).object instanceof Language) {
      checkBox.setText(StringUtils.capitalize(((Language) getItem(position).object).getLanguage()));
    }
    if (getItem(position).object instanceof DoctorStatus) {
      // DoctorStatus rows are labelled from their string form.
      checkBox.setText(WordUtils.capitalizeFully(String.valueOf(getItem(position).object)));
    }
    if (getItem(position).object instanceof Float) {
      // Ratings label the radio button: exactly 5.0 shows "5"; any other value is truncated, so
      // 3.5f gives "More than 3".
      if (((Float) getItem(position).object).equals(5.0f) && radioButton != null) {
        radioButton.setText("5");
      } else {
        if (radioButton != null) {
          radioButton.setText("More than " + ((Float) getItem(position).object).intValue());
        }
      }
    }
    // The checked state is reapplied on every bind, so a recycled row does not keep the previous
    // row's tick.
    if (checkBox != null) {
      checkBox.setChecked(getItem(position).checked);
    }
    if (radioButton != null) {
      radioButton.setChecked(getItem(position).checked);
    }

    return itemView;
  }

  public List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel> getItems() {
    return items;
  }

  public void setItems(List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel> items) {
    this.items = items;
  }

  @Override
  public Filter getFilter() {
    // Android's Filter runs performFiltering off the UI thread and publishResults on it; each call
    // to getFilter creates a new Filter.
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel> filteredList = new ArrayList<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel>();
        // Match the typed text literally at the start of a word, ignoring case
        Pattern p = Pattern.compile("(?i)\\b" + Pattern.quote(charSequence.toString()));
        // Scans the current items, which may already be a narrowed list. Rows of any other type
        // are dropped, not kept.
        for (FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel model : items) {
          if (model.object instanceof DoctorSpeciality)
          {
            // The match needs a word start, so "card" matches "Pediatric cardiology" but not
            // "Discard". An empty query matches any value containing a word character.
            if (p.matcher(((DoctorSpeciality)model.object).getValue()).find())
            {
              filteredList.add(model);
            }
          }
        }
        filterResults.values = filteredList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The filtered list becomes the adapter's data outright, and notifyDataSetChanged redraws
        // the rows from it.
        items = (List<FilterSelectPatientActivityViewModel$SimpleLayoutModel$SimpleCheckedModel>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }
}
