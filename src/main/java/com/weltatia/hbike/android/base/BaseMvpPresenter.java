/*
 * Presenter base that holds its view only through a weak reference, so the view can still be
 * collected, and drops that reference on detach; start does nothing by default.
 */
package com.weltatia.hbike.android.base;

import java.lang.ref.WeakReference;

public abstract class BaseMvpPresenter<V extends IBaseView> implements IBasePresenter<V> {

    private WeakReference<V> mRefView;


    /**
     * Call only after attach and before detach, or this throws; check isViewAttached first, since
     * a collected view also yields null.
     */
    protected V getView() {
        return mRefView.get();
    }

    protected boolean isViewAttached() {
        return mRefView != null && mRefView.get() != null;
    }

    @Override
    public void attach(V view) {
        mRefView = new WeakReference<V>(view);
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        if (mRefView != null) {
            mRefView.clear();
            mRefView = null;
        }
    }
}
