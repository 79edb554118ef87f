/*
 * Holds the Gson-parsed list of MfiInfo records. Unlike its sibling replies, it reads the JSON key
 * "mfiList" rather than "m_Item1". It stays null when that key is absent.
 */
package com.renritec.imfas_digital.model.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renritec.imfas_digital.model.datamodel.MfiInfo;

import java.util.List;

public class MFIListResponse {

    @SerializedName("mfiList")
    @Expose
    private List<MfiInfo> mfiInfo = null;

    public List<MfiInfo> getMfiInfo() {
        return mfiInfo;
    }

    public void setMfiInfo(List<MfiInfo> mfiInfo) {
        this.mfiInfo = mfiInfo;
    }

}
