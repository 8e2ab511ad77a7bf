/*
 * Provides an initialization entry point that does nothing with the given Context.
 */
package fr.melvania.presentation;

import android.content.Context;

public class StethoUtils {

    public static void initialize(Context context) {
        // No-op.
    }

}
