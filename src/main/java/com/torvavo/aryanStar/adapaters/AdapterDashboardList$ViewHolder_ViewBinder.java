/*
 * Creates the Unbinder for an AdapterDashboardList.ViewHolder by passing the finder, holder and
 * source to the matching ViewBinding constructor, which performs every view lookup at once.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterDashboardList$ViewHolder_ViewBinder implements ViewBinder<AdapterDashboardList.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterDashboardList.ViewHolder target, Object source) {
    return new AdapterDashboardList$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
