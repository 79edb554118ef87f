/*
 * Holds the Gson-parsed reply whose "m_Item1" JSON key carries a list of CustomerInfoById records.
 * The field stays null whenever that key is absent from the reply.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.CustomerInfoById;

import java.util.List;

public class CustomerByIdResponse {

    @SerializedName("m_Item1")
    @Expose
    private List<CustomerInfoById> mItem1 = null;

    public List<CustomerInfoById> getmItem1() {
        return mItem1;
    }

    public void setmItem1(List<CustomerInfoById> mItem1) {
        this.mItem1 = mItem1;
    }

}
