/*
 * A post holding a list of medicine prescriptions. Both constructors set the post time to now, the
 * title to "Prescription" and the type to PRESCRIPTION_MEDICATION_POST, and accept hands the post
 * to the visitor's matching visit overload.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;

public class PrescriptionMedicationPost extends Post
{
    private static final long serialVersionUID = 1L;

    ArrayList<PrescriptionMedicine> prescriptions = new ArrayList<PrescriptionMedicine>();

    public PrescriptionMedicationPost()
    {
        super();
        this.postTime = LocalDateTime.now();
        this.title = "Prescription";
        this.postType = PostType.PRESCRIPTION_MEDICATION_POST;
    }

    /**
     * Builds the post with the given id while setting the same defaults as the no-argument
     * constructor.
     */
    public PrescriptionMedicationPost(
        Long prescPostId)
    {
        super(prescPostId);
        this.postTime = LocalDateTime.now();
        this.title = "Prescription";
        this.postType = PostType.PRESCRIPTION_MEDICATION_POST;
    }

    public ArrayList<PrescriptionMedicine> getPrescriptions()
    {
        return prescriptions;
    }

    public void setPrescriptions(
        ArrayList<PrescriptionMedicine> prescriptions)
    {
        this.prescriptions = prescriptions;
    }

    @Override
    public void setMedicalCase(
        Case medicalCase)
    {
        super.setMedicalCase(medicalCase);
        if (this.prescriptions == null)
        {

        }
    }

    /**
     * Passing this picks the PostVisitor overload for this class; the extra arguments travel on as
     * a single array.
     */
    @Override
    public void accept(
        PostVisitor postVisitor, Object... arg)
    {
        postVisitor.visit(this, arg);
    }

    /**
     * Appends to the list currently held, so a list given to setPrescriptions is changed in place.
     */
    public void addPrescription(
        PrescriptionMedicine prescription)
    {
        this.prescriptions.add(prescription);
    }

}
