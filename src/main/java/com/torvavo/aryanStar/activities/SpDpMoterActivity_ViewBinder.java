/*
 * Lets ButterKnife bind a SpDpMoterActivity by returning a new SpDpMoterActivity_ViewBinding as
 * its Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpDpMoterActivity_ViewBinder implements ViewBinder<SpDpMoterActivity> {
  @Override
  public Unbinder bind(Finder finder, SpDpMoterActivity target, Object source) {
    return new SpDpMoterActivity_ViewBinding<>(target, finder, source);
  }
}
