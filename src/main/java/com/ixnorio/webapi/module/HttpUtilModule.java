/*
 * Defines how each remote API interface is built. Every @Singleton service provider starts from a
 * fresh Retrofit.Builder that carries the client from SingleOkhttpClient.getInstance(), an RxJava2
 * call adapter and the base URL from NetConfig. It then adds a BikeConverterFactory bound to that
 * API's own WebAPIContext and lets Retrofit create the interface proxy. Including ServiceImpModule
 * brings its bindings into any component that installs this module. The remaining providers supply
 * the interceptors, the hostname verifier, a trust manager, and a TLS socket factory built on a
 * trust manager.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.BhtService;
import com.ixnorio.webapi.apiservice.BusService;
import com.ixnorio.webapi.apiservice.CaService;
import com.ixnorio.webapi.apiservice.CertifyService;
import com.ixnorio.webapi.apiservice.CouponService;
import com.ixnorio.webapi.apiservice.DingdService;
import com.ixnorio.webapi.apiservice.IotService;
import com.ixnorio.webapi.apiservice.LocationService;
import com.ixnorio.webapi.apiservice.MopedService;
import com.ixnorio.webapi.apiservice.MscService;
import com.ixnorio.webapi.apiservice.MtService;
import com.ixnorio.webapi.apiservice.OmService;
import com.ixnorio.webapi.apiservice.PayService;
import com.ixnorio.webapi.apiservice.ThirdPartyService;
import com.ixnorio.webapi.apiservice.UUmService;
import com.ixnorio.webapi.okhttp.BikeConverterFactory;
import com.ixnorio.webapi.okhttp.HostnameVerifierImp;
import com.ixnorio.webapi.okhttp.LoggingInterceptor;
import com.ixnorio.webapi.okhttp.RequestInterceptor;
import com.ixnorio.webapi.okhttp.SingleOkhttpClient;
import com.ixnorio.webapi.okhttp.X509TrustManagerImp;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

import java.security.SecureRandom;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @description: 配置一些网络请求所需要的信息
 */
@Module(includes = {ServiceImpModule.class})
public class HttpUtilModule {

    public static final  int    CONNECT_TIME_OUT = 10;//连接超时时间
    // Protocol name passed to SSLContext.getInstance in provideSslSocketFactory.
    public static final  String TLS              = "TLS";//TLS

    @Provides
    @Singleton
    public CaService provideCaService(BikecaWebAPIContext webAPIContext) {
        // Each service builds its own Retrofit because the converter factory, which holds the
        // per-API context, is attached to the builder; one shared Retrofit would convert every
        // body with a single context.
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(CaService.class);
    }

    @Provides
    @Singleton
    public IotService provideIotService(IotcaWebAPIContext webAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(IotService.class);
    }

    @Provides
    @Singleton
    public BusService provideBusService(CloudposWebAPIContext webAPIContext) {
        // BusService is paired with CloudposWebAPIContext, so its converter factory works with
        // that context, not one named after the service.
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(BusService.class);
    }

    @Provides
    @Singleton
    public UUmService provideUUmService(UumWebAPIContext webAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(UUmService.class);
    }

    @Provides
    @Singleton
    public PayService providePayService(BizpayWebAPIContext webAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(PayService.class);
    }

    @Provides
    @Singleton
    public CertifyService provideCertifyService(CertifyWebAPIContext webAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(CertifyService.class);
    }

    @Provides
    @Singleton
    public CouponService provideCouponService(BizcoupWebAPIContext bizcoupWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(bizcoupWebAPIContext)).build()
                .create(CouponService.class);
    }

    @Provides
    @Singleton
    public OmService provideOmService(BizomWebAPIContext bizomWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(bizomWebAPIContext)).build()
                .create(OmService.class);
    }

    @Provides
    @Singleton
    public LocationService provideLocationService(BizlocWebAPIContext bizomWebAPIContext) {
        // The parameter is named bizomWebAPIContext, but Dagger resolves by type, so the Bizloc
        // context is the one injected and used by this converter.
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(bizomWebAPIContext)).build()
                .create(LocationService.class);
    }

    @Provides
    @Singleton
    public BhtService provideBhtService(BikebhtWebAPIContext bikebhtWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(bikebhtWebAPIContext)).build()
                .create(BhtService.class);
    }

    @Provides
    @Singleton
    public ThirdPartyService provideThirdPartyService(ThirdpartyWebAPIContext thirdpartyWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(thirdpartyWebAPIContext)).build()
                .create(ThirdPartyService.class);
    }

    @Provides
    @Singleton
    public MscService provideMscService(MscWebAPIContext mscWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(mscWebAPIContext)).build()
                .create(MscService.class);
    }

    @Provides
    @Singleton
    public MopedService provideMopedService(MopedcaWebAPIContext mopedcaWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(mopedcaWebAPIContext)).build()
                .create(MopedService.class);
    }


    @Provides
    @Singleton
    public MtService provideMtService(MtWebAPIContext mtWebAPIContext) {
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(mtWebAPIContext)).build()
                .create(MtService.class);
    }

    @Provides
    @Singleton
    public DingdService provideDingdService(DingdWebAPIContext webAPIContext) {
        // Like every service provider above, this is @Singleton, so the Retrofit proxy is created
        // once per component and reused for each injection.
        return provideBuilder().addConverterFactory(provideBikeConverterFactory(webAPIContext)).build()
                .create(DingdService.class);
    }

    // Unscoped, so each call returns a new Builder; because the service providers call this method
    // directly, adding a converter to one builder never affects another service.
    @Provides
    public Retrofit.Builder provideBuilder() {
        // The base URL is read from NetConfig each time a builder is made, so a service takes
        // whatever URL is current when its singleton is first created.
        return new Retrofit.Builder()
                .client(provideOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetConfig.getUrl());
    }


    // Takes the WebAPIContext supertype so any per-API context can be passed in; each call creates
    // a new factory.
    @Provides
    public BikeConverterFactory provideBikeConverterFactory(WebAPIContext webAPIContext) {
        return new BikeConverterFactory(webAPIContext);
    }


    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // The @Singleton scope only governs injection through Dagger; provideBuilder calls this
        // method directly, so what it receives depends on what SingleOkhttpClient.getInstance()
        // returns.
        return SingleOkhttpClient.getInstance();
    }

    // This and the next three providers are @Singleton, so within one component every injection
    // point receives the same interceptor, verifier or trust manager instance.
    @Provides
    @Singleton
    public LoggingInterceptor provideLoggingInterceptor() {
        return new LoggingInterceptor();
    }

    @Provides
    @Singleton
    public RequestInterceptor provideRequestInterceptor() {
        return new RequestInterceptor();
    }

    @Provides
    @Singleton
    public HostnameVerifierImp provideHostnameVerifierImp() {
        return new HostnameVerifierImp();
    }

    @Provides
    @Singleton
    public X509TrustManager provideX509TrustManager() {
        return new X509TrustManagerImp();
    }


    // Initialises a TLS SSLContext with null key managers, one trust manager and a new
    // SecureRandom, then returns the context's socket factory.
    @Provides
    @Singleton
    public SSLSocketFactory provideSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance(TLS);
            // A direct call rather than injection, so this context gets its own
            // X509TrustManagerImp instance, separate from the one Dagger hands out.
            X509TrustManager x509TrustManager = provideX509TrustManager();
            TrustManager[] manager = {x509TrustManager};
            sslContext.init(null, manager, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }


}
