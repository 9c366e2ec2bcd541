/*
 * Lets ButterKnife bind a PointTransferActivity by creating a PointTransferActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointTransferActivity_ViewBinder implements ViewBinder<PointTransferActivity> {
  @Override
  public Unbinder bind(Finder finder, PointTransferActivity target, Object source) {
    return new PointTransferActivity_ViewBinding<>(target, finder, source);
  }
}
