/*
 * Declares two Retrofit POST endpoints under the cloudpos business path; each sends a
 * caller-encoded string body and emits the typed reply as an Observable.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BusService {
    @POST("/api/cloudpos/business/qrcoderequest")
    Observable<RetQRCodeRequest> qrcodeRequest(
            @Body String requestBody
    );

    @POST("/api/cloudpos/business/agree")
    Observable<RetAgree> agree(
            @Body String requestBody
    );
}
