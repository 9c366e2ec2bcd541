/*
 * Hands ButterKnife a PlayBidStarlineActivity_ViewBinding for the target. The binding's
 * constructor does all view lookups, and the returned Unbinder releases them.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayBidStarlineActivity_ViewBinder implements ViewBinder<PlayBidStarlineActivity> {
  @Override
  public Unbinder bind(Finder finder, PlayBidStarlineActivity target, Object source) {
    return new PlayBidStarlineActivity_ViewBinding<>(target, finder, source);
  }
}
