/*
 * Holds the one-time code Gson reads from the response key OTP, as text, or null if the key is
 * absent.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOTPResponse {

    @SerializedName("OTP")
    @Expose
    private String otp;

    public String getOtp() {
        return otp;
    }
}
