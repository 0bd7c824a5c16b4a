package unnamed;

import android.widget.RadioGroup;

import com.talmelor.activity.MedicalHistoryActivity;

public final class MedicalHistoryCheckedChange implements RadioGroup.OnCheckedChangeListener {
  private final MedicalHistoryActivity activity;

  private MedicalHistoryCheckedChange(MedicalHistoryActivity activity) {
    this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(MedicalHistoryActivity activity) {
    return new MedicalHistoryCheckedChange(activity);
  }

  /**
   * When the group's selection is cleared, Android reports -1 as checkedId, and that value is
   * forwarded as is.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    MedicalHistoryActivity.setTimeLineFromRadio(this.activity, checkedId);
  }
}
