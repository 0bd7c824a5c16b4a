/*
 * Lists one weekday's appointment slots with their time range and accepted contact mediums. The
 * caller sets the day with setItem and the slots with setShiftData before the view is created.
 * onCreateView builds a SlotAdapter that sorts every slot into buckets by weekday, then narrows
 * the adapter to the chosen day's bucket. An empty bucket becomes an empty list, so the list shows
 * emptyView.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.model.MediumType;
import com.talmelor.model.Slot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public class DoctorSlotFragment extends Fragment {
  @Bind(R.id.slots_list)
  ListView slotList;

  @Bind(R.id.empty_slot_view)
  View emptyView;

  View rootView;

  /**
   * Day index 0 is Sunday through 6 for Saturday, matching the keys of SlotAdapter.dayOfWeekMap.
   */
  private int dayOfWeek;

  SlotAdapter slotAdapter;
  List<Slot> shiftData;

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.doctor_slot_layout, container, false);
    ButterKnife.bind(this, rootView);
    slotAdapter = new SlotAdapter(shiftData);
    // If no slot falls on dayOfWeek, get returns null and setSlots swaps in an empty list, so
    // getCount reads a non-null list after this line.
    slotAdapter.setSlots(slotAdapter.dayOfWeekMap.get(dayOfWeek));
    slotList.setAdapter(slotAdapter);
    slotList.setEmptyView(emptyView);
    return rootView;
  }

  public void setItem(int dayOfWeek){
    this.dayOfWeek = dayOfWeek;
  }

  public void setShiftData(List<Slot> shiftData){
    this.shiftData = shiftData;
  }

  public class SlotAdapter extends BaseAdapter {

    List<Slot> slots;
    LayoutInflater inflater;
    DateTimeFormatter timeFormatter =
        new DateTimeFormatterBuilder().appendPattern("h:mm a").toFormatter();

    public HashMap<Integer, List<Slot>> dayOfWeekMap = new HashMap<>();

    /**
     * A slot with several day flags is added to every matching bucket; for example, one flagged
     * Monday and Wednesday lands under keys 1 and 3. A null list leaves the map empty.
     */
    public SlotAdapter(List<Slot> slots){
      this.slots = slots;
      if (this.slots != null){
        for (Slot slot : this.slots) {
          if (slot.isSunday()){
            addToDayOfWeekMap(0, slot);
          }
          if (slot.isMonday()){
            addToDayOfWeekMap(1, slot);
          }
          if (slot.isTuesday()){
            addToDayOfWeekMap(2, slot);
          }
          if (slot.isWednesday()){
            addToDayOfWeekMap(3, slot);
          }
          if (slot.isThursday()){
            addToDayOfWeekMap(4, slot);
          }
          if (slot.isFriday()){
            addToDayOfWeekMap(5, slot);
          }
          if (slot.isSaturday()){
            addToDayOfWeekMap(6, slot);
          }
        }
      }
    }

    private void addToDayOfWeekMap(int key, Slot slot) {
      List<Slot> value = dayOfWeekMap.get(key);
      // The first slot for a key creates that key's list, which is why put is needed; later slots
      // append to the stored list.
      if (value == null){
        value = new ArrayList<>();
      }
      value.add(slot);
      dayOfWeekMap.put(key, value);
    }

    @Override public int getCount() {
      return slots.size();
    }

    @Override public Slot getItem(int position) {
      return slots.get(position);
    }

    @Override public long getItemId(int position) {
      return slots.get(position).getId();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

      if (convertView == null){
        // The inflater is created from the parent's context the first time a row has to be
        // inflated, then reused for later rows.
        if (inflater == null){
          inflater = LayoutInflater.from(parent.getContext());
        }
        convertView = inflater.inflate(R.layout.simple_slot_layout, parent, false);
      }

      TextView slotTimeTextView = ButterKnife.findById(convertView, R.id.slot_time);
      View phone = ButterKnife.findById(convertView, R.id.slot_phone);
      View video = ButterKnife.findById(convertView, R.id.slot_video);
      View webEmail = ButterKnife.findById(convertView, R.id.slot_web_email);

      // Recycled rows may still show icons from a previous slot, so all three start hidden and
      // only the accepted mediums turn theirs back on.
      phone.setVisibility(View.GONE);
      webEmail.setVisibility(View.GONE);
      video.setVisibility(View.GONE);

      // Times use the pattern h:mm a, so a slot from 9:00 to 10:30 in the morning reads 9:00 AM -
      // 10:30 AM.
      slotTimeTextView.setText(String.format("%s - %s", getItem(position).getStartTime().format
          (timeFormatter), getItem(position).getEndTime().format(timeFormatter)));

      for (MediumType type : getItem(position).getAcceptedMediums()) {
        switch (type) {
          // EMAIL and WEB share one view, so either medium shows webEmail.
          case EMAIL:
            webEmail.setVisibility(View.VISIBLE);
            break;
          case PHONE:
            phone.setVisibility(View.VISIBLE);
            break;
          case VIDEO:
            video.setVisibility(View.VISIBLE);
            break;
          case WEB:
            webEmail.setVisibility(View.VISIBLE);
            break;
        }
      }

      return convertView;
    }

    public List<Slot> getSlots() {
      return slots;
    }

    public void setSlots(List<Slot> slots) {
      this.slots = slots;
      // A null list is replaced by an empty one so that getCount and getItem keep working.
      if (this.slots == null){
        this.slots = new ArrayList<>();
      }
      notifyDataSetChanged();
    }
  }
}
