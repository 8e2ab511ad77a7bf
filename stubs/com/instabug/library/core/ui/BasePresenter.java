// A stand-in for Instabug's presenter base: it holds its view weakly.
package com.instabug.library.core.ui;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseContract.View> {

    protected WeakReference<V> view;

    public BasePresenter(V view) {
        this.view = new WeakReference<>(view);
    }
}
