// A stand-in for Instabug's fragment base, with only the members the project's com.instabug code calls:
// it inflates getLayout() and hands the root view to initViews.
package com.instabug.library.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P extends BaseContract.Presenter> extends Fragment implements BaseContract.View<Fragment> {

    protected P presenter;
    protected View rootView;

    protected abstract int getLayout();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public Fragment getViewContext() {
        return this;
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
