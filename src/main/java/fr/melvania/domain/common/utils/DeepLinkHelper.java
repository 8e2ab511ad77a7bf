/*
 * Static lookups on a DeepLinkData: typed parameter reads, presence checks and matching of its
 * action.
 */
package fr.melvania.domain.common.utils;

import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;
import fr.melvania.domain.core.deeplink.model.DeepLinkParameter;

public class DeepLinkHelper {

    public static <T> T getValue(DeepLinkData deepLinkData, DeepLinkParameter deepLinkParameter) {
        Object value = deepLinkData.getParameters().get(deepLinkParameter);
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result, not here; a missing key and a null value both give null.
        return value == null ? null : (T) value;
    }

    public static boolean hasValue(DeepLinkData deepLinkData, DeepLinkParameter deepLinkParameter) {
        // deepLinkData must not be null here; a key mapped to null counts as absent.
        return deepLinkData.getParameters().get(deepLinkParameter) != null;
    }

    public static boolean hasAction(DeepLinkData deepLinkData, DeepLinkAction action) {
        // Null data gives false, but action must be non-null because equals is called on it.
        return deepLinkData != null && action.equals(deepLinkData.getAction());
    }

}
