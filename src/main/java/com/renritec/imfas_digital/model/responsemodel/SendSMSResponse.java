package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendSMSResponse {

    /**
     * Boxed Integer, so it is null when "isFaild" is missing. Unboxing it to int in that case
     * throws a NullPointerException.
     */
    @SerializedName("isFaild")
    @Expose
    private Integer isFaild;

    public Integer getIsFaild() {
        return isFaild;
    }

    public void setIsFaild(Integer isFaild) {
        this.isFaild = isFaild;
    }

}
