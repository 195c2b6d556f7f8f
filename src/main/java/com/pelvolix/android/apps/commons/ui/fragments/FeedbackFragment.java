/*
 * Collects feedback text and hands it to an injected presenter, which answers through the viewer
 * methods. It shows an error on the field for empty text, a long toast when no email app is found,
 * or closes the screen once the feedback is handed over. presenter.init runs after the field is
 * found, so any callback it triggers can already reach the field.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.FeedbackViewer;
import com.pelvolix.android.apps.commons.utils.Feedback;

import javax.inject.Inject;

/**
 * The feedback form: the user writes and sends it with their email app. Once handed over, the
 * screen closes (or, in the settings, goes back).
 */
public class FeedbackFragment extends BaseFragment implements FeedbackViewer {

  @Inject FeedbackPresenter presenter;

  private EditText text;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_feedback, container, false);
    text = view.findViewById(R.id.feedback_text);
    view.findViewById(R.id.feedback_send)
        .setOnClickListener(v -> presenter.send(text.getText().toString()));
    presenter.init(this);
    return view;
  }

  @Override
  public void showEmptyFeedbackError() {
    text.setError(getString(R.string.feedback_empty));
  }

  @Override
  public void showFeedbackSent() {
    text.setText(null);
    // Inside a back stack, popping one entry goes back to the previous screen. With an empty back
    // stack the fragment is the activity's whole screen, so the activity is finished instead.
    if (requireFragmentManager().getBackStackEntryCount() > 0) {
      requireFragmentManager().popBackStack();
    } else {
      requireActivity().finish();
    }
  }

  @Override
  public void showNoEmailApp() {
    Feedback.showToast(requireContext(), getString(R.string.feedback_no_email_app),
        Toast.LENGTH_LONG);
  }
}
