/*
 * Builds the request and reply body objects of the msc application (app id 51, version 1) from a
 * mapping path. createBody first picks the pair of classes for the path. isPost then chooses
 * between the Post and Ret class, and appguid chooses between an empty instance and one parsed
 * from the visit pair's VisitSource with the given keys. Every body it returns has had
 * setContext(this) called, and the no-argument encode of a body such as PostBuildDevice relies on
 * that to reach this context's visit pair and keys. The remaining methods store keys by name and
 * the visit pair, and the setters return this for chaining.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class MscWebAPIContext extends AbstractWebAPIContext {

	/**
	 * Matches the path by exact, case-sensitive string equality against 18 paths, each with a Post
	 * and a Ret class. For example, ("/api/msc/business/buildDevice", false, null) gives an empty
	 * RetBuildDevice, while the same call with an appguid gives a RetBuildDevice parsed from
	 * visitPair.getVisitorSource(appguid). The caller must ask for the T that matches the path;
	 * otherwise the unchecked cast fails with ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isPost, String mapping, String appguid, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
		// Stays null when no case matches; the check after the switch turns that into an
		// exception.
		WebAPIBody body = null;
		// A switch on a String throws NullPointerException when mapping is null, before any case
		// is tried.
		switch (mapping) {
		case "/api/msc/business/buildDevice":
			// true selects the request class (Post...) and false selects the reply class (Ret...);
			// every case below repeats this pattern.
			if (isPost) {
		        // A null appguid means there is nothing to parse, so the default constructor gives
		        // an empty body to fill with setters; visitPair is not read on this branch and may
		        // be null.
		        if (appguid == null) {
		            body = new PostBuildDevice();
		        } else {
		            // With an appguid set, visitPair must not be null. The source it returns goes
		            // to the parse constructor together with the key map, which that constructor
		            // reads from (PostBuildDevice looks up authorizeKey in it).
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostBuildDevice(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetBuildDevice();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetBuildDevice(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/devLifecycle":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostDevlifecycle();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostDevlifecycle(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetDevlifecycle();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetDevlifecycle(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/queryMscStation":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostQueryMscStation();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostQueryMscStation(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetQueryMscStation();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetQueryMscStation(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/notifyChargeStatus":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostNotifyChargeStatus();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostNotifyChargeStatus(visitorSource, secureKeys);
		        }
		    } else {
		    	if (appguid == null) {
		            body = new RetNotifyChargeStatus();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetNotifyChargeStatus(visitorSource, secureKeys);
		        }
		    }
			break;
		case "/api/msc/business/requestRent":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostRequestRent();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostRequestRent(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetRequestRent();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetRequestRent(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/stationLifecycle":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostStationLifecycle();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostStationLifecycle(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetStationLifecycle();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetStationLifecycle(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/startReport":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostStartReport();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostStartReport(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetStartReport();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetStartReport(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/getMscBizInfo":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostMscBizInfo();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostMscBizInfo(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetMscBizInfo();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetMscBizInfo(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/controlDevice":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostControlDevice();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostControlDevice(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetControlDevice();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetControlDevice(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/requestCharge":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostRequestCharge();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostRequestCharge(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetRequestCharge();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetRequestCharge(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/checkMscOrder":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostCheckMscOrder();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostCheckMscOrder(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetCheckMscOrder();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetCheckMscOrder(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/stationDetailed":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostStationDetailed();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostStationDetailed(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetStationDetailed();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetStationDetailed(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/getMscPriceConfig":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostMscPriceConfig();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostMscPriceConfig(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetMscPriceConfig();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetMscPriceConfig(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/getChargeRecord":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostGetChargeRecord();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostGetChargeRecord(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetGetChargeRecord();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetGetChargeRecord(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/stopReport":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostStopReport();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostStopReport(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetStopReport();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetStopReport(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/deviceHeartbeat":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostDeviceHeartbeat();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostDeviceHeartbeat(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetDeviceHeartbeat();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetDeviceHeartbeat(visitorSource, secureKeys);
		        }
		    }
		    break;
		case "/api/msc/business/queryMscDevices":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostQueryMscDevices();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostQueryMscDevices(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetQueryMscDevices();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetQueryMscDevices(visitorSource, secureKeys);
		        }
		    }
		    break;
		// A new endpoint needs its own case here naming both its Post and Ret classes; otherwise
		// createBody rejects its path.
		case "/api/msc/business/useWalletPay":
			if (isPost) {
		        if (appguid == null) {
		            body = new PostUseWalletPay();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new PostUseWalletPay(visitorSource, secureKeys);
		        }
		    } else {
		        if (appguid == null) {
		            body = new RetUseWalletPay();
		        } else {
		            VisitSource visitorSource = visitPair.getVisitorSource(appguid);
		            body = new RetUseWalletPay(visitorSource, secureKeys);
		        }
		    }
		    break;
		}
		// Binding the context here is what lets a body's no-argument encode and its
		// createResponseBody reach this object.
		if (body != null) {
			body.setContext(this);
		} else {
			// An unknown path is reported as NullPointerException with the path in the message,
			// e.g. "request path not found [/api/msc/business/foo]", so callers must catch that
			// type to tell it apart.
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}
		return (T) body;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		// Keys are stored under getName(), so a second key with the same name replaces the first;
		// a null secureKey throws NullPointerException when getName is called.
		this.secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the stored map itself, not a copy, so changes made through it are seen by this
		// context and by bound bodies that encode with its keys.
		return this.secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		// Map.get returns null for a name that is not present.
		return this.secureKeys.get(name);
	}

	@Override
	public VisitPair getVisitPair() {
		// Bound bodies' no-argument encode takes its VisitObject from the pair returned here.
		return visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Bound bodies read the pair through the context at encode time, so replacing it here
		// affects every body already bound to this context.
		this.visitPair = visitPair;
		return this;
	}

	/**
	 * 应用号
	 */
	public static final int APP_ID = 51;

	/**
	 * 版本号
	 */
	public static final int VERSION = 1;

}
