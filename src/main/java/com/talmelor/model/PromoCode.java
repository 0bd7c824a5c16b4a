/*
 * Models a discount code with its value, usage limit, validity window, target client channel and
 * the specialities and service plans it covers. Three yes/no flags share the customBits int
 * through isCustomBitSet and setCustomBit, and the for-all flags stay in step with the explicit
 * sets: turning a for-all flag on empties its set, while adding a member or replacing the set
 * turns the flag off. The has methods answer eligibility checks, with a for-all flag
 * short-circuiting to true.
 */
package com.talmelor.model;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

import unnamed.PromoCodeCustomBit;

/**
 * A discount code. The active, all-specialities and all-service-plans flags are bits in
 * customBits, at positions given by PromoCodeCustomBit.getValue.
 */
public class PromoCode extends AbstractAutoIncrementingEntity {
    private String name;
    private String code;
    private PromoCode$DiscountType discountType = PromoCode$DiscountType.AMOUNT;
    private BigDecimal discount;
    /**
     * Defaults to 1; this class stores the value without checking it or counting uses.
     */
    private int availLimit = 1;
    private LocalDateTime startsOn;
    private LocalDateTime endsOn;
    private PromoCode$Client client = PromoCode$Client.ALL;
    /**
     * Every bit starts clear, so a new code is inactive and matches no speciality or plan until
     * flags or members are set.
     */
    private int customBits;
    private Set<Speciality> specialities = new HashSet<>();
    private Set<Long> servicePlanIds = new HashSet<>();

    public PromoCode() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PromoCode$DiscountType getDiscountType() {
        return discountType;
    }

    public void setDiscountType(PromoCode$DiscountType discountType) {
        this.discountType = discountType;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public int getAvailLimit() {
        return availLimit;
    }

    public void setAvailLimit(int availLimit) {
        this.availLimit = availLimit;
    }
    
    public boolean isForAllSpecialities() {
        return isCustomBitSet(PromoCodeCustomBit.FOR_ALL_SPECIALITIES);
    }

    public void setForAllSpecialities(boolean yes) {
        setCustomBit(PromoCodeCustomBit.FOR_ALL_SPECIALITIES, yes);
        // Only turning the flag on clears the set; turning it off keeps whatever specialities are
        // already there.
        if(isForAllSpecialities()) {
            specialities = new HashSet<Speciality>();
        }
    }

    public LocalDateTime getStartsOn() {
        return startsOn;
    }

    public void setStartsOn(LocalDateTime startsOn) {
        this.startsOn = startsOn;
    }

    public LocalDateTime getEndsOn() {
        return endsOn;
    }

    public void setEndsOn(LocalDateTime endsOn) {
        this.endsOn = endsOn;
    }

    public boolean hasExpired() {
        // Only the end is checked, not startsOn: an inactive code, or one with no endsOn, counts
        // as expired, and an active code ending yesterday is expired while one ending tomorrow is
        // not.
        return !isActive() || (endsOn == null ? true : LocalDateTime.now().isAfter(endsOn));
    }

    public PromoCode$Client getClient() {
        return client;
    }

    public void setClient(PromoCode$Client client) {
        this.client = client;
    }

    public Set<Speciality> getSpecialities() {
        return specialities;
    }

    public void setSpecialities(Set<Speciality> specialities) {
        this.specialities = specialities == null ? new HashSet<Speciality>() : specialities;
        // Runs after the assignment so the new set survives: clearing the flag leaves specialities
        // untouched, and the caller's own set object is what gets stored.
        setForAllSpecialities(false);
    }

    public void addSpeciality(Speciality speciality) {
        if(speciality != null) {
            if(isForAllSpecialities()) {
                setForAllSpecialities(false);
            }
            specialities.add(speciality);
        }
    }

    public void removeSpeciality(Speciality speciality) {
        // While the for-all flag is on the set is already empty, so removal is skipped.
        if(speciality != null && !isForAllSpecialities()) {
            specialities.remove(speciality);
        }
    }
    
    public boolean hasSpeciality(Speciality speciality) {
        return isForAllSpecialities() || specialities.contains(speciality);
    }
    
    public boolean hasSpeciality(DoctorSpeciality ds) {
        if(isForAllSpecialities()) {
            return true;
        }
        if(ds != null) {
            for(Speciality s : getSpecialities()) {
                // Matches by comparing each stored Speciality's own speciality value with the
                // given one; a null argument falls through to false.
                if(s.getSpeciality().equals(ds)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean hasMedium(PromoCode$Client client) {
        // Any argument, null included, matches when this code targets ALL.
        return this.client == PromoCode$Client.ALL || this.client == client;
    }

    public Set<Long> getServicePlanIds() {
        return servicePlanIds;
    }

    public void setServicePlanIds(Set<Long> servicePlanIds) {
        this.servicePlanIds = servicePlanIds == null ? new HashSet<Long>() : servicePlanIds;
        setForAllServicePlans(false);
    }
    
    public void addServicePlan(ServicePlan plan) {
        if(plan != null) {
            if(isForAllServicePlans()) {
                setForAllServicePlans(false);
            }
            // Only the plan's id is stored, so hasServicePlan compares ids rather than plan
            // objects.
            servicePlanIds.add(plan.getId());
        }
    }

    public void removeServicePlan(ServicePlan plan) {
        if(plan != null && !isForAllServicePlans()) {
            servicePlanIds.remove(plan.getId());
        }
    }
    
    public boolean hasServicePlan(ServicePlan plan) {
        if(isForAllServicePlans()) {
            return true;
        }
        if(plan != null) {
            for(Long id : servicePlanIds) {
                if(plan.getId().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean isActive() {
    	return this.isCustomBitSet(PromoCodeCustomBit.IS_ACTIVE);
    }
    
    public void setActive(boolean yes) {
        this.setCustomBit(PromoCodeCustomBit.IS_ACTIVE, yes);
    }
    
    public boolean isForAllServicePlans() {
    	return this.isCustomBitSet(PromoCodeCustomBit.FOR_ALL_SERVICE_PLANS);
    }
    
    public void setForAllServicePlans(boolean yes) {
        this.setCustomBit(PromoCodeCustomBit.FOR_ALL_SERVICE_PLANS, yes);
        if(isForAllServicePlans()) {
            servicePlanIds = new HashSet<Long>();
        }
    }
    
    public boolean isCustomBitSet(PromoCodeCustomBit scope) {
        // Shifts the wanted bit down to position 0 and masks it; for example with position 2 and
        // customBits 5, 5 >>> 2 is 1, so the flag reads as set.
        return ((customBits >>> PromoCodeCustomBit.getValue(scope)) & 1) == 1;
    }
    
    public void setCustomBit(PromoCodeCustomBit scope, boolean value) {
        if(value) {
            // Java masks int shift counts to their low five bits, so positions must stay within 0
            // to 31; position 2 ORs in 4 here, and clearing ANDs with the complement of 4.
            customBits |= 1 << PromoCodeCustomBit.getValue(scope);
        }
        else {
            customBits &= ~(1 << PromoCodeCustomBit.getValue(scope));
        }
    }

    @Override
    public String toString() {
        StringBuilder res = new StringBuilder();
        res.append("[Id: ").append(id)
        .append(", Name: ").append(name)
        .append(", Code: ").append(code)
        .append(", DiscountType: ").append(discountType)
        .append(", Discount: ").append(discount)
        .append(", Expired: ").append(hasExpired())
        .append("]");
        return res.toString();
    }

}
