/*
 * Describes a service plan: name, description, fee and currency, credits, validity periods,
 * renewal frequency, discounts on labs and medicines, a dependents limit and the covered
 * specialities. It is plain state with getters and setters and no logic tying the fields together;
 * PromoCode refers to plans only by their id.
 */
package com.talmelor.model;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class ServicePlan extends AbstractAuditableAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;
    
    /**
     * Starts as an empty set, but setSpecialities stores whatever set it is given, null included.
     */
    private Set<ServicePlanSpeciality> specialities = new HashSet<ServicePlanSpeciality>();
    private BigDecimal labDiscount;
    private BigDecimal medicineDiscount;
    /**
     * validityInWeeks and validityInDays are separate fields, and nothing here keeps one in step
     * with the other.
     */
    private int validityInWeeks;
    private int renewFrequency;
    private int validityInDays;
    private int credits;
    String name;
    String description;
    boolean active;
    /**
     * Stored as a short, so values above 32767 cannot be held.
     */
    short maxDependents;
    
    public ServicePlan(long id) {
        super(id);
    }

    public ServicePlan() {
        super();
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Reads the int fee declared further down beside currency.
     */
    public int getFee() {
        return fee;
    }
    public void setFee(int fee) {
        this.fee = fee;
    }

    public short getMaxDependents() {
        return maxDependents;
    }

    public void setMaxDependents(short maxDependents) {
        this.maxDependents = maxDependents;
    }

    public Set<ServicePlanSpeciality> getSpecialities() {
        return specialities;
    }

    public void setSpecialities(Set<ServicePlanSpeciality> specialities) {
        this.specialities = specialities;
    }

    public BigDecimal getLabDiscount() {
        return labDiscount;
    }

    public void setLabDiscount(BigDecimal labDiscount) {
        this.labDiscount = labDiscount;
    }

    public BigDecimal getMedicineDiscount() {
        return medicineDiscount;
    }

    public void setMedicineDiscount(BigDecimal medicineDiscount) {
        this.medicineDiscount = medicineDiscount;
    }

    public int getValidityInWeeks() {
        return validityInWeeks;
    }

    public void setValidityInWeeks(int validityInWeeks) {
        this.validityInWeeks = validityInWeeks;
    }

    public int getRenewFrequency() {
        return renewFrequency;
    }

    public void setRenewFrequency(int renewFrequency) {
        this.renewFrequency = renewFrequency;
    }

    /**
     * Package-private, like name, description, active and maxDependents, so classes in the same
     * package can read them without the accessors.
     */
    int fee;
    Currency currency;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getValidityInDays() {
        return validityInDays;
    }

    public void setValidityInDays(int validityInDays) {
        this.validityInDays = validityInDays;
    }


}
