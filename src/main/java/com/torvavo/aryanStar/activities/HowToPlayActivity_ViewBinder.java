/*
 * Gives Butter Knife a binding for a HowToPlayActivity by building a HowToPlayActivity_ViewBinding
 * over the given source.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HowToPlayActivity_ViewBinder implements ViewBinder<HowToPlayActivity> {
  @Override public Unbinder bind(Finder finder, HowToPlayActivity target, Object source) {
    return new HowToPlayActivity_ViewBinding<>(target, finder, source);
  }
}
