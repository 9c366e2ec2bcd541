/*
 * Gives Butter Knife a binding for a GameRateActivity by building a GameRateActivity_ViewBinding
 * over the given source.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameRateActivity_ViewBinder implements ViewBinder<GameRateActivity> {
  @Override public Unbinder bind(Finder finder, GameRateActivity target, Object source) {
    return new GameRateActivity_ViewBinding<>(target, finder, source);
  }
}
