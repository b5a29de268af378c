package com.velledor.biz_common;

public class BR {
  public static final int _all = 0;

  public static final int childClick = 1;

  public static final int headerModel = 2;

  public static final int imgBack = 3;

  public static final int imgFront = 4;

  public static final int itemClick = 5;

  public static final int listener = 6;

  public static final int model = 7;

  public static final int pagemodel = 8;

  public static final int positionModel = 9;

  public static final int sn = 10;
}
