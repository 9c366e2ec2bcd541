/*
 * Entry point ButterKnife calls for UpdateAppActivity; it constructs
 * UpdateAppActivity_ViewBinding, which looks up the three views at once.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateAppActivity_ViewBinder implements ViewBinder<UpdateAppActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdateAppActivity target, Object source) {
    return new UpdateAppActivity_ViewBinding<>(target, finder, source);
  }
}
