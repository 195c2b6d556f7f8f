/*
 * Runs the contact form through CarsRequestInfoPresenter with a viewer that records each call as a
 * string in shown, then compares the whole sequence once. Each init shows the stored contact
 * details, and send checks the fields before any request is made. A request the server refuses
 * ends in showSendError. The name, email and phone from a send that passed the checks are stored
 * anyway and shown by the next init, with the name trimmed.
 */
package com.pelvolix.android.apps.cars.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.pelvolix.android.apps.cars.ui.presenters.CarsRequestInfoPresenter;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the contact form, through CarsRequestInfoPresenter as UiRequestInfoModule
 * builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestInfoTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  private final List<String> shown = new ArrayList<>();
  private CarsRequestInfoPresenter presenter;

  /**
   * Each callback appends one entry, so the list keeps the order of the calls as well as their
   * arguments.
   */
  private final RequestInfoViewer viewer = new RequestInfoViewer() {
    @Override public void showContactDetails(String name, String email, String phone) {
      shown.add("details " + name + " " + email + " " + phone);
    }

    @Override public void showNameError() {
      shown.add("name error");
    }

    @Override public void showEmailError() {
      shown.add("email error");
    }

    @Override public void showMessageError() {
      shown.add("message error");
    }

    @Override public void showSending() {
      shown.add("sending");
    }

    @Override public void showSent() {
      shown.add("sent");
    }

    @Override public void showSendError() {
      shown.add("send error");
    }
  };

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    // The EventTracker wraps a Google Analytics tracker made from the test context.
    EventTracker tracker =
        new EventTracker(GoogleAnalytics.getInstance(context).newTracker("UA-test"));
    presenter = new CarsRequestInfoPresenter(context, tracker, api.preferences(),
        api.requestManager());
  }

  private static CarsAd ad(String id) {
    CarsAd ad = new CarsAd();
    ad.setId(id);
    return ad;
  }

  @Test
  public void incompleteFormIsNotSentRefusedFormsShowAnErrorAndDetailsFillTheNextForm() {
    presenter.init(viewer, ad("c1001"));
    // Blank name, an email the presenter rejects and a one-space message raise all three errors
    // and nothing is sent; the empty phone raises none.
    presenter.send("", "ann@example", "", " ");
    // c1002 takes no contact form: the server refuses it
    presenter.init(viewer, ad("c1002"));
    // These fields pass the checks, so showSending comes first and the server's refusal then turns
    // into showSendError.
    presenter.send(" Ann ", "ann@example.com", "", "Hello");
    // This init shows the details from the refused send, with the name trimmed of its spaces and
    // the phone empty.
    presenter.init(viewer, ad("c1003"));

    assertEquals(List.of("details null null null", "name error", "email error", "message error",
        "details null null null", "sending", "send error", "details Ann ann@example.com "),
        shown);
  }
}
