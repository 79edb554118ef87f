/*
 * One customer account as Gson reads it, from the keys AccountNo and ProductName; a key absent
 * from the JSON leaves its field null.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CusAccount {

    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("ProductName")
    @Expose
    private String productName;

    public String getAccountNo() {
        return accountNo;
    }

    public String getProductName() {
        return productName;
    }
}
