/*
 * Holds the Gson-parsed reply whose "m_Item1" JSON key carries a list of UpcomingPay records. The
 * field stays null whenever that key is absent from the reply.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.UpcomingPay;

import java.util.List;

public class UpcomingPayResponse {

    @SerializedName("m_Item1")
    @Expose
    private List<UpcomingPay> mItem1 = null;

    public List<UpcomingPay> getmItem1() {
        return mItem1;
    }

    public void setmItem1(List<UpcomingPay> mItem1) {
        this.mItem1 = mItem1;
    }

}
