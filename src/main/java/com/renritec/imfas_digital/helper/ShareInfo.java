/*
 * Holds the base URLs, as mutable statics, for the general and SMS APIs.
 */
package com.renritec.imfas_digital.helper;

public class ShareInfo {
    public static String base_url = "https://www.mfi-portal.example/IMFASDigital/api/IMFASDigital/";
    public static String base_url_sms="https://www.mfi-portal.example/IMFASSMS/api/IMFAS_SMS/";
}
