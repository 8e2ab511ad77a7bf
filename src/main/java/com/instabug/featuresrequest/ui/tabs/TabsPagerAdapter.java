/*
 * Supplies the two pages of a tabbed pager. Each page's fragment comes from the TabFragmentFactory
 * by its position, and each tab title is a fixed string.
 */
package com.instabug.featuresrequest.ui.tabs;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.instabug.featuresrequest.providers.TabFragmentFactory;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    TabFragmentFactory      provider;

    public TabsPagerAdapter(FragmentManager fm, TabFragmentFactory provider) {
        super(fm);
        this.provider = provider;
    }


    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 both pass their own index to the factory; any other position yields
        // null, but getCount keeps the pager to those two.
        switch (position) {
            case 0:
                return provider.createFragment(position);
            case 1:
                return provider.createFragment(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        switch (position)
        {
            case 0:
                return "Features";
            case 1:
                return "My features";
            default:
                // Any position outside 0 and 1 gets an empty title.
                return "";
        }

    }
}
