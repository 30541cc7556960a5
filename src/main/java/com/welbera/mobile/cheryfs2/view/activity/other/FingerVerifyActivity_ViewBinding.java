/*
 * Connects FingerVerifyActivity's rootView, tvCancel, tvTitle and tvDesc fields to the views with
 * matching ids under the given source. Cancel taps are routed to onViewClicked through a
 * debouncing listener. unbind reverses this: it clears the target and all four fields and removes
 * the click listener, so the activity holds no views afterwards.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binds the four views of activity_finger_verify and the cancel click, as ButterKnife's processor
 * generates it for FingerVerifyActivity.
 */
public class FingerVerifyActivity_ViewBinding implements Unbinder {
  private FingerVerifyActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewTvCancel;

  public FingerVerifyActivity_ViewBinding(FingerVerifyActivity target) {
    // When only the activity is given, the window's decor view is the source, so the ids are
    // looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public FingerVerifyActivity_ViewBinding(final FingerVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerVerifyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvDesc = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
