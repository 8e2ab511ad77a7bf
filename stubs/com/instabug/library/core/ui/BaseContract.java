// A stand-in for Instabug's MVP contract, with only the members the project's com.instabug code calls.
package com.instabug.library.core.ui;

public interface BaseContract {

    interface View<V> {
        V getViewContext();

        void finishActivity();
    }

    interface Presenter {
    }
}
