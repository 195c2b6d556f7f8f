package com.pelvolix.android.apps.commons.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The screens shown in one container of an activity: a root screen (a tab) and the screens pushed
 * on top of it, which Back takes off again. The state lives in the fragment manager, so it
 * survives the activity being recreated.
 */
public class FragmentStackController {

  private static final Map<FragmentManager, FragmentStackController> INSTANCES =
      new WeakHashMap<>();

  private final FragmentManager fragmentManager;
  private final int containerId;
  private final Fragment emptyFragment;
  private final CrashTracker crashTracker;

  FragmentStackController(FragmentManager fragmentManager, int containerId, Fragment emptyFragment,
      CrashTracker crashTracker) {
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.emptyFragment = emptyFragment;
    this.crashTracker = crashTracker;
  }

  /**
   * The controller of the container in this fragment manager: the one made before for it, or a
   * new one. emptyFragment is what getCurrentFragment answers while the container shows nothing.
   */
  public static synchronized FragmentStackController getInstance(FragmentManager fragmentManager,
      int containerId, Fragment emptyFragment, CrashTracker crashTracker) {
    FragmentStackController controller = INSTANCES.get(fragmentManager);
    if (controller == null || controller.containerId != containerId) {
      controller = new FragmentStackController(fragmentManager, containerId, emptyFragment,
          crashTracker);
      INSTANCES.put(fragmentManager, controller);
    }
    return controller;
  }

  /**
   * Shows the fragment as the new root: every pushed screen is dropped.
   */
  public void showRoot(Fragment fragment, String tag) {
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    commit(fragmentManager.beginTransaction().replace(containerId, fragment, tag));
  }

  /**
   * Shows the fragment on top of the current one; pop (Back) returns to that one.
   */
  public void push(Fragment fragment, String tag) {
    commit(fragmentManager.beginTransaction().replace(containerId, fragment, tag)
        .addToBackStack(tag));
  }

  /**
   * Takes the top pushed screen off; false when only the root is shown.
   */
  public boolean pop() {
    if (fragmentManager.getBackStackEntryCount() == 0) {
      return false;
    }
    return fragmentManager.popBackStackImmediate();
  }

  public int getDepth() {
    return fragmentManager.getBackStackEntryCount();
  }

  public Fragment getCurrentFragment() {
    Fragment current = fragmentManager.findFragmentById(containerId);
    return current == null ? emptyFragment : current;
  }

  /**
   * Runs the transaction at once. After the activity has saved its state a change would be lost
   * on restore: it is reported and still made, as the user asked for it.
   */
  private void commit(FragmentTransaction transaction) {
    if (fragmentManager.isStateSaved()) {
      crashTracker.sendException(
          new IllegalStateException("fragment change after the state was saved"));
      transaction.commitAllowingStateLoss();
    } else {
      transaction.commit();
    }
    fragmentManager.executePendingTransactions();
  }
}
