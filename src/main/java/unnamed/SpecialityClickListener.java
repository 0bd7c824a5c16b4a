/*
 * Click listener that captures an adapter, a list position and a view when created. On click it
 * calls SpecialityAdapter.selectSpeciality with those captured values rather than the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.talmelor.adapter.SpecialityAdapter;

public final class SpecialityClickListener implements View.OnClickListener {
  private final SpecialityAdapter adapter;

  /**
   * Stays the value passed to create, so if the item moves, the listener keeps reporting the old
   * position until it is recreated.
   */
  private final int position;

  private final View view;

  private SpecialityClickListener(final SpecialityAdapter adapter, final int position,
      final View view) {
    this.adapter = adapter;
    this.position = position;
    this.view = view;
  }

  public static android.view.View.OnClickListener create(final SpecialityAdapter adapter,
      final int position, final View view) {
    return new SpecialityClickListener(adapter, position, view);
  }

  @Override
  public final void onClick(final View v) {
    SpecialityAdapter.selectSpeciality(this.adapter, this.position, this.view);
  }
}
