/*
 * Holds the Gson-parsed reply whose "m_Item1" JSON key carries a list of CusAccount records. The
 * field stays null whenever that key is absent from the reply.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.CusAccount;

import java.util.List;

public class CusAccountResponse {

    @SerializedName("m_Item1")
    @Expose
    private List<CusAccount> mItem1 = null;

    public List<CusAccount> getmItem1() {
        return mItem1;
    }

    public void setmItem1(List<CusAccount> mItem1) {
        this.mItem1 = mItem1;
    }

}
