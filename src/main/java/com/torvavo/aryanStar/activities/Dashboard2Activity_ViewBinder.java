/*
 * Returns a Dashboard2Activity_ViewBinding for ButterKnife; the binding object does the lookups
 * when built and clears the fields on unbind.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Dashboard2Activity_ViewBinder implements ViewBinder<Dashboard2Activity> {
  @Override
  public Unbinder bind(final Finder finder, final Dashboard2Activity target, Object source) {
    return new Dashboard2Activity_ViewBinding<>(target, finder, source);
  }
}
