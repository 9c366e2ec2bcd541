/*
 * Fills five view fields of a NoticeActivity from its layout and clears them again. The
 * constructor does every lookup as soon as it runs, so the target's fields are set once the
 * binding exists. unbind nulls the same five fields and then drops the target.
 */
package com.torvavo.aryanStar.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torvavo.aryanStar.R;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  public NoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvHeading = finder.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvWithdrawal = finder.findRequiredViewAsType(source, R.id.tvWithdrawal, "field 'tvWithdrawal'", TextView.class);
    target.textViewMobileNo = finder.findRequiredViewAsType(source, R.id.textViewMobileNo, "field 'textViewMobileNo'", TextView.class);
    target.whatsAppChat = finder.findRequiredViewAsType(source, R.id.whatsAppChat, "field 'whatsAppChat'", LinearLayout.class);
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because unbind sets target to null at its end, this check makes a repeated call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeading = null;
    target.tvWithdrawal = null;
    target.textViewMobileNo = null;
    target.whatsAppChat = null;
    target.tvNotice = null;

    this.target = null;
  }
}
