/*
 * Contract for views that can supply an Android context; activities already satisfy it through
 * ContextWrapper.
 */
package fr.melvania.presentation.common.view;

import android.content.Context;

public interface BaseView {

    Context getBaseContext();
}
