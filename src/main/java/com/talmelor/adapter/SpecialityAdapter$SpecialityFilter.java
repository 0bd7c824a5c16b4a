/*
 * Filters the speciality adapter's displayed list by word prefix. performFiltering builds a new
 * list from adapter.displayedSpecialities, keeping matching entries and null header entries.
 * publishResults then replaces the adapter's displayed list with that result and notifies
 * observers. Because filtering reads the currently displayed list, each new constraint narrows the
 * previous result rather than the full set.
 */
package com.talmelor.adapter;

import android.widget.Filter;

import com.talmelor.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SpecialityAdapter$SpecialityFilter extends Filter {
    final SpecialityAdapter adapter;

    SpecialityAdapter$SpecialityFilter(SpecialityAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults filteredResults = new Filter.FilterResults();
        List<DoctorSpeciality> suggestions = new ArrayList<DoctorSpeciality>();
        // case-insensitive match at the start of any word; header entries (null) are kept
        Pattern p = Pattern.compile("(?i)\\b" + Pattern.quote(constraint.toString()));
        for (DoctorSpeciality speciality : adapter.displayedSpecialities) {
            if (null != speciality) {
                Matcher m = p.matcher(speciality.getValue());
                if (m.find())
                    suggestions.add(speciality);
            } else
                suggestions.add(speciality);
        }
        // Headers are always kept, so a result holding only headers means no match; such a
        // result is emptied.
        if (Collections.frequency(suggestions, null) == suggestions.size())
            suggestions.clear();
        filteredResults.values = suggestions;
        return filteredResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The cast holds because performFiltering always stores a List of DoctorSpeciality in
        // values.
        adapter.displayedSpecialities = (List<DoctorSpeciality>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
