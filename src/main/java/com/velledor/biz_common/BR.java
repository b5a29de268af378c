/*
 * Integer ids for binding variables; setVariable matches variableId against them and
 * notifyPropertyChanged reports them, with _all (0) standing for every property.
 */
package com.velledor.biz_common;

public class BR {
  public static final int _all = 0;

  public static final int childClick = 2;

  public static final int headerModel = 3;

  public static final int imgBack = 4;

  public static final int imgFront = 5;

  public static final int itemClick = 7;

  public static final int listener = 10;

  public static final int model = 11;

  public static final int pagemodel = 13;

  public static final int positionModel = 15;

  public static final int sn = 19;
}
