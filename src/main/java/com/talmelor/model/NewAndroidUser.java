package com.talmelor.model;

/**
 * Registration of a patient from the app by phone OTP: the device id, the OTP, the phone number
 * and, when known, the country code of the user's location.
 */
public class NewAndroidUser {

    private String deviceId;
    private String otp;
    private String phoneNumber;
    private String location;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
