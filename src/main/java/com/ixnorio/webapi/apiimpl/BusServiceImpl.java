/*
 * Sends requests to two cloud POS endpoints using the same pattern as the other wrappers: the
 * shared CloudposWebAPIContext creates a body for a fixed path, the method fills it, and the
 * encoded body goes to the matching BusService call, whose Observable is returned. getInstance
 * builds the shared instance lazily; its context is keyed from AESSecureKeyObtain and it is bound
 * to NetConfig's URL when it is created. The public constructor takes both collaborators directly.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.BusService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.PostAgree;
import com.meldaza.webapi.cloudpos.v1.PostQRCodeRequest;
import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import io.reactivex.Observable;

public class BusServiceImpl {

    private static volatile BusServiceImpl sBusService;
    CloudposWebAPIContext mCloudposWebAPIContext;
    BusService mBusService;

    private BusServiceImpl(){
        mCloudposWebAPIContext = new CloudposWebAPIContext();
        mCloudposWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mBusService
                = HttpFactory.getApiService(mCloudposWebAPIContext, NetConfig.getUrl(), BusService.class);
    }

    public BusServiceImpl(BusService busService,CloudposWebAPIContext cloudposWebAPIContext){
        new CloudposWebAPIContext();
        this.mBusService = busService;
        this.mCloudposWebAPIContext = cloudposWebAPIContext;
    }

    public static BusServiceImpl getInstance(){
        if (sBusService==null){
            synchronized (BusService.class){
                if (sBusService==null){
                    sBusService = new BusServiceImpl();
                }
            }
        }
        return sBusService;
    }


    /**
     * Reads the app id from NetConfig, so a null app id throws here synchronously, before any
     * request is made; the token, service id and QR code type are passed through unchecked.
     */
    public Observable<RetQRCodeRequest> qrCodeRequest(String qrCodeType,String accessToken,String serviceId){
        PostQRCodeRequest postQRCodeRequest = (PostQRCodeRequest) mCloudposWebAPIContext.createRequestBody("/api/cloudpos/business/qrcoderequest");
        postQRCodeRequest.setAccessToken(accessToken);
        postQRCodeRequest.setServiceId(serviceId);
        postQRCodeRequest.setAppId(NetConfig.getAppId());
        postQRCodeRequest.setQRCodeType(qrCodeType);
        return mBusService.qrcodeRequest(postQRCodeRequest.encode());
    }

    /**
     * Sends no app id and no service id, only the token and the agree flag.
     */
    public Observable<RetAgree> agreeBusProtocol(String agree,String accessToken){
        PostAgree postAgree = (PostAgree) mCloudposWebAPIContext.createRequestBody("/api/cloudpos/business/agree");
        postAgree.setAccessToken(accessToken);
        //1代表同意0代表拒绝使用信用额度公交
        postAgree.setAgree(agree);
        return mBusService.agree(postAgree.encode());
    }


}
