// A stand-in for Instabug's theme attribute helper, with only the members the project's com.instabug code
// calls: the colour a theme attribute holds, or 0 when the theme lacks it.
package com.instabug.library.util;

import android.content.Context;
import android.util.TypedValue;

public class AttrResolver {

    public static int resolveAttributeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    public static int getColor(Context context, int attr) {
        return resolveAttributeColor(context, attr);
    }
}
