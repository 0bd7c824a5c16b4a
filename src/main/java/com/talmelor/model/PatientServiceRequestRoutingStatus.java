/*
 * Defines the routing statuses of a patient service request, each tagged with a life-cycle order
 * number. Several statuses share one number: three requested variants at 40, the dial outcomes at
 * 60, and six closing statuses at 80. Class initialisation groups the constants by that number
 * into an ascending TreeMap, and the static range methods walk it to return whole groups. The two
 * instance methods compare order numbers directly, so statuses in one group count as neither
 * before nor after each other.
 */
package com.talmelor.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public enum PatientServiceRequestRoutingStatus
{
    // Life Cycle
    NEW(10),
    PAYMENT_PENDING(20),

    PROCESSED(30),

    REQUESTED_EXCLUSIVE(40),

    REQUESTED(40),

    REQUESTED_RETAINED(40),

    ASSIGNED(41),


    DIALED(60),
    RETRY(60),
    RESCHEDULED(60),

    MHR_PENDING(70),

    CASE_CREATED(75),


    CLOSED(80), UNRESOLVED(80), DUPLICATE(80), REJECTED(80), INVALID(80), PURGE(80);

    // Statuses grouped by life cycle order, sorted ascending
    private static TreeMap<Integer, ArrayList<PatientServiceRequestRoutingStatus>> statusesByLifeCycleOrder = new TreeMap<>();
    static
    {
        for (PatientServiceRequestRoutingStatus status : PatientServiceRequestRoutingStatus.values())
        {
            // The first status seen with a given order number creates that group's list; later
            // statuses with the same number are appended to it.
            if (statusesByLifeCycleOrder.get(status.lifeCycleOrder) == null)
            {
                statusesByLifeCycleOrder.put(status.lifeCycleOrder, new ArrayList<>());
            }

            statusesByLifeCycleOrder.get(status.lifeCycleOrder).add(status);
        }
    }

    /**
     * Only the constructor assigns this, so the grouping built at class load stays consistent with
     * each status's order.
     */
    private int lifeCycleOrder;

    PatientServiceRequestRoutingStatus(int lifeCycleOrder)
    {
        this.lifeCycleOrder = lifeCycleOrder;
    }

    public final int getLifeCycleOrder()
    {
        return lifeCycleOrder;
    }

    /**
     * Skips groups until it reaches the status's own order number, then adds that group and every
     * later one. The number is always a key, because the map holds every constant. Example:
     * ASSIGNED (41) yields ASSIGNED, the three 60 statuses, MHR_PENDING, CASE_CREATED and the six
     * 80 statuses.
     */
    public static List<PatientServiceRequestRoutingStatus> getRoutingStateGreaterThanEqual(
            PatientServiceRequestRoutingStatus status)
    {
        ArrayList<PatientServiceRequestRoutingStatus> lstOfStatuses = new ArrayList<>();
        boolean containsGT = false;

        for (Map.Entry<Integer, ArrayList<PatientServiceRequestRoutingStatus>> entry : statusesByLifeCycleOrder.entrySet())
        {
            if (!entry.getKey().equals(status.lifeCycleOrder) && !containsGT)
            {
                continue;
            }

            containsGT = true;
            lstOfStatuses.addAll(entry.getValue());
        }

        return lstOfStatuses;
    }

    /**
     * Adds each group whose order number exceeds the status's own, so its same-order siblings are
     * left out. Example: REQUESTED (40) starts at ASSIGNED (41), and any 80 status gives an empty
     * list.
     */
    public static List<PatientServiceRequestRoutingStatus> getRoutingStateGreaterThan(
            PatientServiceRequestRoutingStatus status)
    {
        ArrayList<PatientServiceRequestRoutingStatus> lstOfStatuses = new ArrayList<>();
        boolean containsGT = false;

        for (Map.Entry<Integer, ArrayList<PatientServiceRequestRoutingStatus>> entry : statusesByLifeCycleOrder.entrySet())
        {
            if (entry.getKey() > status.lifeCycleOrder || containsGT)
            {
                containsGT = true;
                lstOfStatuses.addAll(entry.getValue());
            }
        }

        return lstOfStatuses;
    }

    /**
     * Stops at the first group numbered above the status. Example: PROCESSED (30) yields NEW,
     * PAYMENT_PENDING and PROCESSED.
     */
    public static List<PatientServiceRequestRoutingStatus> getRoutingStateLessThanEqual(
            PatientServiceRequestRoutingStatus status)
    {
        ArrayList<PatientServiceRequestRoutingStatus> lstOfStatuses = new ArrayList<>();

        for (Map.Entry<Integer, ArrayList<PatientServiceRequestRoutingStatus>> entry : statusesByLifeCycleOrder.entrySet())
        {
            if (entry.getKey() > status.lifeCycleOrder)
            {
                break;
            }
            lstOfStatuses.addAll(entry.getValue());
        }

        return lstOfStatuses;
    }

    /**
     * Stops at the status's own group, so NEW gives an empty list and DIALED (60) yields NEW
     * through ASSIGNED.
     */
    public static List<PatientServiceRequestRoutingStatus> getRoutingStateLessThan(
            PatientServiceRequestRoutingStatus status)
    {
        ArrayList<PatientServiceRequestRoutingStatus> lstOfStatuses = new ArrayList<>();

        for (Map.Entry<Integer, ArrayList<PatientServiceRequestRoutingStatus>> entry : statusesByLifeCycleOrder.entrySet())
        {
            if (entry.getKey().equals(status.lifeCycleOrder))
            {
                break;
            }
            lstOfStatuses.addAll(entry.getValue());
        }

        return lstOfStatuses;
    }

    /**
     * Covers statFrom's group inclusive up to statTill's group exclusive. The till check runs
     * first, so if statTill's order is not above statFrom's, the loop breaks before anything is
     * added. Example: PROCESSED to DIALED yields PROCESSED, the three 40 statuses and ASSIGNED.
     */
    public static List<PatientServiceRequestRoutingStatus> getRoutingStateBetween(
            PatientServiceRequestRoutingStatus statFrom, PatientServiceRequestRoutingStatus statTill)
    {
        ArrayList<PatientServiceRequestRoutingStatus> lstOfStatuses = new ArrayList<>();
        boolean containsGT = false;

        for (Map.Entry<Integer, ArrayList<PatientServiceRequestRoutingStatus>> entry : statusesByLifeCycleOrder.entrySet())
        {
            if (entry.getKey().equals(statTill.lifeCycleOrder))
            {
                break;
            }
            if (entry.getKey().equals(statFrom.lifeCycleOrder) || containsGT)
            {
                containsGT = true;
                lstOfStatuses.addAll(entry.getValue());
            }
        }

        return lstOfStatuses;
    }

    /**
     * RETRY.isLessThan(DIALED) is false, and so is the reverse, since both are 60.
     */
    public final boolean isLessThan(PatientServiceRequestRoutingStatus status)
    {
        return (lifeCycleOrder < status.lifeCycleOrder);
    }

    public final boolean isGreaterThan(PatientServiceRequestRoutingStatus status)
    {
        return (lifeCycleOrder > status.lifeCycleOrder);
    }
}
