/*
 * Gson model for an organisation record with the keys id, orgCode, orgName, protocol, serverName
 * and serviceName. Each field carries Expose, so it is kept even when Gson excludes unannotated
 * fields.
 */
package com.renritec.imfas_digital.model.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MfiInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("orgCode")
    @Expose
    private String orgCode;
    @SerializedName("orgName")
    @Expose
    private String orgName;
    @SerializedName("protocol")
    @Expose
    private String protocol;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String for a string, a
     * Double for a number, a map or list for nested data, or null.
     */
    @SerializedName("serverName")
    @Expose
    private Object serverName;
    @SerializedName("serviceName")
    @Expose
    private Object serviceName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Callers must check the runtime type before casting the result.
     */
    public Object getServerName() {
        return serverName;
    }

    public void setServerName(Object serverName) {
        this.serverName = serverName;
    }

    public Object getServiceName() {
        return serviceName;
    }

    public void setServiceName(Object serviceName) {
        this.serviceName = serviceName;
    }

}
