/*
 * Collects one license reply: a result code, a status message, and lists of LicenseRecord and
 * LicenseDetail entries.
 */
package com.garmetra.aslicense;

import java.util.ArrayList;

public class LicenseResponse {
    /**
     * Starts at "0", so getResultCode returns "0" until setResultCode is called.
     */
    private String resultCode = "0";
    /**
     * Both lists are created once and returned directly by their getters, so callers add entries
     * to them in place.
     */
    private ArrayList<LicenseRecord> records = new ArrayList<LicenseRecord>();
    private ArrayList<LicenseDetail> details = new ArrayList<LicenseDetail>();
    private String statusMessage;

    public ArrayList<LicenseRecord> getRecords() {
        return records;
    }

    public void setStatusMessage(String statusMessage) {
        try {
            this.statusMessage = statusMessage;
        } catch (LicenseResponseException e) {
        }
    }

    public ArrayList<LicenseDetail> getDetails() {
        return details;
    }

    public void setResultCode(String resultCode) {
        try {
            this.resultCode = resultCode;
        } catch (LicenseResponseException e) {
        }
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResultCode() {
        return resultCode;
    }
}
