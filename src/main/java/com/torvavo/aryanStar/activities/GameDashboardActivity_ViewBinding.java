/*
 * Assigns the nine RoundRectCornerImageView tiles of the game dashboard to the activity's fields
 * by resource id. findRequiredViewAsType makes a missing or wrongly typed view fail at bind time
 * rather than on the first tap. unbind() sets all nine fields back to null and clears the target
 * reference, and calling it twice throws an IllegalStateException. Each field is tied to its id
 * here, so renaming a view id or a field needs the matching line changed.
 */
package com.torvavo.aryanStar.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.utils.customWidget.RoundRectCornerImageView;

public class GameDashboardActivity_ViewBinding<T extends GameDashboardActivity> implements Unbinder {
  protected T target;

  public GameDashboardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageViewSingleJodi = finder.findRequiredViewAsType(source, R.id.imageViewSingleJodi, "field 'imageViewSingleJodi'", RoundRectCornerImageView.class);
    target.imageViewDoubleJodi = finder.findRequiredViewAsType(source, R.id.imageViewDoubleJodi, "field 'imageViewDoubleJodi'", RoundRectCornerImageView.class);
    target.imageViewSinglePanna = finder.findRequiredViewAsType(source, R.id.imageViewSinglePanna, "field 'imageViewSinglePanna'", RoundRectCornerImageView.class);
    target.imageViewDoublePanna = finder.findRequiredViewAsType(source, R.id.imageViewDoublePanna, "field 'imageViewDoublePanna'", RoundRectCornerImageView.class);
    target.imageViewTriplePanna = finder.findRequiredViewAsType(source, R.id.imageViewTriplePanna, "field 'imageViewTriplePanna'", RoundRectCornerImageView.class);
    target.imageViewHalfSangam = finder.findRequiredViewAsType(source, R.id.imageViewHalfSangam, "field 'imageViewHalfSangam'", RoundRectCornerImageView.class);
    target.imageViewFullSangam = finder.findRequiredViewAsType(source, R.id.imageViewFullSangam, "field 'imageViewFullSangam'", RoundRectCornerImageView.class);
    target.imageViewSpMoter = finder.findRequiredViewAsType(source, R.id.imageViewSpMoter, "field 'imageViewSpMoter'", RoundRectCornerImageView.class);
    // Both motor tiles are required even in the second dashboard mode, where the activity only
    // changes their click targets.
    target.imageViewDpMoter = finder.findRequiredViewAsType(source, R.id.imageViewDpMoter, "field 'imageViewDpMoter'", RoundRectCornerImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() nulls this.target at its end, so this check is what makes a second call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewSingleJodi = null;
    target.imageViewDoubleJodi = null;
    target.imageViewSinglePanna = null;
    target.imageViewDoublePanna = null;
    target.imageViewTriplePanna = null;
    target.imageViewHalfSangam = null;
    target.imageViewFullSangam = null;
    target.imageViewSpMoter = null;
    target.imageViewDpMoter = null;

    this.target = null;
  }
}
