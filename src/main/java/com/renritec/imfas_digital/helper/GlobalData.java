/*
 * Holds process-wide mutable static values: notification title and text, several boolean flags, a
 * language flag and a PDF name.
 */
package com.renritec.imfas_digital.helper;

public class GlobalData {

    public static String notificationTitle = "";
    public static String notificationText = "";
    public static boolean startTag = true;
    public static boolean myS = true;
    public static boolean enS = true;
    public static boolean LANGUAGE_ENG = false;

    public static String pdfName = "";

}
