/*
 * Holds the Gson-parsed reply to PIN creation, a single string under "m_Item1". It stays null when
 * that key is missing from the reply.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakePinResponse {
    @SerializedName("m_Item1")
    @Expose
    private String mItem1;

    public String getmItem1() {
        return mItem1;
    }

    public void setmItem1(String mItem1) {
        this.mItem1 = mItem1;
    }
}
