/*
 * Links ButterKnife to the winning history row holder: bind creates a binding that fills the
 * holder's title TextView and game container and can later clear them.
 */
package com.torvavo.aryanStar.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinningHistory$ViewHolder_ViewBinder implements ViewBinder<AdapterWinningHistory.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinningHistory.ViewHolder target, Object source) {
    return new AdapterWinningHistory$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
