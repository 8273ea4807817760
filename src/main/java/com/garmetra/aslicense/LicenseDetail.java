/*
 * Holds one license entry as strings, and for the start, end and expiry dates also keeps a parsed
 * Date. Each date setter stores the text, removes every match of a fixed regex, and parses the
 * rest with the instance's shared formatter. A failed parse prints the stack trace and leaves that
 * Date field as it was, which is null if no parse has succeeded yet. The end and expiry setters
 * ignore null and one fixed string. The getters return the stored values without converting them.
 */
package com.garmetra.aslicense;

import androidx.versionedparcelable.a_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LicenseDetail {
    private String startDateText;
    private String status;
    private String endDateText;
    private String code;
    private String expiryDateText;
    private String message;
    private String signature;
    private String token;
    /**
     * Parsed forms of the three date texts; each stays null until its own setter parses
     * successfully.
     */
    private Date startDateValue;
    private Date endDateValue;
    private Date expiryDateValue;

    /**
     * One formatter per instance, shared by all three date setters; SimpleDateFormat is not
     * thread-safe, so one LicenseDetail should not be filled from several threads at once.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(a_2.a(4, "}|\u007f~'DG$hi"));

    public Date getStartDate() {
        return startDateValue;
    }

    public void setStartDateText(String startDateText) {
        // Unlike the end and expiry setters, this one stores the text before any check, so every
        // call overwrites startDateText even when parsing then fails.
        this.startDateText = startDateText;
        try {
            // The argument is a regex, and every match is removed; only this cleaned copy is
            // parsed, while the raw text stays in startDateText.
            String dateText = startDateText.replaceAll(a_2.a(715, "\u0017\u0010"), "");
            // DateFormat.parse starts at the first character and may ignore trailing text, so a
            // prefix that fits the format still yields a Date.
            startDateValue = dateFormat.parse(dateText);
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
        } catch (LicenseDetailException e) {
        }
    }

    public String getStatus() {
        return status;
    }

    public void setExpiryDateText(String expiryDateText) {
        // Null or the fixed string is skipped entirely: neither expiryDateText nor expiryDateValue
        // changes, so an earlier value survives the call.
        if (expiryDateText != null && !expiryDateText.equals(androidx.core.graphics.drawable.a_2.a("g\u007fg`", 297))) {
            this.expiryDateText = expiryDateText;
            try {
                String dateText = expiryDateText.replaceAll(androidx.core.graphics.drawable.a_2.a("\u0013\f", 111), "");
                expiryDateValue = dateFormat.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public Date getExpiryDate() {
        return expiryDateValue;
    }

    public void setCode(String code) {
        try {
            this.code = code;
        } catch (LicenseDetailException e) {
        }
    }

    public String getExpiryDateText() {
        return expiryDateText;
    }

    public void setEndDateText(String endDateText) {
        // Same gate as the expiry setter: for null or the fixed string, both endDateText and
        // endDateValue keep their earlier values.
        if (endDateText != null && !endDateText.equals(a_2.a(37, "kskd"))) {
            this.endDateText = endDateText;
            try {
                String dateText = endDateText.replaceAll(a_2.a(6, "Z["), "");
                endDateValue = dateFormat.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (LicenseDetailException e) {
        }
    }

    public Date getEndDate() {
        return endDateValue;
    }

    public void setSignature(String signature) {
        try {
            this.signature = signature;
        } catch (LicenseDetailException e) {
        }
    }

    public String getEndDateText() {
        return endDateText;
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (LicenseDetailException e) {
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
