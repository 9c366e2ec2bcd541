/*
 * Links ButterKnife to the bid history row holder: bind returns a binding that fills the holder's
 * seven TextViews and later clears them.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryAdapter$BidHistoryVH_ViewBinder implements ViewBinder<BidHistoryAdapter.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, BidHistoryAdapter.BidHistoryVH target, Object source) {
    return new BidHistoryAdapter$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
