/*
 * Creates an OtpVerify_ViewBinding for ButterKnife; its constructor binds the views, and it is
 * returned so the caller can unbind them later.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtpVerify_ViewBinder implements ViewBinder<OtpVerify> {
  @Override
  public Unbinder bind(Finder finder, OtpVerify target, Object source) {
    return new OtpVerify_ViewBinding<>(target, finder, source);
  }
}
