package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

/**
 * One ad shown on its own (a featured ad), drawn by the binder; a tap opens it when the policy
 * allows. Its photos are loaded with the given Picasso, paused while the view is detached.
 */
public class DisplayView<A extends Ad> extends FrameLayout {

  private final Picasso picasso;
  private final AdViewBinder binder;
  private final AdViewPolicy policy;
  private View row;

  public DisplayView(Context context, Picasso picasso, AdViewBinder binder, AdViewPolicy policy) {
    super(context);
    this.picasso = picasso;
    this.binder = binder;
    this.policy = policy;
  }

  @SuppressWarnings("unchecked")
  public void show(final A ad, final OnAdActionListener<A> listener) {
    if (row == null) {
      row = binder.getView(getContext());
      addView(row);
    }
    binder.bind(ad, row);
    row.setOnClickListener(policy.getAvailableActions(ad).contains(AdAction.OPEN)
        ? v -> listener.onAdAction(ad, AdAction.OPEN) : null);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    picasso.resumeTag(getContext());
  }

  @Override protected void onDetachedFromWindow() {
    picasso.pauseTag(getContext());
    super.onDetachedFromWindow();
  }
}
