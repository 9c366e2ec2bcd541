/*
 * Supplies ButterKnife with a BidHistoryAryanStarActivity_ViewBinding for a given target and view
 * source; all lookups and clearing happen in that binding object.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryAryanStarActivity_ViewBinder implements ViewBinder<BidHistoryAryanStarActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BidHistoryAryanStarActivity target, Object source) {
    return new BidHistoryAryanStarActivity_ViewBinding<>(target, finder, source);
  }
}
