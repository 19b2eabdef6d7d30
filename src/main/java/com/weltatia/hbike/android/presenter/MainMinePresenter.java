package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.GetIsStaffBean;
import com.weltatia.hbike.android.contract.MainMineContract;
import com.weltatia.hbike.android.http.api.GetIsStaffApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presenter for the mine view.
 */
public class MainMinePresenter extends BaseMvpPresenter<MainMineContract.IView> implements MainMineContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(MainMinePresenter.class);

    /**
     * genKey is sent with the request and handed back to the view with the result, which lets the
     * caller match a reply to its request. Nothing reaches the view unless code is 0 and data is
     * non-null.
     */
    @Override
    public void getIsStaff(String phone, final int genKey) {
        GetIsStaffApi staffApi = new GetIsStaffApi(new BaseHttpResultListener<GetIsStaffBean>() {
            @Override
            public void onSuccess(GetIsStaffBean result) {
                if (result != null && result.getCode() == 0) {
                    if (result.getData() != null) {
                        if (isViewAttached()) {
                            getView().getIsStaffSuccess(genKey, result.getData());
                        }

                    }
                }
            }
        });
        staffApi.setPhone(phone);
        staffApi.setGenKey(genKey);
        HttpManager.getInstance().doHttpDeal(staffApi);
    }
}
