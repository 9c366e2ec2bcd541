/*
 * Gives ButterKnife a factory for WinningHistoryActivity: bind returns a new binding, and the
 * binding's constructor does the view lookups.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WinningHistoryActivity_ViewBinder implements ViewBinder<WinningHistoryActivity> {
  @Override public Unbinder bind(Finder finder, WinningHistoryActivity target, Object source) {
    return new WinningHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
