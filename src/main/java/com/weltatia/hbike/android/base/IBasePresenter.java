package com.weltatia.hbike.android.base;

/**
 * Call order: attach, then start, then detach when the view is destroyed.
 */
public interface IBasePresenter<V extends IBaseView> {

	/**
	 * 和V绑定
	 * @param v
	 */
    void attach(V v);

    /**
     * 开始view加载
     */
    void start();

    /**
     * 从V绑定中解除
     */
    void detach();

}
