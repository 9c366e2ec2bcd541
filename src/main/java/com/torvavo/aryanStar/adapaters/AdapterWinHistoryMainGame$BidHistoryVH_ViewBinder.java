/*
 * Creates the Unbinder for an AdapterWinHistoryMainGame.BidHistoryVH by passing the finder, holder
 * and source to the matching ViewBinding constructor.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinHistoryMainGame$BidHistoryVH_ViewBinder implements ViewBinder<AdapterWinHistoryMainGame.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinHistoryMainGame.BidHistoryVH target, Object source) {
    return new AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
