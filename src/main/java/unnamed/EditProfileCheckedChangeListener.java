package unnamed;

import android.widget.RadioGroup;

import com.talmelor.activity.EditProfileActivity;

public final class EditProfileCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  private final EditProfileActivity activity;

  private EditProfileCheckedChangeListener(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one, and callers see it
   * only as the framework interface.
   */
  public static RadioGroup.OnCheckedChangeListener create(EditProfileActivity activity) {
    return new EditProfileCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    EditProfileActivity.onPatientSelectionChanged(this.activity, group);
  }
}
