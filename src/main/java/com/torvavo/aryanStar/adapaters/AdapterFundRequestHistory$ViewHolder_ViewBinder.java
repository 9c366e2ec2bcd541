/*
 * Creates the Unbinder for an AdapterFundRequestHistory.ViewHolder by passing the finder, holder
 * and source view to the matching ViewBinding constructor.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFundRequestHistory$ViewHolder_ViewBinder implements ViewBinder<AdapterFundRequestHistory.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterFundRequestHistory.ViewHolder target, Object source) {
    return new AdapterFundRequestHistory$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
