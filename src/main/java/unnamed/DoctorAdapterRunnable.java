/*
 * Runnable that calls TalmelorDoctorAdapter.enablePagination on the adapter captured by create
 * when run. This lets pagination be switched on from a queued task rather than at once.
 */
package unnamed;

import com.talmelor.activity.DoctorSearchAndFilterActivity;

public final class DoctorAdapterRunnable implements Runnable {
    private final DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter;

    private DoctorAdapterRunnable(DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(DoctorSearchAndFilterActivity.TalmelorDoctorAdapter adapter) {
        return new DoctorAdapterRunnable(adapter);
    }

    @Override
    public void run() {
        DoctorSearchAndFilterActivity.TalmelorDoctorAdapter.enablePagination(adapter);
    }
}
