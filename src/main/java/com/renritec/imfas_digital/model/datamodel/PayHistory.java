package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment row, used for both the payment history and the online payment history. In the
 * online list, accountNo carries the posting flag: "1" is shown as posted.
 */
public class PayHistory {

    @SerializedName("SlNo")
    @Expose
    private String slNo;
    @SerializedName("PayDate")
    @Expose
    private String payDate;
    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("PaymentMethod")
    @Expose
    private String paymentMethod;

    public String getSlNo() {
        return slNo;
    }

    public String getPayDate() {
        return payDate;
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

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
