/*
 * Implements ButterKnife's ViewBinder hook for BidHistoryAdapter1's row holder: each bind call
 * creates a binding object that fills the holder's text views from the given source.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryAdapter1$BidHistoryVH_ViewBinder implements ViewBinder<BidHistoryAdapter1.BidHistoryVH> {
  @Override
  public Unbinder bind(final Finder finder, final BidHistoryAdapter1.BidHistoryVH target, Object source) {
    return new BidHistoryAdapter1$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
