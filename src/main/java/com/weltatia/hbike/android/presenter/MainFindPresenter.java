/*
 * Ties the find screen's contract view type to the base MVP presenter and implements the presenter
 * contract; beyond a class logger it declares no members or requests.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.MainFindContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainFindPresenter extends BaseMvpPresenter<MainFindContract.IView> implements MainFindContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(MainFindPresenter.class);
}
