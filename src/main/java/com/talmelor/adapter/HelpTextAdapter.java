/*
 * Backs an expandable help list where each group text is a heading and the child text at the same
 * index is its single answer. Both view methods reuse the convertView they are handed and set its
 * text again each time, since a recycled view still shows its old text. The inflater is fetched
 * from the context the first time a view must be created and then kept.
 */
package com.talmelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talmelor.base.core.util.UtilityCalculation;

import java.util.Arrays;
import java.util.List;

public class HelpTextAdapter extends BaseExpandableListAdapter {

    private List<String> groupTexts;
    private List<String> childTexts;
    private Context context;
    private LayoutInflater inflater;


    /**
     * Arrays.asList wraps the arrays without copying, so childTexts needs at least as many entries
     * as groupTexts, or expanding a later group throws IndexOutOfBoundsException.
     */
    public HelpTextAdapter(Context context, String[] groupTexts, String[] childTexts) {
        this.context = context;
        this.childTexts = Arrays.asList(childTexts);
        this.groupTexts = Arrays.asList(groupTexts);
    }

    @Override
    public int getGroupCount() {
        return groupTexts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTexts.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored, since every group has exactly one child.
        return childTexts.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds is false, so the list does not rely on ids to track rows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupText = (String) getGroup(groupPosition);
        if (convertView == null) {
            if(inflater== null){
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView textView = ButterKnife.findById(convertView, android.R.id.text1);
        textView.setText(groupText);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            if(inflater== null){
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }
        TextView textView = ButterKnife.findById(convertView, android.R.id.text1);
        textView.setText(childText);
        // Adds 5 dp, converted to pixels for this screen, between lines of the answer text while
        // keeping the line multiplier at 1.
        textView.setLineSpacing(UtilityCalculation.convertDpToPixel(context,5),1f);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers can't be selected; tapping a group heading still expands and collapses it.
        return false;
    }
}
