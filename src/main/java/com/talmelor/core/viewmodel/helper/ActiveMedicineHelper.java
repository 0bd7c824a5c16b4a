/*
 * Builds a sorted list of current prescriptions in two groups, with the Integers 0 and 1 as header
 * markers: 0 heads entries that have a doctor and 1 heads entries without one. addData puts
 * headers and prescriptions into a TreeSet ordered by comparator, then drops any header whose
 * group is empty. getActiveMedicationList copies the set out in that order. compareMedications
 * yields the order header 0, doctor entries, header 1, then self-care entries.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.model.PrescriptionMedicine;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import unnamed.ActiveMedicineComparator;

/**
 * Handles & sorts the current medication, grouped under doctor and self care headers
 */
public class ActiveMedicineHelper {

    Comparator<Object> comparator = ActiveMedicineComparator.create(this);

    /**
     * Must be declared after comparator, since its initialiser reads that field and initialisers
     * run in declaration order.
     */
    TreeSet<Object> medicationSet = new TreeSet<>(comparator);

    public void addData(List<PrescriptionMedicine> prescriptions) {
        // Headers go in first, and they are never duplicated because compareMedications returns 0
        // for equal objects. Entries from earlier calls are kept.
        this.medicationSet.add(0);//inserting group header
        this.medicationSet.add(1);
        for (PrescriptionMedicine prescription : prescriptions) {
            this.medicationSet.add(prescription);
        }
        // A size of 2 means no prescription got in, so both headers are removed and the list ends
        // up empty.
        if (this.medicationSet.size() == 2) //only headers,no data
            this.medicationSet.clear();
        boolean doctor = false, selfDoc = false;
        for (Object med : this.medicationSet) {
            if (med instanceof PrescriptionMedicine) {
                if (((PrescriptionMedicine) med).getDoctor() == null) {
                    selfDoc = true;
                } else doctor = true;
            }

        }
        // Example: a single entry B without a doctor gives [0, 1, B]; doctor stays false, so 0 is
        // removed and [1, B] remains.
        if (!doctor)
            this.medicationSet.remove(0);
        if (!selfDoc)
            this.medicationSet.remove(1);
    }

    /**
     * @return medication list
     */
    public List<Object> getActiveMedicationList() {
        // Returns a new list, so callers can change it without touching medicationSet.
        List<Object> list = new ArrayList<>();
        list.addAll(this.medicationSet);
        return list;
    }

    /**
     * helper func, used by comparator
     */
    public static int compareMedications(Object x, Object y) {
        // Never returns 0 for distinct objects, so every prescription stays in the set even when
        // it ties with another one.
        int score = -1;
        if (x.equals(y)) return 0;
        if (x instanceof Integer && y instanceof PrescriptionMedicine) {
            switch ((int) x) {
                // Header 0 is placed before every prescription, so score stays -1.
                case 0: {   //consulted with doctor
                    break;
                }
                case 1: {  //self care
                    // Header 1 goes after doctor entries and before self-care ones.
                    if (((PrescriptionMedicine) y).getDoctor() != null)
                        score = 1;
                    else score = -1;
                    break;
                }
                default: {
                    score = 1;
                    break;
                }
            }
        } else if (x instanceof Integer && y instanceof Integer) {
            int group1 = (int) x;
            // Header 0 precedes header 1.
            if (group1 == 0)
                score = -1;
            else score = 1;
        } else if (x instanceof PrescriptionMedicine && y instanceof PrescriptionMedicine) {
            PrescriptionMedicine prescription1 = (PrescriptionMedicine) x;
            PrescriptionMedicine prescription2 = (PrescriptionMedicine) y;// never 0, because multiple entries can exist in the
            // same category
            if (prescription1.getDoctor() != null && prescription2.getDoctor() == null) {
                // Entries with a doctor sort before entries without one.
                score = -1;
            } else {
                // Within one group the new element compares as greater, so entries keep the order
                // they were added in; for example, adding A and then C, both with a doctor, lists
                // A before C.
                score = 1;
            }
        } else if (x instanceof PrescriptionMedicine && y instanceof Integer) {
            PrescriptionMedicine prescription1 = (PrescriptionMedicine) x;
            int group2 = (int) y;
            // Mirror of the header-first cases: a prescription sorts after header 0, and sorts
            // before header 1 only when it has a doctor.
            switch (group2) {
                case 0: //consultedfordoc
                {
                    score = 1;
                    break;
                }
                case 1://selfcare
                {
                    if (prescription1.getDoctor() != null)
                        score = -1;
                    else score = 1;
                    break;
                }
                default: {
                    score = 1;
                    break;
                }
            }
        } else {
            // Any other pairing of types sorts the first argument after the second.
            score = 1;
        }

        return score;

    }
}
