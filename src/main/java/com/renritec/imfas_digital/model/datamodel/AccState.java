/*
 * Holds one statement row as Gson reads it from JSON, each field filled from the key in its
 * SerializedName; dates and amounts stay as the text sent.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One account statement row. slNo is text because the list shows it with setText as it comes.
 */
public class AccState {

    @SerializedName("SlNo")
    @Expose
    private String slNo;
    /**
     * A key absent from the response leaves its field null, and each getter returns that null
     * unchanged.
     */
    @SerializedName("TransDate")
    @Expose
    private String transDate;
    @SerializedName("TransType")
    @Expose
    private String transType;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("PaymentMethod")
    @Expose
    private String paymentMethod;
    /**
     * Text as sent; no number is parsed here, so any formatting happens where it is shown.
     */
    @SerializedName("ClosingBalance")
    @Expose
    private String closingBalance;

    public String getSlNo() {
        return slNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransType() {
        return transType;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getClosingBalance() {
        return closingBalance;
    }
}
