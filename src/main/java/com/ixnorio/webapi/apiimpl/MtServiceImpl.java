/*
 * Fetches the city list and the system information from the bikemt endpoints. Each method creates
 * its body from the shared MtWebAPIContext by path, sets only the app ID from NetConfig, and
 * returns the MtService proxy's Observable. The default instance is a lazily built singleton whose
 * context holds the AES key.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.MtService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.mt.v1.postCityListInfo;
import com.meldaza.webapi.mt.v1.postSysInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

public class MtServiceImpl {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MtServiceImpl sMtService;
    MtWebAPIContext mMtWebAPIContext;
    MtService       mMtService;

    /**
     * The key is set on the context before HttpFactory builds the proxy from it.
     */
    private MtServiceImpl() {
        mMtWebAPIContext = new MtWebAPIContext();
        mMtWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mMtService = HttpFactory.getApiService(mMtWebAPIContext, NetConfig.getUrl(), MtService
                .class);
    }

    /**
     * Accepts an injected context and service. No key is set on this path.
     */
    public MtServiceImpl(MtWebAPIContext mMtWebAPIContext, MtService mMtService) {
        new MtWebAPIContext();
        this.mMtWebAPIContext = mMtWebAPIContext;
        this.mMtService = mMtService;
    }


    /**
     * The inner null check, made while holding the lock on MtService.class, makes sure only one
     * instance is created.
     */
    public static MtServiceImpl getInstance() {
        if (sMtService == null) {
            synchronized (MtService.class) {
                if (sMtService == null) {
                    sMtService = new MtServiceImpl();
                }
            }
        }
        return sMtService;
    }


    public Observable<retCityListInfo> getCityList() {
        // The body type is named postCityListInfo and the local variable has the same name, so
        // from this line on that name refers to the variable, not the type.
        postCityListInfo postCityListInfo = (postCityListInfo) mMtWebAPIContext.createRequestBody
                ("/bikemt/business/citylistinfo");
        postCityListInfo.setAppid(NetConfig.getAppId());
        return mMtService.getCityListInfo(postCityListInfo.encode());

    }


    public Observable<retSysInfo> getSysinfo() {
        // Uses the manager/sysinfo path rather than a business path, but is built the same way and
        // sends only the app ID.
        postSysInfo postSysInfo = (postSysInfo) mMtWebAPIContext.createRequestBody
                ("/bikemt/manager/sysinfo");
        postSysInfo.setAppid(NetConfig.getAppId());
        return mMtService.getSysinfo(postSysInfo.encode());
    }

}
