/*
 * Runs FragmentStackController inside a bare activity whose only view is the fragments container,
 * and checks the current fragment and depth as tab roots are shown and screens pushed and popped.
 * A second case saves the activity's state first and expects the change to go through with one
 * crash report. The controller() helper always passes the same container id and the shared
 * recording tracker.
 */
package com.pelvolix.android.apps.commons.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Screens pushed over a tab come off with pop; a new root drops them; a change after the state
 * was saved is still made and reported.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentStackControllerTest {

  /**
   * Public and static with the default constructor, so the fragment manager can create it again.
   */
  public static class Screen extends Fragment {
  }

  public static class HostActivity extends FragmentActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
      // The theme is set before super.onCreate so the activity is created under it.
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
      FrameLayout container = new FrameLayout(this);
      // The same id controller() passes, so the controller's fragments are placed in this view.
      container.setId(R.id.fragments_container);
      setContentView(container);
    }
  }

  private final DataTestSupport.RecordingCrashTracker crashTracker =
      new DataTestSupport.RecordingCrashTracker();

  @Test
  public void pushedScreensComeOffWithPopAndANewRootDropsThem() {
    HostActivity activity = Robolectric.setupActivity(HostActivity.class);
    Fragment empty = new Screen();
    // The empty fragment is current before any root is shown.
    FragmentStackController stack = controller(activity, empty);
    assertSame(empty, stack.getCurrentFragment());

    Fragment tab = new Screen();
    Fragment results = new Screen();
    stack.showRoot(tab, "tab.0");
    stack.push(results, "serp");
    assertSame(results, stack.getCurrentFragment());
    assertTrue(stack.pop());
    assertSame(tab, stack.getCurrentFragment());
    // At a root there is nothing left to pop, so pop reports false.
    assertFalse(stack.pop());

    stack.push(new Screen(), "serp");
    Fragment otherTab = new Screen();
    // Showing a new root drops the screen pushed over the old tab, leaving depth 0.
    stack.showRoot(otherTab, "tab.1");
    assertEquals(0, stack.getDepth());
    assertSame(otherTab, stack.getCurrentFragment());
    // getInstance returns the controller already bound to this fragment manager, even when given a
    // different empty fragment.
    assertSame(stack, controller(activity, new Screen()));
    assertTrue(crashTracker.exceptions.isEmpty());
  }

  @Test
  public void aChangeAfterTheStateWasSavedIsMadeAndReported() {
    ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
    FragmentStackController stack = controller(host.get(), new Screen());
    // After this the manager counts its state as saved, the case in which a plain commit would
    // throw.
    host.pause().stop().saveInstanceState(new Bundle());

    Fragment tab = new Screen();
    stack.showRoot(tab, "tab.0");

    assertSame(tab, stack.getCurrentFragment());
    // The late change is reported to the tracker exactly once.
    assertEquals(1, crashTracker.exceptions.size());
  }

  private FragmentStackController controller(FragmentActivity activity, Fragment empty) {
    return FragmentStackController.getInstance(activity.getSupportFragmentManager(),
        R.id.fragments_container, empty, crashTracker);
  }
}
