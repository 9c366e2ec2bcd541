/*
 * Creates the Unbinder for an AdapterHomeList.ViewHolder by passing the finder, holder and source
 * view to the matching ViewBinding constructor.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterHomeList$ViewHolder_ViewBinder implements ViewBinder<AdapterHomeList.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterHomeList.ViewHolder target, Object source) {
    return new AdapterHomeList$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
