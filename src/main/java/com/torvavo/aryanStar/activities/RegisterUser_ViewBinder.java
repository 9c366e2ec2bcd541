/*
 * Lets ButterKnife bind a RegisterUser by returning a new RegisterUser_ViewBinding as its
 * Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterUser_ViewBinder implements ViewBinder<RegisterUser> {
  @Override
  public Unbinder bind(Finder finder, RegisterUser target, Object source) {
    return new RegisterUser_ViewBinding<>(target, finder, source);
  }
}
