// A stand-in for Instabug's prompt options, with the value the app sets.
package com.instabug.bug;

public enum PromptOption {
    BUG
}
