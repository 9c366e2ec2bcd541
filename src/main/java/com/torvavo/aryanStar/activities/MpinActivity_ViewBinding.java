/*
 * Fills the five view fields of an MpinActivity from their ids: the PIN view, the image, the
 * indicator dots, the change-code text and the error text. unbind sets all five back to null.
 * unbind throws IllegalStateException if called a second time, because it clears target.
 */
package com.torvavo.aryanStar.activities;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.torvavo.aryanStar.R;

public class MpinActivity_ViewBinding<T extends MpinActivity> implements Unbinder {
  protected T target;

  public MpinActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pinView = finder.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinLockView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The field name is indicatorDots while the layout id is indicator_dots; the quoted string
    // only names the field in error messages.
    target.indicatorDots = finder.findRequiredViewAsType(source, R.id.indicator_dots, "field 'indicatorDots'", IndicatorDots.class);
    target.textViewChangeCode = finder.findRequiredViewAsType(source, R.id.textViewChangeCode, "field 'textViewChangeCode'", TextView.class);
    target.textViewError = finder.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any listener that still touches these fields would see null.
    target.pinView = null;
    target.image = null;
    target.indicatorDots = null;
    target.textViewChangeCode = null;
    target.textViewError = null;

    this.target = null;
  }
}
