/*
 * Holds license-related strings in a Serializable object, each reached through a plain getter and
 * setter pair that does no validation, parsing or conversion.
 */
package com.garmetra.aslicense;

import java.io.Serializable;

/**
 * Uses Java's default serialization with a computed serialVersionUID, so adding, removing,
 * renaming or retyping a field makes previously serialized instances fail to deserialize.
 */
public class LicenseData implements Serializable {


    public String getSignedData() {
        return signedData;
    }

    /**
     * Stores the reference exactly as given; null and empty strings are both accepted, and nothing
     * is trimmed.
     */
    public void setSignedData(final String signedData) {
        try {
            this.signedData = signedData;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(final String licenseStatus) {
        try {
            this.licenseStatus = licenseStatus;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Kept as plain text; no URL parsing or validation happens in this class.
     */
    public void setServerUrl(final String serverUrl) {
        try {
            this.serverUrl = serverUrl;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getValidUntil() {
        return validUntil;
    }

    /**
     * Kept as plain text; nothing here parses it as a date, so its format is set entirely by the
     * code that writes and reads it.
     */
    public void setValidUntil(final String validUntil) {
        try {
            this.validUntil = validUntil;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getExpiration() {
        return expiration;
    }

    /**
     * Same as validUntil: stored verbatim, with no date parsing or comparison in this class.
     */
    public void setExpiration(final String expiration) {
        try {
            this.expiration = expiration;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        try {
            this.deviceId = deviceId;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(final String versionName) {
        try {
            this.versionName = versionName;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(final String signature) {
        try {
            this.signature = signature;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    /**
     * Stored as a string rather than a number or date, so any arithmetic on it must parse the
     * value first.
     */
    public void setLastCheckTime(final String lastCheckTime) {
        try {
            this.lastCheckTime = lastCheckTime;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(final String packageName) {
        try {
            this.packageName = packageName;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Passing null replaces the "0" default, after which getResponseCode returns null.
     */
    public void setResponseCode(final String responseCode) {
        try {
            this.responseCode = responseCode;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        try {
            this.errorMessage = errorMessage;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Kept as text, like lastCheckTime; there is no conversion or range check here.
     */
    public void setTimestamp(final String timestamp) {
        try {
            this.timestamp = timestamp;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        try {
            this.userId = userId;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(final String extraData) {
        try {
            this.extraData = extraData;
            return;
        } catch (LicenseSetterException e) {
            return;
        }
    }

    /**
     * Declaration order has no effect on default serialization, which writes object fields sorted
     * by name.
     */
    private String signedData;
            private String userId;
            /**
             * responseCode is the only field with a default, "0"; every other field stays null
             * until its setter is called.
             */
            private String responseCode = "0";
            private String timestamp;
            private String licenseStatus;
            private String deviceId;
            private String validUntil;
            private String errorMessage;
            private String packageName;
            private String lastCheckTime;
            private String serverUrl;
            private String versionName;
            private String expiration;
            private String extraData;
            private String signature;
}
