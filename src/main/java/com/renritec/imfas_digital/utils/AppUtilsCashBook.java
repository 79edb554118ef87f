/*
 * Shares one mutable file name across the app through a static field.
 */
package com.renritec.imfas_digital.utils;

public class AppUtilsCashBook {

    /**
     * Starts empty; any code may overwrite it.
     */
    public static String fileName = "";
}
