/*
 * One savings account and its balance, read by Gson from the keys named in SerializedName; the
 * balance stays text, and any absent key leaves its field null.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingBalance {

    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Balance")
    @Expose
    private String balance;

    public String getAccountNo() {
        return accountNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getBalance() {
        return balance;
    }
}
