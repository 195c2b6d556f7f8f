/*
 * Shows an animated result count on a button, with a progress wheel beside it while loading.
 * setButtonText(int, int) starts a ValueAnimator that rewrites the label on each frame through
 * showCount, which formats the number and picks the plural form. Any new text, count or fixed,
 * first calls cancelCount so an older animation cannot overwrite it. The helpers used by showCount
 * come from injection in init.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import javax.inject.Inject;

/**
 * A button that shows a result count, counting up or down to a new total, and a progress wheel
 * while the count loads. Its context must be an Injector.
 */
public class LoadingButton extends FrameLayout {

  /**
   * Animation length in milliseconds, the unit ValueAnimator.setDuration takes.
   */
  private static final long COUNT_DURATION = 400;

  @Inject
  StringHelper stringHelper;
  @Inject
  DigitsFormatter digitsFormatter;

  private Button button;
  private ProgressBar progress;
  private ValueAnimator countAnimator;

  public LoadingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_loading_button, this);
    button = findViewById(R.id.loading_button_button);
    progress = findViewById(R.id.loading_button_progress);
    // In the layout editor the context is not an Injector, so injection is skipped there and the
    // two helper fields stay null.
    if (!isInEditMode()) {
      ((Injector) getContext()).inject(this);
    }
  }

  public void setOnButtonClickListener(View.OnClickListener listener) {
    button.setOnClickListener(listener);
  }

  public boolean isButtonEnabled() {
    return button.isEnabled();
  }

  public void setButtonEnabled(boolean enabled) {
    button.setEnabled(enabled);
  }

  /**
   * The whole view and its button are enabled together.
   */
  @Override
  public void setEnabled(boolean enabled) {
    // setButtonEnabled changes only the button; this override keeps the container and the button
    // in step.
    super.setEnabled(enabled);
    button.setEnabled(enabled);
  }

  /**
   * Shows "N cars", the number running from lastTotal to total.
   */
  public void setButtonText(int lastTotal, int total) {
    // Stops any count still running, so its later frames cannot replace the new count.
    cancelCount();
    // For example, lastTotal 10 and total 40 give whole numbers rising from 10 to 40 over 400 ms;
    // a falling count works the same way.
    countAnimator = ValueAnimator.ofInt(lastTotal, total);
    countAnimator.setDuration(COUNT_DURATION);
    countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        showCount((Integer) animation.getAnimatedValue());
      }
    });
    // Writes the start value at once, so the old label does not linger until the first animation
    // frame.
    showCount(lastTotal);
    countAnimator.start();
  }

  public void setButtonText(int textResId) {
    // Without this, a running count would overwrite the fixed text on its next frame.
    cancelCount();
    button.setText(textResId);
  }

  public void setLoading(boolean loading) {
    progress.setVisibility(loading ? VISIBLE : GONE);
  }

  private void showCount(int count) {
    // The count both picks the plural form and, once formatted, fills its placeholder.
    button.setText(stringHelper.getFormattedString(count, digitsFormatter.format(count),
        R.plurals.search_button_results));
  }

  private void cancelCount() {
    if (countAnimator != null) {
      countAnimator.cancel();
      // Clearing the reference makes later calls do nothing until a new count starts.
      countAnimator = null;
    }
  }
}
