/*
 * Turns a bikeca request path and a direction flag into a newly built request or response body
 * object, and holds the secure keys and visitor pair this context carries. createBody matches the
 * path exactly against a fixed set of string cases. It picks the Post type when post is true and
 * the Ret type otherwise, and builds it bare or, when a visitor id is given, with a visitor source
 * and a key map. Every built body is linked back to this context before it is returned, and an
 * unknown path ends in an exception rather than a null. The remaining methods read and write the
 * secureKeys map and visitPair field inherited from AbstractWebAPIContext, and each setter returns
 * this so calls can be chained.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Context for the version 1 bikeca paths; it declares no instance fields of its own and works on
 * the secureKeys and visitPair state inherited from its superclass.
 */
public class BikecaWebAPIContext extends AbstractWebAPIContext {

    /**
     * Public static constants; no method in this class reads either value, so changing them
     * affects only outside code that refers to them.
     */
    public static final int APP_ID = 37;
    public static final int VERSION = 1;

    /**
     * Builds the body object for one call. The parameters secureKeys and visitPair shadow the
     * inherited fields of the same names, so every constructor below receives the caller's
     * arguments, not this context's stored state. The caller chooses T and the final cast is
     * unchecked, so asking for a type that does not match the built class fails only with
     * ClassCastException where the caller assigns the result.
     */
    @Override
    protected <T extends WebAPIBody> T createBody(boolean post, String bindAddr, String visitorId, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
        // Starts as null so that only a path with no matching case reaches the check after the
        // switch without a body; every case branch assigns a newly constructed object, and a
        // constructor call never yields null.
        WebAPIBody body = null;
        // A switch on a String compares with equals, so matching is exact and case-sensitive: a
        // trailing slash, a query string or different letter case falls to default. A null
        // bindAddr throws NullPointerException here, before the custom message below can be built.
        switch (bindAddr) {
            // Card-detail list path. Its branch layout is the template for every case: post
            // selects Post versus Ret, and visitorId selects the no-argument or the two-argument
            // constructor.
            case "/api/bikeca/card/getCardDetailList":
                // True means the outgoing request body and false the returned response body; the
                // same flag drives the choice in every case.
                if (post) {
                    // A null visitorId skips the visitor lookup entirely, so visitPair may be null
                    // on this route without any exception.
                    if (null == visitorId) {
                        body = new PostGetCardDetailList();
                    } else {
                        // Only this kind of branch dereferences visitPair: with a non-null
                        // visitorId and a null visitPair it throws NullPointerException. The
                        // visitor source is looked up first and then passed along with the
                        // caller's key map.
                        body = new PostGetCardDetailList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetCardDetailList();
                    } else {
                        body = new RetGetCardDetailList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                // Each case ends in break; dropping one would fall through and overwrite body with
                // the next case's object.
                break;
            // Worked example: createBody(true, "/api/bikeca/business/suppl", null, vp, keys) takes
            // the no-argument branch and yields a PostSuppl, which is then given this context and
            // returned.
            case "/api/bikeca/business/suppl":
                if (post) {
                    if (null == visitorId) {
                        body = new PostSuppl();
                    } else {
                        body = new PostSuppl(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetSuppl();
                    } else {
                        body = new RetSuppl(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Change-refund path; the revokeRefund case at the end of the switch builds its own
            // separate body types, so the two paths share no classes.
            case "/api/bikeca/business/changeRefund":
                if (post) {
                    if (null == visitorId) {
                        body = new PostChangeRefund();
                    } else {
                        body = new PostChangeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetChangeRefund();
                    } else {
                        body = new RetChangeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The only path under the config prefix; matching is on the whole string, so the
            // prefix does no routing of its own.
            case "/api/bikeca/config/getCommonConfigList":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetCommonConfigList();
                    } else {
                        body = new PostGetCommonConfigList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetCommonConfigList();
                    } else {
                        body = new RetGetCommonConfigList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Trip overview path; distinct from the getTripInfo and pertrips cases further down,
            // each of which maps to its own Post and Ret pair.
            case "/api/bikeca/business/tripOverView":
                if (post) {
                    if (null == visitorId) {
                        body = new PostTripOverView();
                    } else {
                        body = new PostTripOverView(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetTripOverView();
                    } else {
                        body = new RetTripOverView(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path begins with query, but the built types are named PostUserValidCards and
            // RetUserValidCards, so searching by path text alone will not find these classes.
            case "/api/bikeca/card/queryUserValidCards":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUserValidCards();
                    } else {
                        body = new PostUserValidCards(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUserValidCards();
                    } else {
                        body = new RetUserValidCards(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // User info path; as in every case, a body built without a visitor id still receives
            // this context after the switch.
            case "/api/bikeca/business/getUserInfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetUserInfo();
                    } else {
                        body = new PostGetUserInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetUserInfo();
                    } else {
                        body = new RetGetUserInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // First of the paths under the extra prefix; intimateBind and inviteExpr below share
            // that prefix but are separate cases.
            case "/api/bikeca/extra/getInvitationInfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetInvitationInfo();
                    } else {
                        body = new PostGetInvitationInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetInvitationInfo();
                    } else {
                        body = new RetGetInvitationInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path is all lower case after business, so a caller sending hireInfo would miss
            // this case and reach the exception.
            case "/api/bikeca/business/hireinfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostHireinfo();
                    } else {
                        body = new PostHireinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetHireinfo();
                    } else {
                        body = new RetHireinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The only path two levels deep under inner; the full string, including the service
            // segment, must match.
            case "/api/bikeca/inner/service/getExtCityInfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetExtCityInfo();
                    } else {
                        body = new PostGetExtCityInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetExtCityInfo();
                    } else {
                        body = new RetGetExtCityInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Fee-calculation path; its Post and Ret types are built the same way as in every
            // other case, with no extra arguments.
            case "/api/bikeca/business/calculationFee":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCalculationFee();
                    } else {
                        body = new PostCalculationFee(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCalculationFee();
                    } else {
                        body = new RetCalculationFee(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // User unbind path; PostUserUnbind and RetUserUnbind must both offer the no-argument
            // and the two-argument constructor for this case to compile, as every pair here must.
            case "/api/bikeca/business/userUnbind":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUserUnbind();
                    } else {
                        body = new PostUserUnbind(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUserUnbind();
                    } else {
                        body = new RetUserUnbind(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Matched exactly as written, including the mixed-case Ibike segment, which the built
            // type names also carry.
            case "/api/bikeca/inner/updateIbikeUserStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUpdateIbikeUserStatus();
                    } else {
                        body = new PostUpdateIbikeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUpdateIbikeUserStatus();
                    } else {
                        body = new RetUpdateIbikeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The general-sounding request path maps to PostRequest and RetRequest; it matches
            // only this full string and is not a fallback for other business paths.
            case "/api/bikeca/business/request":
                if (post) {
                    if (null == visitorId) {
                        body = new PostRequest();
                    } else {
                        body = new PostRequest(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetRequest();
                    } else {
                        body = new RetRequest(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Card purchase path; getUserBuyCardList further down is a different case with its own
            // types.
            case "/api/bikeca/card/userBuyCard":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUserBuyCard();
                    } else {
                        body = new PostUserBuyCard(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUserBuyCard();
                    } else {
                        body = new RetUserBuyCard(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            case "/api/bikeca/business/serviceInfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostServiceinfo();
                    } else {
                        body = new PostServiceinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetServiceinfo();
                    } else {
                        body = new RetServiceinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Relet record insertion; deleteReletRecord and reletPriceList further down are
            // separate cases with their own types.
            case "/api/bikeca/business/insertReletRecord":
                if (post) {
                    if (null == visitorId) {
                        body = new PostInsertReletRecord();
                    } else {
                        body = new PostInsertReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetInsertReletRecord();
                    } else {
                        body = new RetInsertReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The request type here is PostQueryCardAndDaysRemainingd while the response type is
            // RetQueryCardAndDaysRemaining, so the two names must be searched for separately.
            case "/api/bikeca/card/queryCardAndDaysRemaining":
                if (post) {
                    if (null == visitorId) {
                        body = new PostQueryCardAndDaysRemainingd();
                    } else {
                        body = new PostQueryCardAndDaysRemainingd(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetQueryCardAndDaysRemaining();
                    } else {
                        body = new RetQueryCardAndDaysRemaining(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Path is all lower case; disabletrade later in the switch is the matching opposite
            // and maps to PostDisableTrade and RetDisableTrade.
            case "/api/bikeca/business/enabletrade":
                if (post) {
                    if (null == visitorId) {
                        body = new PostEnableTrade();
                    } else {
                        body = new PostEnableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetEnableTrade();
                    } else {
                        body = new RetEnableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Push reminder path; built like the others, with the caller's key map reference
            // handed straight to the constructor.
            case "/api/bikeca/business/pushReminder":
                if (post) {
                    if (null == visitorId) {
                        body = new PostPushReminder();
                    } else {
                        body = new PostPushReminder(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetPushReminder();
                    } else {
                        body = new RetPushReminder(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Coupon user path; the object built here is returned cast to whatever T the caller
            // asked for.
            case "/api/bikeca/business/getCouponUser":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetCouponUser();
                    } else {
                        body = new PostGetCouponUser(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetCouponUser();
                    } else {
                        body = new RetGetCouponUser(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // All lower case in the path, mixed case in PostQueryDevices and RetQueryDevices; a
            // caller sending queryDevices would not match.
            case "/api/bikeca/business/querydevices":
                if (post) {
                    if (null == visitorId) {
                        body = new PostQueryDevices();
                    } else {
                        body = new PostQueryDevices(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetQueryDevices();
                    } else {
                        body = new RetQueryDevices(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path queryhiretrip builds PostHireTrip and RetHireTrip, so the type names drop
            // the query prefix.
            case "/api/bikeca/business/queryhiretrip":
                if (post) {
                    if (null == visitorId) {
                        body = new PostHireTrip();
                    } else {
                        body = new PostHireTrip(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetHireTrip();
                    } else {
                        body = new RetHireTrip(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Overnight path, matched with its capital N exactly as written.
            case "/api/bikeca/business/overNight":
                if (post) {
                    if (null == visitorId) {
                        body = new PostOverNight();
                    } else {
                        body = new PostOverNight(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetOverNight();
                    } else {
                        body = new RetOverNight(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Bought-card list path; not the same as the userBuyCard case above, which builds
            // different types.
            case "/api/bikeca/card/getUserBuyCardList":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetUserBuyCardList();
                    } else {
                        body = new PostGetUserBuyCardList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetUserBuyCardList();
                    } else {
                        body = new RetGetUserBuyCardList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Close in text to queryCardAndDaysRemaining above but a separate case; again the
            // request type name ends in an extra d that its response type,
            // RetQueryCardDaysRemaining, lacks.
            case "/api/bikeca/card/queryCardDaysRemaining":
                if (post) {
                    if (null == visitorId) {
                        body = new PostQueryCardDaysRemainingd();
                    } else {
                        body = new PostQueryCardDaysRemainingd(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetQueryCardDaysRemaining();
                    } else {
                        body = new RetQueryCardDaysRemaining(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path begins with get, yet the types are named PostHealthCode and RetHealthCode.
            case "/api/bikeca/business/getHealthCode":
                if (post) {
                    if (null == visitorId) {
                        body = new PostHealthCode();
                    } else {
                        body = new PostHealthCode(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetHealthCode();
                    } else {
                        body = new RetHealthCode(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // First of three order-status paths; checkCloudPosOrderStatus and checkBuyOrderStatus
            // below each build their own types.
            case "/api/bikeca/business/checkOrderStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCheckOrderStatus();
                    } else {
                        body = new PostCheckOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCheckOrderStatus();
                    } else {
                        body = new RetCheckOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Agreement path; openBizAgree near the end of the switch is a separate case with
            // separate types.
            case "/api/bikeca/business/getBizAgree":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetBizAgree();
                    } else {
                        body = new PostGetBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetBizAgree();
                    } else {
                        body = new RetGetBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path returnfaulthandle builds PostFaultHandle and RetFaultHandle, so the return
            // segment does not appear in the type names.
            case "/api/bikeca/business/returnfaulthandle":
                if (post) {
                    if (null == visitorId) {
                        body = new PostFaultHandle();
                    } else {
                        body = new PostFaultHandle(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetFaultHandle();
                    } else {
                        body = new RetFaultHandle(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Second order-status path; since the full string must match, it never collides with
            // checkOrderStatus despite the shared ending.
            case "/api/bikeca/business/checkCloudPosOrderStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCheckCloudPosOrderStatus();
                    } else {
                        body = new PostCheckCloudPosOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCheckCloudPosOrderStatus();
                    } else {
                        body = new RetCheckCloudPosOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Progress query path; built with the same two-way choice on post and visitorId as
            // every other case.
            case "/api/bikeca/business/queryProgress":
                if (post) {
                    if (null == visitorId) {
                        body = new PostQueryProgress();
                    } else {
                        body = new PostQueryProgress(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetQueryProgress();
                    } else {
                        body = new RetQueryProgress(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // As everywhere, a variant of this string with different letter case falls to the
            // default case and then to the exception.
            case "/api/bikeca/business/realNameFreeBet":
                if (post) {
                    if (null == visitorId) {
                        body = new PostRealNameFreeBet();
                    } else {
                        body = new PostRealNameFreeBet(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetRealNameFreeBet();
                    } else {
                        body = new RetRealNameFreeBet(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Trip info path; distinct from tripOverView and from both pertrips cases.
            case "/api/bikeca/business/getTripInfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetTripInfo();
                    } else {
                        body = new PostGetTripInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetTripInfo();
                    } else {
                        body = new RetGetTripInfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Path and type names share the Cyc segment exactly as written.
            case "/api/bikeca/business/checkTodayCyc":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCheckTodayCyc();
                    } else {
                        body = new PostCheckTodayCyc(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCheckTodayCyc();
                    } else {
                        body = new RetCheckTodayCyc(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Path and types keep the ZhiMaXY segment with this exact capitalisation, and the
            // match is case-sensitive.
            case "/api/bikeca/business/openZhiMaXY":
                if (post) {
                    if (null == visitorId) {
                        body = new PostOpenZhiMaXY();
                    } else {
                        body = new PostOpenZhiMaXY(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetOpenZhiMaXY();
                    } else {
                        body = new RetOpenZhiMaXY(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The short path pertrips builds PostPerTripRecords and RetPerTripRecords.
            case "/api/bikeca/business/pertrips":
                if (post) {
                    if (null == visitorId) {
                        body = new PostPerTripRecords();
                    } else {
                        body = new PostPerTripRecords(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetPerTripRecords();
                    } else {
                        body = new RetPerTripRecords(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Separate from pertrips: the New suffix selects PostPerTripRecordsNew and
            // RetPerTripRecordsNew, and because matching is exact neither path ever yields the
            // other's types.
            case "/api/bikeca/business/pertripsNew":
                if (post) {
                    if (null == visitorId) {
                        body = new PostPerTripRecordsNew();
                    } else {
                        body = new PostPerTripRecordsNew(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetPerTripRecordsNew();
                    } else {
                        body = new RetPerTripRecordsNew(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Price list path; reletPriceList further down is its own case with its own types.
            case "/api/bikeca/business/getPriceList":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetPriceList();
                    } else {
                        body = new PostGetPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetPriceList();
                    } else {
                        body = new RetGetPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Third order-status path; when adding cases keep every label distinct, since
            // duplicate case labels in a String switch fail to compile.
            case "/api/bikeca/business/checkBuyOrderStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCheckBuyOrderStatus();
                    } else {
                        body = new PostCheckBuyOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCheckBuyOrderStatus();
                    } else {
                        body = new RetCheckBuyOrderStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Under the extra prefix, like getInvitationInfo and inviteExpr.
            case "/api/bikeca/extra/intimateBind":
                if (post) {
                    if (null == visitorId) {
                        body = new PostIntimateBind();
                    } else {
                        body = new PostIntimateBind(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetIntimateBind();
                    } else {
                        body = new RetIntimateBind(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The only path under the external prefix; callback builds PostCall and RetCall.
            case "/api/bikeca/external/callback":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCall();
                    } else {
                        body = new PostCall(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCall();
                    } else {
                        body = new RetCall(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Relet price list path; it matches only this full string and never getPriceList.
            case "/api/bikeca/business/reletPriceList":
                if (post) {
                    if (null == visitorId) {
                        body = new PostReletPriceList();
                    } else {
                        body = new PostReletPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetReletPriceList();
                    } else {
                        body = new RetReletPriceList(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Relet record deletion, the path-level opposite of insertReletRecord above.
            case "/api/bikeca/business/deleteReletRecord":
                if (post) {
                    if (null == visitorId) {
                        body = new PostDeleteReletRecord();
                    } else {
                        body = new PostDeleteReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetDeleteReletRecord();
                    } else {
                        body = new RetDeleteReletRecord(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // First of two paths under the purchase prefix; yearCardPlaceAnOrder further down is
            // the other one.
            case "/api/bikeca/purchase/yearCardInvalid":
                if (post) {
                    if (null == visitorId) {
                        body = new PostYearCardInvalid();
                    } else {
                        body = new PostYearCardInvalid(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetYearCardInvalid();
                    } else {
                        body = new RetYearCardInvalid(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // All-lower-case path; the types are PostRestoreinfo and RetRestoreinfo.
            case "/api/bikeca/business/restoreinfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostRestoreinfo();
                    } else {
                        body = new PostRestoreinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetRestoreinfo();
                    } else {
                        body = new RetRestoreinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Card activity path under the card prefix, built like every other card case.
            case "/api/bikeca/card/freeCardActivity":
                if (post) {
                    if (null == visitorId) {
                        body = new PostFreeCardActivity();
                    } else {
                        body = new PostFreeCardActivity(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetFreeCardActivity();
                    } else {
                        body = new RetFreeCardActivity(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // All lower case in the path, but the types are PostGetDeviceStatus and
            // RetGetDeviceStatus.
            case "/api/bikeca/business/getdevicestatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetDeviceStatus();
                    } else {
                        body = new PostGetDeviceStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetDeviceStatus();
                    } else {
                        body = new RetGetDeviceStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // The path ends in ByService while the types are named PostUpdateBizStatus and
            // RetUpdateBizStatus.
            case "/api/bikeca/inner/updateBizStatusByService":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUpdateBizStatus();
                    } else {
                        body = new PostUpdateBizStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUpdateBizStatus();
                    } else {
                        body = new RetUpdateBizStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Second purchase path; its type names follow the path's last segment directly.
            case "/api/bikeca/purchase/yearCardPlaceAnOrder":
                if (post) {
                    if (null == visitorId) {
                        body = new PostYearCardPlaceAnOrder();
                    } else {
                        body = new PostYearCardPlaceAnOrder(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetYearCardPlaceAnOrder();
                    } else {
                        body = new RetYearCardPlaceAnOrder(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Opposite of enabletrade, and also all lower case in the path.
            case "/api/bikeca/business/disabletrade":
                if (post) {
                    if (null == visitorId) {
                        body = new PostDisableTrade();
                    } else {
                        body = new PostDisableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetDisableTrade();
                    } else {
                        body = new RetDisableTrade(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // User status change; the inner updateIbikeUserStatus case above is a different path
            // with different types.
            case "/api/bikeca/business/changeUserStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostChangeUserStatus();
                    } else {
                        body = new PostChangeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetChangeUserStatus();
                    } else {
                        body = new RetChangeUserStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Certification status path; built like the other status checks.
            case "/api/bikeca/business/checkCertifyStatus":
                if (post) {
                    if (null == visitorId) {
                        body = new PostCheckCertifyStatus();
                    } else {
                        body = new PostCheckCertifyStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetCheckCertifyStatus();
                    } else {
                        body = new RetCheckCertifyStatus(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Single user card query; queryUserValidCards above is a separate case.
            case "/api/bikeca/card/queryUserCard":
                if (post) {
                    if (null == visitorId) {
                        body = new PostQueryUserCard();
                    } else {
                        body = new PostQueryUserCard(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetQueryUserCard();
                    } else {
                        body = new RetQueryUserCard(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Card lookup by id under the card prefix.
            case "/api/bikeca/card/getCardByCardId":
                if (post) {
                    if (null == visitorId) {
                        body = new PostGetCardByCardId();
                    } else {
                        body = new PostGetCardByCardId(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetGetCardByCardId();
                    } else {
                        body = new RetGetCardByCardId(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // All-lower-case path; the types keep the same lower-case ending, PostErrorhdlinfo and
            // RetErrorhdlinfo.
            case "/api/bikeca/business/errorhdlinfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostErrorhdlinfo();
                    } else {
                        body = new PostErrorhdlinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetErrorhdlinfo();
                    } else {
                        body = new RetErrorhdlinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Lower-case path mapping to PostBizinfo and RetBizinfo.
            case "/api/bikeca/business/bizinfo":
                if (post) {
                    if (null == visitorId) {
                        body = new PostBizinfo();
                    } else {
                        body = new PostBizinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetBizinfo();
                    } else {
                        body = new RetBizinfo(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Wallet path; as in every case, the visitor source is resolved only when a visitor id
            // is present.
            case "/api/bikeca/business/useWalletForBusiness":
                if (post) {
                    if (null == visitorId) {
                        body = new PostUseWalletForBusiness();
                    } else {
                        body = new PostUseWalletForBusiness(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetUseWalletForBusiness();
                    } else {
                        body = new RetUseWalletForBusiness(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Agreement path; getBizAgree above is a separate case with separate types.
            case "/api/bikeca/business/openBizAgree":
                if (post) {
                    if (null == visitorId) {
                        body = new PostOpenBizAgree();
                    } else {
                        body = new PostOpenBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetOpenBizAgree();
                    } else {
                        body = new RetOpenBizAgree(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Last of the extra-prefix paths.
            case "/api/bikeca/extra/inviteExpr":
                if (post) {
                    if (null == visitorId) {
                        body = new PostInviteExpr();
                    } else {
                        body = new PostInviteExpr(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetInviteExpr();
                    } else {
                        body = new RetInviteExpr(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Last case. A new path goes above default as another case block of the same shape,
            // and its label must not duplicate an existing one.
            case "/api/bikeca/business/revokeRefund":
                if (post) {
                    if (null == visitorId) {
                        body = new PostRevokeRefund();
                    } else {
                        body = new PostRevokeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                } else {
                    if (null == visitorId) {
                        body = new RetRevokeRefund();
                    } else {
                        body = new RetRevokeRefund(visitPair.getVisitorSource(visitorId), secureKeys);
                    }
                }
                break;
            // Any other path leaves body null, which the check after the switch turns into an
            // exception.
            default:
                break;
        }
        // Unknown paths end here, with the path in the exception message; for example
        // /api/bikeca/business/Suppl reports request path not found [/api/bikeca/business/Suppl].
        // Callers must catch this exception or avoid unknown paths, because this method never
        // returns null.
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", bindAddr));
        // Runs after every branch, including bodies built with no-argument constructors, so each
        // body is given this context before the caller sees it.
        body.setContext(this);
        // Unchecked cast: it succeeds here for any T, and a mismatch surfaces only as
        // ClassCastException where the caller stores the result.
        return (T) body;
    }

    /**
     * Stores the key under its own name, so a later key with the same name replaces the earlier
     * one. A null key throws NullPointerException from getName, and whether a null name is
     * accepted depends on the inherited map's type.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey key) {
        secureKeys.put(key.getName(), key);
        return this;
    }

    /**
     * Returns the inherited map itself, not a copy made here, so changes a caller makes to it are
     * seen by later getSecureKey calls on this context.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    /**
     * Looks up by the name under which setSecureKey stored the key; under the Map contract an
     * absent name gives null, so callers must check the result.
     */
    @Override
    public SecureKey getSecureKey(String type) {
        return secureKeys.get(type);
    }

    /**
     * Returns the field set by setVisitPair; createBody never reads this field, because its own
     * visitPair parameter shadows it.
     */
    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    /**
     * Replaces the stored pair and returns this for chaining. createBody does not use the field
     * set here, since it takes the pair as a parameter that callers must pass in explicitly.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }
}
