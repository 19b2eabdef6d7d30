/*
 * Drives card purchase payment. getOrderId asks the server, through BuyCardApi, to create an order
 * for a card and amount using the session held in GlobalVar, and payBusinessMoney asks
 * PayServiceImpl for charge data for an order. Each reply is checked for retcode "0" and a
 * non-empty payload before the view's success callback runs; otherwise the view gets a failure
 * text or an error call.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.PayServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.CardsPayContract;
import com.weltatia.hbike.android.http.api.BuyCardApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CardsPayPresenter extends BaseMvpPresenter<CardsPayContract.IView> implements CardsPayContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(CardsPayPresenter.class);

    @Override
    public void getOrderId(String cardId, String money) {
        // Only onSuccess is overridden, so errors reach the listener's default onError, which does
        // nothing, and no view callback follows.
        BuyCardApi buyCardApi = new BuyCardApi(new BaseHttpResultListener<RetUserBuyCard>() {
            @Override
            public void onSuccess(RetUserBuyCard o) {
                if(isViewAttached()){
                    if(o!=null){
                        // Both retcode "0" and a non-empty order id are required; a "0" retcode
                        // with no order id is reported as "0:" followed by retmsg.
                        if("0".equals(o.getRetcode())&&!StringUtils.isEmpty(o.getOrderId())){
                            getView().getOrderIdSuccess(o.getOrderId());
                        }else{
                            getView().getOrderIdFailed(String.format("%s:%s",o.getRetcode(),o.getRetmsg()));
                        }
                    }else{
                        getView().getOrderIdFailed(getView().getContext().getString(R.string.empty));
                    }
                }
            }
        });
        // Token and user id are read from GlobalVar at call time, so they must already hold the
        // current session's values.
        buyCardApi.setAccessToken(GlobalVar.accessToken);
        buyCardApi.setUserId(GlobalVar.userId);
        buyCardApi.setCardId(cardId);
        buyCardApi.setMoney(money);
        HttpManager.getInstance().doHttpDeal(buyCardApi);
    }

    @Override
    public void payBusinessMoney(String channel,String orderId,String accessToken){
        // subscribeOn(io) runs the request off the main thread whatever its place in the chain,
        // and observeOn(mainThread) delivers the callbacks on the thread where the view may be
        // touched.
        PayServiceImpl.getInstance().payBusinessMoney(channel,orderId,accessToken,"", "HAINING")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetCharge>() {
                    // The Disposable is not kept; the isViewAttached checks below are what stop
                    // late results from reaching a detached view.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetCharge retGetCharge) {
                        if(isViewAttached()){
                            if(retGetCharge!=null){
                                if("0".equals(retGetCharge.getRetcode())){
                                        // As with the order, retcode "0" alone is not enough:
                                        // empty charge data yields the generic error_info text.
                                        if (StringUtils.isEmpty(retGetCharge.getChargeData())) {
                                            getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.error_info));
                                        } else {
                                            getView().payBusinessMoneySuccess(retGetCharge.getChargeData());
                                        }
                                }else {
                                    getView().payBusinessMoneyFailed(String.format("%s:%s", retGetCharge.getRetcode(), retGetCharge.getRetmsg()));
                                }
                            }else{
                                getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            getView().payBusinessMoneyError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
