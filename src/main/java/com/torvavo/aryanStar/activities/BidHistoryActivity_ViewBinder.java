/*
 * Hands ButterKnife a BidHistoryActivity_ViewBinding for a target; that object looks up the views
 * when built and clears them on unbind.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryActivity_ViewBinder implements ViewBinder<BidHistoryActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BidHistoryActivity target, Object source) {
    return new BidHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
