// A stand-in for Instabug's bug reporting settings entry point, with only the members the app calls.
package com.instabug.bug;

import com.instabug.library.invocation.InstabugInvocationEvent;

public class BugReporting {

    private static InstabugInvocationEvent[] invocationEvents = {};
    private static int[] invocationOptions = {};
    private static PromptOption[] promptOptions = {};

    public static void setInvocationEvents(InstabugInvocationEvent... events) {
        invocationEvents = events;
    }

    public static void setInvocationOptions(int... options) {
        invocationOptions = options;
    }

    public static void setPromptOptionsEnabled(PromptOption... options) {
        promptOptions = options;
    }
}
