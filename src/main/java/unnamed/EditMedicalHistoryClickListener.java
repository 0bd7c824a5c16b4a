package unnamed;

import android.view.View;

import com.talmelor.adapter.EditMedicalHistoryAdapter;
import com.talmelor.adapter.EditMedicalHistoryAdapter$ViewHolder;

/**
 * Click listener created with an adapter and one of its view holders. On each click it passes the
 * adapter, that holder and the clicked view to EditMedicalHistoryAdapter.onDiseaseChecked.
 */
public final class EditMedicalHistoryClickListener implements View.OnClickListener {
  private final EditMedicalHistoryAdapter adapter;

  /**
   * Fixed at creation time, so a listener always reports this same holder object; a different
   * holder needs its own listener from create.
   */
  private final EditMedicalHistoryAdapter$ViewHolder holder;

  private EditMedicalHistoryClickListener(final EditMedicalHistoryAdapter adapter,
      final EditMedicalHistoryAdapter$ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static android.view.View.OnClickListener create(final EditMedicalHistoryAdapter adapter,
      final EditMedicalHistoryAdapter$ViewHolder holder) {
    return new EditMedicalHistoryClickListener(adapter, holder);
  }

  @Override
  public final void onClick(final View v) {
    EditMedicalHistoryAdapter.onDiseaseChecked(adapter, holder, v);
  }
}
