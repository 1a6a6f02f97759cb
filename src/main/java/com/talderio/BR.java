/*
 * Gives each data-binding variable a fixed integer id that generated bindings and observable
 * models share, so a change notification can name exactly one property; _all, at 0, stands for
 * every property at once.
 */
package com.talderio;

/**
 * Variable ids of the data-binding layouts, in the order the binding compiler gives them (_all,
 * then the variable names sorted). The binding classes pass these numbers to
 * notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int expensesModel = 2;

  public static final int message = 3;

  public static final int result = 5;

  public static final int text = 6;

  public static final int title = 7;

  public static final int user = 8;

  public static final int userData = 9;
}
