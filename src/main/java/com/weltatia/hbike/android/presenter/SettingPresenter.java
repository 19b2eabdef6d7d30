/*
 * Binds the settings view to the shared MVP presenter base and adds no methods of its own, only a
 * static logger field.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.SettingContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingPresenter extends BaseMvpPresenter<SettingContract.IView> implements SettingContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(SettingPresenter.class);
}
