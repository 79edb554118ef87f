/*
 * Holds the Gson-parsed reply whose "m_Item1" JSON key carries a list of AccState records. The
 * field stays null when that key is absent.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.AccState;

import java.util.List;

public class AccStateResponse {

    @SerializedName("m_Item1")
    @Expose
    private List<AccState> mItem1 = null;

    public List<AccState> getmItem1() {
        return mItem1;
    }

    public void setmItem1(List<AccState> mItem1) {
        this.mItem1 = mItem1;
    }

}
