/*
 * An empty class with only a public no-argument constructor and no state.
 */
package com.renritec.imfas_digital;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
