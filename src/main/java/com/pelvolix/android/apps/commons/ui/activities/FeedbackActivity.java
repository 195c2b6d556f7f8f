/*
 * Shows a FeedbackFragment in the shared fragment container, under the feedback title.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;

/**
 * The feedback form on a screen of its own.
 */
public class FeedbackActivity extends BaseCommonActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_container);
    setTitle(R.string.feedback_title);
    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // and replacing it here would rebuild it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, new FeedbackFragment())
          .commit();
    }
  }
}
