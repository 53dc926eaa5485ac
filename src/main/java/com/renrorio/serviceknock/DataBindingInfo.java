/*
 * Empty public class with only a no-argument constructor; it holds no state.
 */
package com.renrorio.serviceknock;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
