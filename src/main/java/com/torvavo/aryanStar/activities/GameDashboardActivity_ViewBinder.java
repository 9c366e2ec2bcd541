/*
 * Lets ButterKnife bind GameDashboardActivity by constructing a GameDashboardActivity_ViewBinding
 * with the target, finder and source and returning it as the Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDashboardActivity_ViewBinder implements ViewBinder<GameDashboardActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDashboardActivity target, Object source) {
    return new GameDashboardActivity_ViewBinding<>(target, finder, source);
  }
}
