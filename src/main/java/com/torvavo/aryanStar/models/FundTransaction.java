package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One row of the fund request history. Bound by Jackson, not Gson: unknown keys are skipped, and
 * the keys follow the getter and setter names. requestType is a TransactionType id, and status is
 * "0" (pending) or "1" (completed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundTransaction implements Serializable {
    private String date;
    private String requestType;
    private String amount;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
