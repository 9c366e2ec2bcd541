/*
 * ButterKnife entry point for UserLogIn; it returns a UserLogIn_ViewBinding that has already
 * looked up the login form's views.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLogIn_ViewBinder implements ViewBinder<UserLogIn> {
  @Override
  public Unbinder bind(Finder finder, UserLogIn target, Object source) {
    return new UserLogIn_ViewBinding<>(target, finder, source);
  }
}
