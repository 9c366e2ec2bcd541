/*
 * Gives Butter Knife a binding for an MpinActivity by building an MpinActivity_ViewBinding over
 * the given source.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MpinActivity_ViewBinder implements ViewBinder<MpinActivity> {
  @Override public Unbinder bind(Finder finder, MpinActivity target, Object source) {
    return new MpinActivity_ViewBinding<>(target, finder, source);
  }
}
