/*
 * Copies a CompoundButton's checked state into the BindableBoolean given to create, on each
 * change, through Converters.setBindableBoolean. The button argument is not read, so the listener
 * writes to the same bindable for whichever button reports the change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.talmelor.base.core.binding.BindableBoolean;
import com.talmelor.base.core.binding.Converters;

public final class BindableBooleanCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final BindableBoolean bindable;

  private BindableBooleanCheckListener(final BindableBoolean bindable) {
    this.bindable = bindable;
  }

  public static CompoundButton.OnCheckedChangeListener create(final BindableBoolean bindable) {
    return new BindableBooleanCheckListener(bindable);
  }

  @Override
  public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
    Converters.setBindableBoolean(this.bindable, isChecked);
  }
}
