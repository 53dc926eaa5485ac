/*
 * Fixed integer ids for binding property names, matched one-to-one by the mapper's InnerBrLookup.
 */
package com.renrorio.serviceknock;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int review = 2;

  public static final int service = 3;

  public static final int imageUrl = 4;

  public static final int details = 5;
}
