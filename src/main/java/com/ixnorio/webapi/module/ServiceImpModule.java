/*
 * Declares how the dependency graph builds the encryption key and the per-service web API context
 * objects. provideSecureKey wraps the exchange key from ExchangeKeyManager in an AESSecureKey, and
 * every context provider except the Msc one creates its context and attaches a key before
 * returning it. All bindings are marked @Singleton, so a component with that scope keeps one of
 * each. The two static providers can be used without a module instance, while the rest need one.
 */
package com.ixnorio.webapi.module;

import com.ixnorio.webapi.utils.ExchangeKeyManager;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ServiceImpModule
{
  @Provides
  @Singleton
  public static SecureKey provideSecureKey()
  {
    // Reads the exchange key at call time, and each call builds a new AESSecureKey around it.
    return new AESSecureKey(ExchangeKeyManager.getExChangeKey());
  }
  
  /**
   * Static, like provideUumWebAPIContext, so its factory needs no module instance and hands out
   * one shared INSTANCE.
   */
  @Provides
  @Singleton
  public static BikecaWebAPIContext provideBikecaWebAPIContext()
  {
    BikecaWebAPIContext context = new BikecaWebAPIContext();
    // Calling provideSecureKey directly, not through injection, means each context receives its
    // own AESSecureKey object rather than the one the component keeps for the SecureKey binding.
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public static UumWebAPIContext provideUumWebAPIContext()
  {
    UumWebAPIContext context = new UumWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  /**
   * From here on the providers are instance methods, so their factories must be given a
   * ServiceImpModule object.
   */
  @Provides
  @Singleton
  public BizpayWebAPIContext provideBizpayWebAPIContext()
  {
    BizpayWebAPIContext context = new BizpayWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public CertifyWebAPIContext provideCertifyWebAPIContext()
  {
    CertifyWebAPIContext context = new CertifyWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public BizcoupWebAPIContext provideBizCoupWebAPIContext()
  {
    BizcoupWebAPIContext context = new BizcoupWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public BizomWebAPIContext provideBizomWebAPIContext()
  {
    BizomWebAPIContext context = new BizomWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public BizlocWebAPIContext provideBizlocWebAPIContext()
  {
    BizlocWebAPIContext context = new BizlocWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public BikebhtWebAPIContext provideBikebhtWebAPIContext()
  {
    BikebhtWebAPIContext context = new BikebhtWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public MopedcaWebAPIContext provideMopedcaWebAPIContext()
  {
    MopedcaWebAPIContext context = new MopedcaWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public MtWebAPIContext provideMtWebAPIContext()
  {
    MtWebAPIContext context = new MtWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public ThirdpartyWebAPIContext provideThirdpartyWebAPIContext()
  {
    ThirdpartyWebAPIContext context = new ThirdpartyWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public MscWebAPIContext provideMscWebAPIContext()
  {
    // Unlike every other context here, this one is returned with no secure key set.
    return new MscWebAPIContext();
  }
  
  @Provides
  @Singleton
  public DingdWebAPIContext provideDingdWebAPIContext()
  {
    // The key is set before the context is returned, because the scoped component hands out this
    // exact object to every consumer.
    DingdWebAPIContext context = new DingdWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public CloudposWebAPIContext provideCloudposWebAPIContext()
  {
    CloudposWebAPIContext context = new CloudposWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
  
  @Provides
  @Singleton
  public IotcaWebAPIContext provideIotcaWebAPIContext()
  {
    IotcaWebAPIContext context = new IotcaWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
}
