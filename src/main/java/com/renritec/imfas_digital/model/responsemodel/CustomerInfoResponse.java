/*
 * Carries the member profile Gson reads from the lookup response, each field filled from the key
 * in its SerializedName and kept as text.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member found by phone number or customer id. An unknown member comes back without
 * "CustomerId", so customerId stays null.
 */
public class CustomerInfoResponse {

    @SerializedName("CustomerId")
    @Expose
    private String customerId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("CustomerAddress")
    @Expose
    private String customerAddress;
    /**
     * Branch code and name arrive as separate keys and are not checked against each other here.
     */
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("AdmissionDate")
    @Expose
    private String admissionDate;
    /**
     * Kept as the text sent; nothing in this class decodes it.
     */
    @SerializedName("Photo")
    @Expose
    private String photo;
    /**
     * The JSON key is upper-case LOGO, so only the SerializedName links it to this field; the
     * getter keeps that spelling as getLOGO.
     */
    @SerializedName("LOGO")
    @Expose
    private String logo;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Callers must use this spelling; there is no getLogo.
     */
    public String getLOGO() {
        return logo;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
