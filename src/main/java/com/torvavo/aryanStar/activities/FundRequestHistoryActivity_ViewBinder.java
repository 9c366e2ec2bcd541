/*
 * Lets ButterKnife bind FundRequestHistoryActivity by constructing a
 * FundRequestHistoryActivity_ViewBinding with the target, finder and source and returning it as
 * the Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundRequestHistoryActivity_ViewBinder implements ViewBinder<FundRequestHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, FundRequestHistoryActivity target, Object source) {
    return new FundRequestHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
