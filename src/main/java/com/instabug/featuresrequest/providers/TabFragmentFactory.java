package com.instabug.featuresrequest.providers;

import androidx.fragment.app.Fragment;

/**
 * Creates the fragment of each tab of the feature requests screen.
 */
public interface TabFragmentFactory {

    Fragment createFragment(int position);
}
