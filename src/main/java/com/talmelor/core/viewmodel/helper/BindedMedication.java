/*
 * Binds one prescription medicine to three editable text fields (name, frequency and dosage), each
 * with a mandatory check whose error lands in the matching MedicationValidator field. The
 * constructor joins strength and unit into one dosage string. validate checks the three fields and
 * then requires the dosage to split into exactly a strength and a unit. getPrescriptionMedicine
 * runs validate and splits the dosage back into a new PrescriptionMedicine.
 */
package com.talmelor.core.viewmodel.helper;

import android.support.annotation.Nullable;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.EntityValidator;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.model.PrescriptionMedicine;

/**
 * Wrapper for binding prescription medication
 */
public class BindedMedication {

    /**
     * Declared before the three fields below because their initialisers read its error fields.
     */
    public MedicationValidator medicationValidator = new MedicationValidator();

    public BindableStringWithError medicineName = new BindableStringWithError(
            new MandatoryValidator(), medicationValidator.medicineName);
    public BindableStringWithError medicineFrequency = new BindableStringWithError(
            new MandatoryValidator(), medicationValidator.medicineFrequency);
    public BindableStringWithError medicineDosage = new BindableStringWithError(
            new MandatoryValidator(), medicationValidator.medicineDosage
    );

    public BindedMedication(PrescriptionMedicine prescription) {
        // With a null prescription, the fields keep their initial values.
        if (prescription != null) {
            medicineName.set(prescription.getDrug());
            medicineFrequency.set(prescription.getFrequency());
            // Strength 200 with unit mg becomes 200 mg; if either part is blank, the dosage is set
            // to an empty string instead.
            if (StringUtils.isNotBlank(prescription.getStrength()) && StringUtils.isNotBlank(prescription.getStrengthUnit())) {
                medicineDosage.set(String.format("%s %s", prescription.getStrength(), prescription.getStrengthUnit()));//binding back to string
            } else medicineDosage.set("");//setting empty
        }
    }

    public boolean validate(){
        // The && chain stops at the first failing field, so later fields are not checked in that
        // call.
        if(medicineName.validate()&&medicineFrequency.validate()&&medicineDosage.validate())
        {
            // Split on single spaces: 200 mg gives two parts and passes, 200mg gives one part and
            // fails, and 200  mg with two spaces gives three parts and fails.
            String[] dosage = this.medicineDosage.get().split(" ");
            if(dosage.length!=2)
            {
                medicineDosage.getErrorField().setError("Example:200 mg");
                return false;
            }
            else
            {
                // Two parts can still include a blank one; for example, " mg" with a leading space
                // gives an empty strength.
                if(!StringUtils.isBlank(dosage[0])&&!StringUtils.isBlank(dosage[1]))
                    return true;
                else
                    medicineDosage.getErrorField().setError("Example:200 mg");
                return false;
            }
        }
        return false;

    }

    /*
     * Medication parser, that creates Prescription Medicine object on need
     * if its valid, else returns null
     */
    @Nullable
    public PrescriptionMedicine getPrescriptionMedicine(){

        // Validation runs again here, so a failure from this call also sets the error fields.
        if(!validate())
            return null;
        else
        {
            PrescriptionMedicine tempData=new PrescriptionMedicine();
            tempData.setDrug(medicineName.get());
            //parsing dosage details
            String[] dosage = this.medicineDosage.get().split(" ");
            tempData.setStrength(dosage[0]);
            tempData.setStrengthUnit(dosage[1]);
            tempData.setFrequency(medicineFrequency.get());
            return tempData;
        }

    }

    /**
     * Holds the error fields that the three bindable strings report to.
     */
    public static class MedicationValidator implements EntityValidator {
        public BindableErrorField medicineName = new BindableErrorField();
        public BindableErrorField medicineFrequency = new BindableErrorField();
        public BindableErrorField medicineDosage = new BindableErrorField();
    }
}
