// A stand-in for Instabug's colour themes, with the values the code names.
package com.instabug.library;

public enum InstabugColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
