package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.talmelor.activity.EditProfileActivity;

import org.threeten.bp.LocalDate;

public final class EditProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final EditProfileActivity activity;

  /**
   * Fixed when the listener is built and passed along unchanged on every date set.
   */
  private final LocalDate date;

  private EditProfileDateSetListener(EditProfileActivity activity, LocalDate date) {
    this.activity = activity;
    this.date = date;
  }

  public static DatePickerDialog.OnDateSetListener create(EditProfileActivity activity,
      LocalDate date) {
    return new EditProfileDateSetListener(activity, date);
  }

  /**
   * Android's DatePicker reports month zero-based, so January arrives as 0; it is forwarded as is.
   */
  @Override
  public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    EditProfileActivity.onBirthdaySet(this.activity, this.date, year, month, dayOfMonth);
  }
}
