/*
 * Holds one license record as strings, with a parsed Date kept next to each of the start, end and
 * expiry texts. Each date setter always stores the raw text, removes every match of a fixed regex,
 * and parses the rest with the shared formatter. A parse failure prints the stack trace and leaves
 * the previous Date in place, so the text and Date fields can disagree. None of the setters
 * filters its input, so each call replaces the earlier text.
 */
package com.garmetra.aslicense;

import androidx.versionedparcelable.a_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LicenseRecord {
    private String status;
    private String code;
    private String message;
    private String signature;
    private String startDateText;
    private String endDateText;
    private String expiryDateText;
    /**
     * Null until the matching setter parses successfully; a later failed parse does not clear the
     * value.
     */
    private Date startDate;
    private Date endDate;
    private Date expiryDate;
    private String token;

    /**
     * The pattern differs from the one in LicenseDetail, so the same text can parse in one class
     * and fail in the other; the formatter is per instance and not thread-safe.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(a_2.a(1403, "\"%$'pML-g`%NO2dg1\u007f~"));

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDateText(String startDateText) {
        // The text is kept before parsing, so getStartDateText returns the input even when
        // getStartDate stays unchanged.
        this.startDateText = startDateText;
        try {
            String dateText = startDateText.replaceAll(androidx.core.graphics.drawable.a_2.a("XY", 4), "");
            // Parsing reads from the first character and may stop before the end, so extra
            // trailing text does not cause a failure.
            startDate = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getStartDateText() {
        return startDateText;
    }

    public void setStatus(String status) {
        try {
            this.status = status;
        } catch (LicenseRecordException e) {
        }
    }

    public String getStatus() {
        return status;
    }

    public void setEndDateText(String endDateText) {
        // There is no null or special-value check here, so any call replaces the stored end text.
        this.endDateText = endDateText;
        try {
            String dateText = endDateText.replaceAll(a_2.a(6, "Z["), "");
            endDate = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setCode(String code) {
        try {
            this.code = code;
        } catch (LicenseRecordException e) {
        }
    }

    public String getEndDateText() {
        return endDateText;
    }

    public void setExpiryDateText(String expiryDateText) {
        // Same flow as the other date setters: store the raw text, remove the regex matches, then
        // parse into expiryDate.
        this.expiryDateText = expiryDateText;
        try {
            String dateText = expiryDateText.replaceAll(a_2.a(46, "RS"), "");
            expiryDate = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (LicenseRecordException e) {
        }
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setSignature(String signature) {
        try {
            this.signature = signature;
        } catch (LicenseRecordException e) {
        }
    }

    public String getExpiryDateText() {
        return expiryDateText;
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (LicenseRecordException e) {
        }
    }

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }
}
