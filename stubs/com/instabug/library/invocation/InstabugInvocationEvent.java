// A stand-in for Instabug's invocation events, with the value the app sets.
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
    SHAKE
}
