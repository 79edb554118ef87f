/*
 * Holds one entry of a JSON payload handled by Gson, mapping the keys AccountNo, Payable, Amount,
 * distributionStatus and ProductName onto fields. When Gson is built to require Expose, only those
 * annotated fields are read or written. sl has neither annotation and is set only through the
 * constructor or its setter.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfoById {

    /**
     * Package-private and without SerializedName, so under default Gson settings it maps to the
     * key sl.
     */
    int sl;



    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("Payable")
    @Expose
    private String Payable;

    public String getPayable() {
        return Payable;
    }

    public void setPayable(String payable) {
        Payable = payable;
    }

    @SerializedName("Amount")
    @Expose
    private String amount;

    @SerializedName("distributionStatus")
    @Expose
    private String distributionStatus;

    public String getDistributionStatus() {
        return distributionStatus;
    }

    public void setDistributionStatus(String distributionStatus) {
        this.distributionStatus = distributionStatus;
    }


    @SerializedName("ProductName")
    @Expose
    private String productName;



    /**
     * Neither constructor sets amount or distributionStatus; both stay null until a setter or Gson
     * fills them.
     */
    public CustomerInfoById(String accountNo, String Payable ,String productName) {
        this.accountNo = accountNo;
        this.Payable = Payable;
        this.productName = productName;

    }

    public CustomerInfoById(int sl,String accountNo, String Payable ,String productName) {
        this.sl = sl;

        this.accountNo = accountNo;
        this.Payable = Payable;
        this.productName = productName;

    }


    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
