/*
 * Declares a single int constant, _all, with the value 0.
 */
package com.renritec.imfas_digital;

public class BR {
  public static final int _all = 0;
}
