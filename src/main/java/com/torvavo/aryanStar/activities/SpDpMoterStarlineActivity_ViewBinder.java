/*
 * Lets ButterKnife bind a SpDpMoterStarlineActivity by creating its view binding, which does every
 * lookup while it is constructed and is returned as the Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpDpMoterStarlineActivity_ViewBinder implements ViewBinder<SpDpMoterStarlineActivity> {
  @Override
  public Unbinder bind(Finder finder, SpDpMoterStarlineActivity target, Object source) {
    return new SpDpMoterStarlineActivity_ViewBinding<>(target, finder, source);
  }
}
