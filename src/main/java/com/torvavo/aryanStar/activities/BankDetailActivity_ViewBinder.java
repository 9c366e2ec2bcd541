/*
 * Creates a BankDetailActivity_ViewBinding, whose constructor performs every view lookup, and
 * returns it as the Unbinder that later clears them.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankDetailActivity_ViewBinder implements ViewBinder<BankDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BankDetailActivity target, Object source) {
    return new BankDetailActivity_ViewBinding<>(target, finder, source);
  }
}
