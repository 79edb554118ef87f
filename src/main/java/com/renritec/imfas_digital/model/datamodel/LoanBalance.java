/*
 * One loan account and its outstanding amount, read by Gson from the keys named in SerializedName;
 * the amount stays text, and any absent key leaves its field null.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanBalance {

    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Outstanding")
    @Expose
    private String outstanding;

    public String getAccountNo() {
        return accountNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getOutstanding() {
        return outstanding;
    }
}
