/*
 * Keeps a single-container fragment stack for a host Activity with android.app's FragmentManager.
 * pushFragment swaps the visible fragment and records a back-stack entry. replaceFragment and
 * removeCurrentFragment clear the stack back to its base, and handleBackPressed lets the visible
 * fragment act first. The fragment in containerId is looked up from the manager, never stored.
 * Each change reports a fragment count to an Activity that implements OnStackSizeListener.
 */
package fr.melvania.presentation.home.map.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.annotation.IdRes;

import com.melvania.fluxdelux.Flux;

public class FragmentNavigator {

  private final FragmentManager fragmentManager;
  private final int containerId;
  private Activity activity;

  public FragmentNavigator(Activity hostActivity, @IdRes int containerId) {
    this.activity = hostActivity;
    this.fragmentManager = hostActivity.getFragmentManager();
    this.containerId = containerId;
  }

  private String toTag(int i) {
    return Integer.toString(i);
  }

  /**
   * Compares by fully qualified class name, so pushing or replacing with a new instance of the
   * visible fragment's class is ignored, even with different arguments.
   */
  private boolean isCurrentFragmentClass(String className) {
    final Fragment fragment = getCurrentFragment();
    return fragment != null && fragment.getClass().getName().equals(className);
  }

  private void notifyStackSize(int size) {
    if (activity instanceof OnStackSizeListener) {
      ((OnStackSizeListener)activity).onStackSizeChanged(size);
    }
  }

  /**
   * Let the current fragment handle the back key pressed, and fall back to
   * removing the current fragment and loading the previous one if any, if
   * the fragment did not handle it itself.
   *
   * @return true if the back key press was handled, false otherwise.
   */
  public boolean handleBackPressed() {
    final Fragment fragment = getCurrentFragment();
    if (fragment instanceof OnBackPressedListener) {
      // An added but invisible listener fragment declines the press outright, without popping the
      // stack.
      if (!fragment.isVisible()) {
        return false;
      }
      if (((OnBackPressedListener)fragment).onBackPressed()) {
        return true;
      }
    }
    return popBackStackIfAny();
  }

  public Fragment getCurrentFragment() {
    return this.fragmentManager.findFragmentById(this.containerId);
  }

  public boolean popBackStackIfAny() {
    // Captured before the pop; the base fragment has no entry, so e.g. popping 1 entry leaves only
    // the base and reports 1.
    int previousNavTasks = fragmentManager.getBackStackEntryCount();

    if (fragmentManager.getBackStackEntryCount() == 0) {
      return false;
    }

    this.fragmentManager.popBackStack();
    notifyStackSize(previousNavTasks);

    return true;
  }

  public void pushFragment(Fragment newFragment) {
    if (isCurrentFragmentClass(newFragment.getClass().getName())) {
      return;
    }
    try {
      final Fragment oldFragment = getCurrentFragment();
      FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      if (oldFragment != null) {
        // The old fragment is removed, not hidden; the entry is named after the new fragment's
        // class.
        transaction.remove(oldFragment).add(this.containerId, newFragment, toTag(this.fragmentManager.getBackStackEntryCount() + 1))
            .addToBackStack(newFragment.getClass().getName());

        transaction.commit();
        // commit() runs later, so the count excludes this entry; the two +1s add it and the base,
        // e.g. pushing onto a lone base reports 0+1+1=2.
        notifyStackSize(fragmentManager.getBackStackEntryCount() + 1 + 1);
      } else {
        // The first fragment gets tag 0 and no back-stack entry, so back presses never pop it.
        transaction.add(this.containerId, newFragment, toTag(0));
        transaction.commit();
        notifyStackSize(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void removeCurrentFragment() {
    // A pushed fragment is in the back stack, where a remove only destroys its view: the stack is
    // emptied first (the fragment under it comes back and is the one removed), so both are destroyed.
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    final Fragment fragment = getCurrentFragment();
    if (fragment != null) {
      this.fragmentManager.beginTransaction().remove(fragment).commit();

      notifyStackSize(0);
    }
  }

  public void replaceFragment(Fragment newFragment) {
    if (isCurrentFragmentClass(newFragment.getClass().getName())) {
      return;
    }
    try {
      if (fragmentManager.getBackStackEntryCount() > 0) {
        int firstId = this.fragmentManager.getBackStackEntryAt(0).getId();
        // Popping the first entry inclusively clears the whole stack; it is queued, not immediate,
        // ahead of the replace.
        fragmentManager.popBackStack(firstId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      this.fragmentManager.beginTransaction()
          .replace(this.containerId, newFragment, toTag(0)).commit();

      notifyStackSize(1);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showDialog(DialogFragment newDialog) {
    try {
      // An IllegalStateException from show is logged instead of thrown; the dialog is tagged with
      // its simple class name.
      newDialog.show(this.fragmentManager, newDialog.getClass().getSimpleName());
    } catch (IllegalStateException e) {
      Flux.errorFormatted(e, "DialogFragment can't be shown in HomeActivity");
    }
  }

  public interface OnBackPressedListener {
    boolean onBackPressed();
  }

  public interface OnStackSizeListener {
    void onStackSizeChanged(int size);
  }
}
