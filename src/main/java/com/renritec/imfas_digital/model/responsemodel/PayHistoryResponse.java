/*
 * Holds the Gson-parsed reply whose "m_Item1" JSON key carries a list of PayHistory records. The
 * field stays null whenever that key is absent from the reply.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.PayHistory;

import java.util.List;

public class PayHistoryResponse {

    @SerializedName("m_Item1")
    @Expose
    private List<PayHistory> mItem1 = null;

    public List<PayHistory> getmItem1() {
        return mItem1;
    }

    public void setmItem1(List<PayHistory> mItem1) {
        this.mItem1 = mItem1;
    }

}
