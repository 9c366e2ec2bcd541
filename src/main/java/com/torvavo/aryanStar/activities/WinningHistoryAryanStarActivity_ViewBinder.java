/*
 * ButterKnife's factory for WinningHistoryAryanStarActivity; bind constructs a new binding, which
 * performs every view lookup, and returns it as the Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WinningHistoryAryanStarActivity_ViewBinder implements ViewBinder<WinningHistoryAryanStarActivity> {
  @Override public Unbinder bind(Finder finder, WinningHistoryAryanStarActivity target, Object source) {
    return new WinningHistoryAryanStarActivity_ViewBinding<>(target, finder, source);
  }
}
