package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * response holds "Valid OTP" or "Invalid OTP".
 */
public class VerifyOTPResponse {

    @SerializedName("Response")
    @Expose
    private String response;

    public String getResponse() {
        return response;
    }
}
