/*
 * Factory that ButterKnife can use for WithdrawFundActivity; each bind call does the lookups by
 * constructing a fresh binding.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawFundActivity_ViewBinder implements ViewBinder<WithdrawFundActivity> {
  @Override public Unbinder bind(Finder finder, WithdrawFundActivity target, Object source) {
    return new WithdrawFundActivity_ViewBinding<>(target, finder, source);
  }
}
