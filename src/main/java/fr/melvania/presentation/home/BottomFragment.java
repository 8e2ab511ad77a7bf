/*
 * Base fragment for bottom panels that report their height to the hosting activity. onAttach
 * requires the activity to be a SizeListener, onResume reports getContentHeight(), and subclasses
 * call notifySizeChanged for later changes.
 */
package fr.melvania.presentation.home;

import android.app.Activity;

import butterknife.BindDimen;

import fr.melvania.R;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.base.view.BaseFragment;

public abstract class BottomFragment<P extends Presenter> extends BaseFragment<P> {

    /**
     * Holds the attached activity; null before onAttach and after onDetach.
     */
    private SizeListener sizeListener;

    @BindDimen(R.dimen.bottom_height)
    protected int rowHeight;
    @BindDimen(R.dimen.bottom_margin)
    protected int marginHeight;

    public interface SizeListener {
        void onSizeChanged(int height);
    }

    protected void notifySizeChanged(int offset) {
        // Skips the callback while detached instead of failing.
        if (sizeListener != null) {
            sizeListener.onSizeChanged(offset);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Attaching to an activity that is not a SizeListener fails at once with a
        // RuntimeException.
        if (activity instanceof SizeListener) {
            sizeListener = (SizeListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement SizeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sizeListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No null check here. It relies on onAttach having set the listener, which holds between
        // attach and detach.
        sizeListener.onSizeChanged(getContentHeight());
    }

    public abstract int getContentHeight();

}
