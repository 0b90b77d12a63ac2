/*
 * Int constants 0, 1 and 2 that index the home page's three sections.
 */
package com.valrotec.module.main.constant;

public class HomePageIndex {
  //关注
  public static final int SUBSCRIBE = 0;
  //推荐
  public static final int RECOMMEND = 1;
  //新人
  public static final int NEW = 2;
}
