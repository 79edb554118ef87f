/*
 * One upcoming payment row as Gson reads it from JSON, each field from the key in its
 * SerializedName; amount and date stay as the text sent.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingPay {

    /**
     * A key missing from the JSON leaves its field null, and the getter returns that null.
     */
    @SerializedName("SlNo")
    @Expose
    private String slNo;
    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Amount")
    @Expose
    private String amount;
    /**
     * Text as received; no date is parsed here, so its format is whatever the response carries.
     */
    @SerializedName("NextPayDate")
    @Expose
    private String nextPayDate;

    public String getSlNo() {
        return slNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getAmount() {
        return amount;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }
}
