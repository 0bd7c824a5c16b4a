/*
 * Builds per-row view models for a list of prescribed medicines. createViewModel copies the drug
 * name, formats the start date as day/month/four-digit year, or leaves it empty when there is
 * none, and keeps the source PrescriptionMedicine. Each row's delete and click send a Message with
 * the row position to the shared handler, tagged with one of the two codes.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.talmelor.model.PrescriptionMedicine;

import org.threeten.bp.format.DateTimeFormatter;

public class MedicineItemViewModelFactory {
    /**
     * Message codes that let the handler tell a delete (1) from a click (2).
     */
    public static int DELETE_ACTIVE_MEDICATION = 1;
    public static int ACTIVE_MED_CLICK = 2;

    Handler handler;

    public MedicineItemViewModelFactory(Handler handler) {
        this.handler = handler;
    }

    /**
     * Formats a start date as two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public MedicineItemViewModel createViewModel(PrescriptionMedicine prescriptionMedicine) {
        MedicineItemViewModel medicineItemViewModel = new MedicineItemViewModel();
        medicineItemViewModel.drugName = prescriptionMedicine.getDrug();
        medicineItemViewModel.since = prescriptionMedicine.getStartDate() == null ? "" : dateFormatter.format(prescriptionMedicine.getStartDate());
        medicineItemViewModel.medicine = prescriptionMedicine;

        return medicineItemViewModel;
    }

    /**
     * A non-static inner class, so every row reaches the handler of the factory that created it.
     */
    public class MedicineItemViewModel {
        public String drugName;
        public String since;
        public PrescriptionMedicine medicine;

        public void delete(int position) {
            Message msg = new Message();
            msg.what = DELETE_ACTIVE_MEDICATION;
            msg.obj = position;
            // dispatchMessage handles the message immediately on the calling thread instead of
            // queuing it, and the position arrives boxed in obj.
            handler.dispatchMessage(msg);
        }

        public void click(int position) {
            Message msg = Message.obtain();
            msg.what = ACTIVE_MED_CLICK;
            msg.obj = position;
            handler.dispatchMessage(msg);
        }
    }

}
