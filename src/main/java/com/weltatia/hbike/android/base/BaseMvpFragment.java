/*
 * Fragment base that builds its presenter in the constructor, attaches and starts it after
 * super.onCreate, and detaches it after super.onDestroy.
 */
package com.weltatia.hbike.android.base;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseMvpFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView {
    protected P mPresenter;// Presenter

    /**
     * createPresenter runs before subclass fields are assigned, so it cannot use them, and a null
     * result throws here.
     */
    public BaseMvpFragment() {
        mPresenter = createPresenter();// 初始化Presenter
        if (mPresenter == null) {
            throw new NullPointerException("IPresenter is null!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attach must come before start, so that a start which calls getView finds the view.
        if (mPresenter != null) {
            mPresenter.attach(this);// 关联View
            mPresenter.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * 重写创建P的方法
     *
     * @return presenter
     */
    protected abstract P createPresenter();

}
