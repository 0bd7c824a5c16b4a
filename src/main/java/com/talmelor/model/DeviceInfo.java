/*
 * Describes the device a user registers from: phone number, operating system, hardware names,
 * versions, a device id and a registration id, all kept as strings. The getters carry the JSON
 * property names, so the wire format uses these names rather than the Java field names.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceInfo extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private String phoneNumber;
    private String deviceOS;
    private String deviceProduct;
    private String deviceModel;
    private String deviceBrand;
    private String osVersion;
    private String apiLevel;
    private String deviceId;
    private String appVersion;

    /**
     * Besides the id, this is the only field a constructor can set; the other fields start null.
     */
    private String regId;

    public DeviceInfo(Long id) {
        super(id);
    }

    /**
     * Sets the inherited id and the registration id; every other field stays null until its setter
     * runs.
     */
    public DeviceInfo(Long id, String regId) {
        super(id);
        this.regId = regId;
    }

    public DeviceInfo() {
    }

    /**
     * appVersion has no JsonProperty, so Jackson uses its default name appVersion for it.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Jackson ties the name on a getter to the matching setter, so incoming JSON must use
     * phone_number as well.
     */
    @JsonProperty("phone_number")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("device_OS")
    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    @JsonProperty("device_product")
    public String getDeviceProduct() {
        return deviceProduct;
    }

    public void setDeviceProduct(String deviceProduct) {
        this.deviceProduct = deviceProduct;
    }

    @JsonProperty("device_model")
    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @JsonProperty("device_brand")
    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    @JsonProperty("OS_version")
    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @JsonProperty("registration_id")
    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * Kept as a string like the version fields; nothing here parses it.
     */
    @JsonProperty("API_level")
    public String getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    @JsonProperty("device_id")
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
