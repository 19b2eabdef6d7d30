/*
 * Dagger module that builds each business API implementation from an apiservice interface and its
 * matching WebAPIContext. Every provider is static and marked @Singleton, so a Singleton-scoped
 * component builds each implementation once and reuses it. The constructors differ in argument
 * order: BhtServiceImpl, BusServiceImpl, CaServiceImpl and UUmServiceImpl take the service first,
 * and the rest take the context first. Check the constructor before editing a provider, since the
 * parameter order of the provider method does not tell you which one applies.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.apiimpl.BhtServiceImpl;
import com.ixnorio.webapi.apiimpl.BusServiceImpl;
import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.CertifyServiceImpl;
import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.ixnorio.webapi.apiimpl.DingdServiceImpl;
import com.ixnorio.webapi.apiimpl.IotServiceImpl;
import com.ixnorio.webapi.apiimpl.LocationServiceImpl;
import com.ixnorio.webapi.apiimpl.MopedServiceImpl;
import com.ixnorio.webapi.apiimpl.MscServiceImpl;
import com.ixnorio.webapi.apiimpl.MtServiceImpl;
import com.ixnorio.webapi.apiimpl.OmServiceImpl;
import com.ixnorio.webapi.apiimpl.PayServiceImpl;
import com.ixnorio.webapi.apiimpl.ThirdPartyServiceImpl;
import com.ixnorio.webapi.apiimpl.UUmServiceImpl;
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

import javax.inject.Singleton;

@Module
public class ApiImplModule {

    /**
     * Pairs BhtService with BikebhtWebAPIContext, passing the service first.
     */
    @Singleton
    @Provides
    public static BhtServiceImpl provideBhtServiceImpl(BhtService bhtService, BikebhtWebAPIContext bhtWebAPIContext) {
        return new BhtServiceImpl(bhtService, bhtWebAPIContext);
    }

    /**
     * BusServiceImpl is paired with CloudposWebAPIContext, not a context named after bus, and the
     * service goes first.
     */
    @Singleton
    @Provides
    public static BusServiceImpl provideBusServiceImpl(BusService busService, CloudposWebAPIContext cloudposWebAPIContext) {
        return new BusServiceImpl(busService, cloudposWebAPIContext);
    }

    /**
     * Pairs CaService with BikecaWebAPIContext, passing the service first.
     */
    @Singleton
    @Provides
    public static CaServiceImpl provideCaServiceImpl(CaService caService, BikecaWebAPIContext caWebAPIContext) {
        return new CaServiceImpl(caService, caWebAPIContext);
    }

    /**
     * The constructor takes the context before the service, the reverse of this method's
     * parameters.
     */
    @Singleton
    @Provides
    public static CertifyServiceImpl provideCertifyServiceImpl(CertifyService certifyService, CertifyWebAPIContext certifyWebAPIContext) {
        return new CertifyServiceImpl(certifyWebAPIContext, certifyService);
    }

    /**
     * The method name says Certify, yet it builds CouponServiceImpl from BizcoupWebAPIContext, and
     * the matching factory class carries the same name. The context goes first.
     */
    @Singleton
    @Provides
    public static CouponServiceImpl provideCertifyCouponServiceImpl(CouponService couponService, BizcoupWebAPIContext bizcoupWebAPIContext) {
        return new CouponServiceImpl(bizcoupWebAPIContext, couponService);
    }

    /**
     * Pairs DingdService with DingdWebAPIContext, passing the context first.
     */
    @Singleton
    @Provides
    public static DingdServiceImpl provideDingdServiceImpl(DingdService dingdService, DingdWebAPIContext dingdWebAPIContext) {
        return new DingdServiceImpl(dingdWebAPIContext, dingdService);
    }

    /**
     * Pairs IotService with IotcaWebAPIContext, passing the context first.
     */
    @Singleton
    @Provides
    public static IotServiceImpl provideIotServiceImpl(IotService iotService, IotcaWebAPIContext iotcaWebAPIContext) {
        return new IotServiceImpl(iotcaWebAPIContext, iotService);
    }

    /**
     * Pairs LocationService with BizlocWebAPIContext, passing the context first.
     */
    @Singleton
    @Provides
    public static LocationServiceImpl provideLocationServiceImpl(LocationService locationService, BizlocWebAPIContext bizlocWebAPIContext) {
        return new LocationServiceImpl(bizlocWebAPIContext, locationService);
    }

    /**
     * Here the parameters already list the context first, matching the constructor.
     */
    @Singleton
    @Provides
    public static MopedServiceImpl provideMopedServiceImpl(MopedcaWebAPIContext mopedcaWebAPIContext, MopedService mopedService) {
        return new MopedServiceImpl(mopedcaWebAPIContext, mopedService);
    }

    /**
     * Pairs MscService with MscWebAPIContext, with the context first in both the parameters and
     * the constructor.
     */
    @Singleton
    @Provides
    public static MscServiceImpl provideMscServiceImpl(MscWebAPIContext mscWebAPIContext, MscService mscService) {
        return new MscServiceImpl(mscWebAPIContext, mscService);
    }

    /**
     * Pairs MtService with MtWebAPIContext, with the context first.
     */
    @Singleton
    @Provides
    public static MtServiceImpl provideMtServiceImpl(MtWebAPIContext mtWebAPIContext, MtService mtService) {
        return new MtServiceImpl(mtWebAPIContext, mtService);
    }


    /**
     * OmServiceImpl uses BizomWebAPIContext, passed first.
     */
    @Singleton
    @Provides
    public static OmServiceImpl provideOmServiceImpl(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        return new OmServiceImpl(bizomWebAPIContext, omService);
    }

    /**
     * PayServiceImpl uses BizpayWebAPIContext, passed first.
     */
    @Singleton
    @Provides
    public static PayServiceImpl providePayServiceImpl(BizpayWebAPIContext bizpayWebAPIContext, PayService payService) {
        return new PayServiceImpl(bizpayWebAPIContext, payService);
    }

    /**
     * Pairs ThirdPartyService with ThirdpartyWebAPIContext, with the context first.
     */
    @Singleton
    @Provides
    public static ThirdPartyServiceImpl provideThirdPartyServiceImpl(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        return new ThirdPartyServiceImpl(thirdpartyWebAPIContext, thirdPartyService);
    }

    /**
     * The parameters list the context first, but the constructor receives the service first.
     */
    @Singleton
    @Provides
    public static UUmServiceImpl provideUUmServiceImpl(UumWebAPIContext uumWebAPIContext, UUmService uUmService) {
        return new UUmServiceImpl(uUmService, uumWebAPIContext);
    }
}
