/*
 * Links ButterKnife to the AryanStar winning history row holder: bind returns a binding that fills
 * the holder's bazaar TextView and game container until it is unbound.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinningHistoryAryanStar$ViewHolder_ViewBinder implements ViewBinder<AdapterWinningHistoryAryanStar.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinningHistoryAryanStar.ViewHolder target, Object source) {
    return new AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
