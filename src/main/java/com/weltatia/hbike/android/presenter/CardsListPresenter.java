/*
 * Requests the card list for a grade and card type through GetCardListApi and routes the reply to
 * the attached view as a list, a failure message or an error.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.jint.RetGetCardDetailListBean;
import com.weltatia.hbike.android.contract.CardsListContract;
import com.weltatia.hbike.android.http.api.GetCardListApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CardsListPresenter extends BaseMvpPresenter<CardsListContract.IView> implements CardsListContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(CardsListPresenter.class);




    @Override
    public void getPerCardList(Integer grade, Integer cardType) {
        GetCardListApi getCardListApi = new GetCardListApi(new BaseHttpResultListener<RetGetCardDetailListBean>() {

                    @Override
                    public void onSuccess(RetGetCardDetailListBean retGetCardDetailListBean) {
                        // Every callback first checks isViewAttached, since the reply can arrive
                        // after the view has gone; while the view is detached the result is
                        // dropped.
                        if(isViewAttached()){
                            if(retGetCardDetailListBean!=null){
                                if("0".equals(retGetCardDetailListBean.getRetcode())){
                                    // A retcode of "0" with empty data still counts as a failure
                                    // and shows the generic error_info text.
                                    if(StringUtils.isEmpty(retGetCardDetailListBean.getData())){
                                        getView().getPerCardListFailed(getView().getContext().getString(R.string.error_info));
                                    }else {
                                        getView().getPerCardListSuccess(retGetCardDetailListBean.getData());
                                    }
                                }else {
                                    // Server-side failures read as "retcode:retmsg", e.g. retcode
                                    // "1001" with retmsg "busy" gives "1001:busy".
                                    getView().getPerCardListFailed(String.format("%s:%s",retGetCardDetailListBean.getRetcode(),retGetCardDetailListBean.getRetmsg()));
                                }
                            }else {
                                // A null response body shows the "empty" string resource.
                                getView().getPerCardListFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors that reach onError carry no message to the view; only
                        // getPerCardListError is called.
                        getView().getPerCardListError();
                    }

                });
        getCardListApi.setGrade(grade);
        getCardListApi.setCardType(cardType );
        // Version is fixed at 2 for every request from this presenter.
        getCardListApi.setVersion(2);
        HttpManager.getInstance().doHttpDeal(getCardListApi);
    }
}
