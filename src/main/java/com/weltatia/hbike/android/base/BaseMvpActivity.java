/*
 * Base activity that builds its presenter in the constructor, attaches itself before
 * super.onCreate, starts the presenter after it, and detaches it after super.onDestroy; subclasses
 * supply only createPresenter.
 */
package com.weltatia.hbike.android.base;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseMvpActivity<P extends IBasePresenter> extends BaseActivity implements IBaseView {

    protected P mPresenter;// Presenter

    /**
     * createPresenter runs inside this constructor, before any subclass field initializers, so an
     * implementation must not read subclass fields; a null result fails construction.
     */
    public BaseMvpActivity() {
        mPresenter = createPresenter();// 初始化Presenter
        if (mPresenter == null) {
            throw new NullPointerException("IPresenter is null!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Attach comes before super.onCreate here, unlike the fragment, and start waits until
        // super.onCreate returns.
        if (mPresenter != null)
            mPresenter.attach(this);// 关联View
        super.onCreate(savedInstanceState);
        if (mPresenter != null) mPresenter.start();
    }

    @Override
    protected void onDestroy() {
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
