/*
 * Static setters that write RideFragment's two package-private deep-link fields, the interactor
 * and the launcher, onto a given instance.
 */
package fr.melvania.presentation.home.ride.view;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher;

public final class RideFragment_MembersInjector {
    /**
     * Each setter only assigns; the fragment reads both fields in onCreateView.
     */
    public static void setDeepLinkInteractor(RideFragment instance, DeepLinkInteractor deepLinkInteractor) {
        instance.deepLinkInteractor = deepLinkInteractor;
    }

    public static void setDeepLinkLauncher(RideFragment instance, InAppDeepLinkLauncher deepLinkLauncher) {
        instance.deepLinkLauncher = deepLinkLauncher;
    }
}
