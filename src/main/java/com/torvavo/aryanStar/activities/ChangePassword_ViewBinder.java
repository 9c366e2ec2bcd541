/*
 * Gives ButterKnife a ChangePassword_ViewBinding for the target; that object performs the view
 * lookups and their later clearing.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassword_ViewBinder implements ViewBinder<ChangePassword> {
  @Override
  public Unbinder bind(final Finder finder, final ChangePassword target, Object source) {
    return new ChangePassword_ViewBinding<>(target, finder, source);
  }
}
