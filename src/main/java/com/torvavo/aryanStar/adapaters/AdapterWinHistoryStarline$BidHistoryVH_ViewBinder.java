/*
 * Links ButterKnife to the starline win history row holder: bind creates a binding whose
 * constructor fills the holder's views and which the caller later unbinds.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinHistoryStarline$BidHistoryVH_ViewBinder implements ViewBinder<AdapterWinHistoryStarline.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinHistoryStarline.BidHistoryVH target, Object source) {
    return new AdapterWinHistoryStarline$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
