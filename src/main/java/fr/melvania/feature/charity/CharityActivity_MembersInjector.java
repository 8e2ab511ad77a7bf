/*
 * Stores a supplied CharityComponent.Builder into the activity's charityBuilder field, replacing
 * any value already there.
 */
package fr.melvania.feature.charity;

import fr.melvania.feature.charity.home.CharityComponent;

public final class CharityActivity_MembersInjector {
    public static void injectCharityComponentBuilder(CharityActivity charityActivity, CharityComponent.Builder builder) {
        charityActivity.charityBuilder = builder;
    }
}
