/*
 * Builds the message body for each supported request path of one API group, and stores the named
 * secure keys and the visit pair that callers read back through the accessors. createBody matches
 * the path exactly and picks a Post class when isPost is true or a Ret class otherwise. It calls
 * the no-argument constructor, or, when a callee name is given, the constructor that also takes
 * that callee's visitor source and the passed key map. The new body is linked back to this context
 * before it is returned, and an unknown path ends in an exception, never a null. The key map and
 * visit pair are inherited fields that the setters change in place and the getters return
 * directly, so every holder of this context shares them.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Routes are fixed in the switch inside createBody, so a new endpoint needs a new case there and a
 * Post and Ret class that both offer the no-argument and keyed constructors. Key and visit-pair
 * storage comes from the inherited fields.
 */
public class IotcaWebAPIContext extends AbstractWebAPIContext {
    /**
     * APP_ID and VERSION are constant variables, so Java copies their values into any class that
     * reads them. After either value changes, those classes must be rebuilt to see the new number.
     */
    public static final int APP_ID = 44;
    public static final int VERSION = 1;

    /**
     * The unchecked warning comes from the final cast to T. The body's real class depends only on
     * strUrl and isPost, so a caller asking for some other T gets no error inside this method. Any
     * class check happens where the caller first uses the result as that type. For example, a call
     * for "/api/iotca/business/cmdLock" always yields a PostCmdLock or RetCmdLock, whatever T the
     * caller wrote.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isPost, final String strUrl, final String calleeName, final VisitPair visitPair, final Map<String, SecureKey> calleeSecureKeys) {
        // Stays null only when no case below matches, because every branch assigns a newly
        // constructed object. The check after the switch relies on this to detect unknown paths.
        WebAPIBody result = null;
        // Matching uses String.equals, so it is exact and case-sensitive, with no trimming.
        // "/api/iotca/business/unlock/" and "/api/iotca/business/unlock?id=1" match nothing and
        // end in the exception below. A null strUrl throws NullPointerException from the switch
        // itself before any body is built. A duplicate case label will not compile, and the cases
        // can appear in any order because each label is a distinct constant.
        switch (strUrl) {
            // In every case, visitPair is the method parameter, which hides the inherited field of
            // the same name. The pair stored through setVisitPair is therefore not consulted here;
            // only the caller's argument is.
            case "/api/iotca/business/currencyPush":
                // True builds the Post class and false builds the Ret class, so one path string
                // serves both kinds of body and only this flag tells them apart.
                if (isPost) {
                    // A null calleeName selects the no-argument constructor, which receives
                    // neither a visitor source nor keys. Any non-null name, even an empty one,
                    // takes the keyed branch.
                    if (calleeName == null) {
                        result = new PostCurrencyPush();
                    } else {
                        // getVisitorSource is evaluated before the constructor runs. With a
                        // non-null calleeName, a null visitPair argument throws
                        // NullPointerException before any body exists. The map passed is the
                        // calleeSecureKeys argument, not the keys this context holds.
                        result = new PostCurrencyPush(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetCurrencyPush();
                    } else {
                        // The Ret branch passes the same two arguments as the Post branch, so for
                        // one callee both kinds of body get the same visitor source and the same
                        // key map.
                        result = new RetCurrencyPush(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                // Each case ends with break. Without one, control would fall into the next case
                // and overwrite result, so a currencyPush call would come back as an updateCamera
                // body.
                break;
            // Like every route, updateCamera yields only its own two classes. A body of one route
            // is never returned for another path, even when the names are close.
            case "/api/iotca/business/updateCamera":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostUpdateCamera();
                    } else {
                        result = new PostUpdateCamera(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetUpdateCamera();
                    } else {
                        result = new RetUpdateCamera(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // The upgrade-related paths are separate cases with separate classes: audioUpgrade
            // here, upgradNnotify and notifyUpgrade later. The caller must send the exact segment
            // for the body it wants.
            case "/api/iotca/business/audioUpgrade":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostAudioUpgrade();
                    } else {
                        result = new PostAudioUpgrade(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetAudioUpgrade();
                    } else {
                        result = new RetAudioUpgrade(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // rideAreaJudged follows the common pattern with no extra checks on the callee name or
            // keys. Any validation of those arguments happens, if at all, inside the body
            // constructors.
            case "/api/iotca/business/rideAreaJudged":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostRideAreaJudged();
                    } else {
                        result = new PostRideAreaJudged(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetRideAreaJudged();
                    } else {
                        result = new RetRideAreaJudged(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // Several return-related routes exist: returnBikeReq, appReturnBike, faultreturnbike
            // and repayBikeLocReq. Each builds only its own classes. faultreturnbike is all
            // lowercase, so "/api/iotca/business/faultReturnBike" reaches no case.
            case "/api/iotca/business/returnBikeReq":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostReturnBikeReq();
                    } else {
                        result = new PostReturnBikeReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetReturnBikeReq();
                    } else {
                        result = new RetReturnBikeReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // As in the other cases, a keyed branch here receives the callee's visitor source even
            // when isPost is false, so both kinds of body depend on the same lookup succeeding.
            case "/api/iotca/business/supplementTrip":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostSupplementTrip();
                    } else {
                        result = new PostSupplementTrip(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetSupplementTrip();
                    } else {
                        result = new RetSupplementTrip(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/returnDispathBikeQuery":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostReturnDispathBikeQuery();
                    } else {
                        result = new PostReturnDispathBikeQuery(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetReturnDispathBikeQuery();
                    } else {
                        result = new RetReturnDispathBikeQuery(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // timeCorrect is matched on its exact mixed-case segment, so
            // "/api/iotca/business/timecorrect" fails with the not-found exception.
            case "/api/iotca/business/timeCorrect":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostTimeCorrect();
                    } else {
                        result = new PostTimeCorrect(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetTimeCorrect();
                    } else {
                        result = new RetTimeCorrect(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // The segment scanPeripheralDevices matches the class names PostScanPeripheralDevices
            // and RetScanPeripheralDevices, so searching by the path finds them here.
            case "/api/iotca/business/scanPeripheralDevices":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostScanPeripheralDevices();
                    } else {
                        result = new PostScanPeripheralDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetScanPeripheralDevices();
                    } else {
                        result = new RetScanPeripheralDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/upgradNnotify":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostUpgradNnotify();
                    } else {
                        result = new PostUpgradNnotify(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetUpgradNnotify();
                    } else {
                        result = new RetUpgradNnotify(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // Here the segment iotForwardConfig and the classes PostForwardConfig and
            // RetForwardConfig differ, so searching the code by path will not find the body
            // classes. The same holds, in wording or letter case, for findAudioConfig,
            // hirerequest, unlock, iottrip, restorerequest, querydevices, faultreturnbike and
            // supErrorRestore.
            case "/api/iotca/business/iotForwardConfig":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostForwardConfig();
                    } else {
                        result = new PostForwardConfig(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetForwardConfig();
                    } else {
                        result = new RetForwardConfig(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // notifyUpgrade and the earlier upgradNnotify are distinct labels that build different
            // classes. Swapping the segments in a caller quietly yields the other route's body
            // rather than an error.
            case "/api/iotca/business/notifyUpgrade":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostNotifyUpgrade();
                    } else {
                        result = new PostNotifyUpgrade(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetNotifyUpgrade();
                    } else {
                        result = new RetNotifyUpgrade(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // hardVerQuery follows the common pattern. Its Ret class is also what the method
            // builds when isPost is false for this path.
            case "/api/iotca/business/hardVerQuery":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostHardVerQuery();
                    } else {
                        result = new PostHardVerQuery(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetHardVerQuery();
                    } else {
                        result = new RetHardVerQuery(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/setDeviceId":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostSetDeviceId();
                    } else {
                        result = new PostSetDeviceId(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetSetDeviceId();
                    } else {
                        result = new RetSetDeviceId(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // getLockPwd is a distinct label from the lock-control routes further down (unlock,
            // confirmTheLock, openHelmetLock, lockStatusCmd, cmdLock). Each maps only to its own
            // class pair.
            case "/api/iotca/business/getLockPwd":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostGetLockPwd();
                    } else {
                        result = new PostGetLockPwd(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetGetLockPwd();
                    } else {
                        result = new RetGetLockPwd(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // getReportFault, rentBikeFault and faultreturnbike all relate to faults by name but
            // are separate cases. A body built for one path does not serve the others.
            case "/api/iotca/business/getReportFault":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostGetReportFault();
                    } else {
                        result = new PostGetReportFault(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetGetReportFault();
                    } else {
                        result = new RetGetReportFault(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/rentBikeFault":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostRentBikeFault();
                    } else {
                        result = new PostRentBikeFault(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetRentBikeFault();
                    } else {
                        result = new RetRentBikeFault(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // appReturnBike builds PostAppReturnBike or RetAppReturnBike. It does not share
            // classes with returnBikeReq, even though both segments contain ReturnBike.
            case "/api/iotca/business/appReturnBike":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostAppReturnBike();
                    } else {
                        result = new PostAppReturnBike(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetAppReturnBike();
                    } else {
                        result = new RetAppReturnBike(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // findAudioConfig builds PostAudioConfig or RetAudioConfig. It is unrelated in this
            // switch to audioUpgrade, which has its own classes.
            case "/api/iotca/business/findAudioConfig":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostAudioConfig();
                    } else {
                        result = new PostAudioConfig(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetAudioConfig();
                    } else {
                        result = new RetAudioConfig(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/repayBikeLocReq":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostRepayBikeLocReq();
                    } else {
                        result = new PostRepayBikeLocReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetRepayBikeLocReq();
                    } else {
                        result = new RetRepayBikeLocReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // sendOutMqReq is matched as written, with the capital M and R. Any other casing of
            // the segment falls through to the not-found exception.
            case "/api/iotca/business/sendOutMqReq":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostSendOutMqReq();
                    } else {
                        result = new PostSendOutMqReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetSendOutMqReq();
                    } else {
                        result = new RetSendOutMqReq(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // The heartbeat routes differ in letter case: ontPileHeartbeat here and lockHeartBeat
            // later. "/api/iotca/business/ontPileHeartBeat" matches neither and throws.
            case "/api/iotca/business/ontPileHeartbeat":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostOntPileHeartbeat();
                    } else {
                        result = new PostOntPileHeartbeat(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetOntPileHeartbeat();
                    } else {
                        result = new RetOntPileHeartbeat(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/remainingMileage":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostRemainingMileage();
                    } else {
                        result = new PostRemainingMileage(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetRemainingMileage();
                    } else {
                        result = new RetRemainingMileage(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/bhtSwitch":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostBhtSwitch();
                    } else {
                        result = new PostBhtSwitch(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetBhtSwitch();
                    } else {
                        result = new RetBhtSwitch(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // currentAmount and currencyPush begin alike but are separate labels. Matching
            // compares whole strings, so a shared prefix never selects the wrong case.
            case "/api/iotca/business/currentAmount":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostCurrentAmount();
                    } else {
                        result = new PostCurrentAmount(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetCurrentAmount();
                    } else {
                        result = new RetCurrentAmount(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // hirerequest, iottrip, restorerequest and querydevices are matched only in lowercase.
            // "/api/iotca/business/hireRequest" reaches no case.
            case "/api/iotca/business/hirerequest":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostIotHireRequest();
                    } else {
                        result = new PostIotHireRequest(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetIotHireRequest();
                    } else {
                        result = new RetIotHireRequest(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // The segment is just unlock, while the classes carry an Iot prefix (PostIotUnlock,
            // RetIotUnlock).
            case "/api/iotca/business/unlock":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostIotUnlock();
                    } else {
                        result = new PostIotUnlock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetIotUnlock();
                    } else {
                        result = new RetIotUnlock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/iottrip":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostIotTrip();
                    } else {
                        result = new PostIotTrip(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetIotTrip();
                    } else {
                        result = new RetIotTrip(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // confirmTheLock keeps the common constructor choice. Both of its classes must offer
            // the two constructor forms because either one may be called depending on calleeName.
            case "/api/iotca/business/confirmTheLock":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostConfirmTheLock();
                    } else {
                        result = new PostConfirmTheLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetConfirmTheLock();
                    } else {
                        result = new RetConfirmTheLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/restorerequest":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostIotRestoreRequest();
                    } else {
                        result = new PostIotRestoreRequest(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetIotRestoreRequest();
                    } else {
                        result = new RetIotRestoreRequest(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/openHelmetLock":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostOpenHelmetLock();
                    } else {
                        result = new PostOpenHelmetLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetOpenHelmetLock();
                    } else {
                        result = new RetOpenHelmetLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // querydevices builds PostQueryIotDevices or RetQueryIotDevices, while querySupDevices
            // further down builds its own QuerySupDevices classes. The two routes never share a
            // body type.
            case "/api/iotca/business/querydevices":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostQueryIotDevices();
                    } else {
                        result = new PostQueryIotDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetQueryIotDevices();
                    } else {
                        result = new RetQueryIotDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // lockHeartBeat uses a capital B, unlike ontPileHeartbeat. Callers must match each
            // segment exactly.
            case "/api/iotca/business/lockHeartBeat":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostLockHeartBeat();
                    } else {
                        result = new PostLockHeartBeat(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetLockHeartBeat();
                    } else {
                        result = new RetLockHeartBeat(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/faultreturnbike":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostFaultReturnBike();
                    } else {
                        result = new PostFaultReturnBike(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetFaultReturnBike();
                    } else {
                        result = new RetFaultReturnBike(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/lockStatusCmd":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostLockStatusCmd();
                    } else {
                        result = new PostLockStatusCmd(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetLockStatusCmd();
                    } else {
                        result = new RetLockStatusCmd(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // pushOntMsg and ontPileHeartbeat both contain Ont but are separate routes. Only the
            // exact full path selects this case.
            case "/api/iotca/business/pushOntMsg":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostPushOntMsg();
                    } else {
                        result = new PostPushOntMsg(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetPushOntMsg();
                    } else {
                        result = new RetPushOntMsg(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // The segment supErrorRestore maps to PostErrorRestore and RetErrorRestore, classes
            // without the sup prefix. It is also separate from restorerequest, which builds the
            // IotRestoreRequest classes.
            case "/api/iotca/business/supErrorRestore":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostErrorRestore();
                    } else {
                        result = new PostErrorRestore(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetErrorRestore();
                    } else {
                        result = new RetErrorRestore(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // cp4ConfigDown contains a digit, and it matches only in that exact form.
            case "/api/iotca/business/cp4ConfigDown":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostCp4ConfigDown();
                    } else {
                        result = new PostCp4ConfigDown(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetCp4ConfigDown();
                    } else {
                        result = new RetCp4ConfigDown(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            case "/api/iotca/business/querySupDevices":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostQuerySupDevices();
                    } else {
                        result = new PostQuerySupDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetQuerySupDevices();
                    } else {
                        result = new RetQuerySupDevices(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
            // cmdLock is the last case. Its break ends the switch, and any case added after it
            // relies on the breaks above to avoid being reached by fall-through.
            case "/api/iotca/business/cmdLock":
                if (isPost) {
                    if (calleeName == null) {
                        result = new PostCmdLock();
                    } else {
                        result = new PostCmdLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                } else {
                    if (calleeName == null) {
                        result = new RetCmdLock();
                    } else {
                        result = new RetCmdLock(visitPair.getVisitorSource(calleeName), calleeSecureKeys);
                    }
                }
                break;
        }
        // Stands in for the missing default label. An unmatched path surfaces as
        // NullPointerException whose message carries the path, for example "request path not found
        // [/api/iotca/business/foo]".
        if (result == null) {
            throw new NullPointerException(String.format("request path not found [%s]", strUrl));
        }
        // Links the body to this context after construction, so constructors run without it. Every
        // returned body, request or response and keyed or not, carries the context that built it.
        result.setContext(this);
        // Because of type erasure, no class check runs at this point. The cast only silences the
        // compiler, and any mismatch shows up at the caller.
        return (T) result;
    }

    /**
     * Keys are stored under key.getName(), so a second key with the same name replaces the first.
     * Returns this, so calls chain as ctx.setSecureKey(a).setSecureKey(b).
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey key) {
        // A null key throws NullPointerException from getName before the map is touched.
        secureKeys.put(key.getName(), key);
        return this;
    }

    /**
     * Returns the stored map object itself, not a copy. Entries the caller adds or removes change
     * the keys this context holds and what later getSecureKey calls return.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        // Looks up by the same name that setSecureKey used. An absent name gives null, so callers
        // must check the result before use.
        return secureKeys.get(name);
    }

    /**
     * Returns whatever setVisitPair last stored. createBody never reads this field, because its
     * own parameter of the same name hides it.
     */
    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // The this prefix is required because the parameter shares the field's name. Without it
        // the assignment would change only the parameter and leave the stored pair as it was.
        // Returning this lets calls chain with setSecureKey.
        this.visitPair = visitPair;
        return this;
    }

}
