/*
 * Contract for sending device details; isUpdate is passed straight to the repository.
 */
package com.talmelor.base.util;

public interface UtilityService {

    void saveDeviceInfo(boolean isUpdate);

}
