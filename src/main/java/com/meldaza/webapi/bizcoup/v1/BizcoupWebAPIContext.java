/*
 * Builds the body object for one call to a fixed set of /api paths, choosing its class from the
 * exact path string. createBody switches on the path, uses the post flag to pick one class of a
 * pair, and uses whether fromServiceName is null to pick a no-argument or a keyed constructor; the
 * keyed form gets a visitor source from the passed VisitPair plus the secure-key map. Each body is
 * bound back to this context before it is returned, and an unmatched path ends in a
 * NullPointerException. The remaining methods read and write the inherited secureKeys map and
 * visitPair field.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * The only logic of its own is the path table in createBody; the secureKeys and visitPair fields
 * it exposes come from AbstractWebAPIContext, which sets their types and starting values.
 * createBody reads its own parameters, not these fields, so whether a body sees the stored key map
 * or VisitPair depends on what the caller passes in.
 */
public class BizcoupWebAPIContext extends AbstractWebAPIContext {

    /**
     * Both constants are static final ints with literal initialisers, so Java copies their values
     * into every class that reads them; changing 40 or 1 here takes effect in those classes only
     * once they are recompiled.
     */
    public static final int APP_ID = 40;
    public static final int VERSION = 1;

    /**
     * Returns a new body for path: the first class of the pair when post is true, otherwise the
     * Ret-prefixed class. A null fromServiceName selects the no-argument constructor and leaves
     * visitPair and secureKeys unread; any other value calls
     * visitPair.getVisitorSource(fromServiceName) and hands that result and the map to the
     * two-argument constructor. The parameters visitPair and secureKeys shadow the inherited
     * fields of the same names, so this method uses what the caller passes, not the stored state.
     * The suppressed warning belongs to the cast to T on return.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean post, String path, String fromServiceName,
                                                  VisitPair visitPair, Map<String, SecureKey> secureKeys) {
        // null here means "no case matched". Every case assigns a freshly created object, so only
        // the default branch leaves it null for the check after the switch.
        WebAPIBody body = null;

        // A String switch matches by hashCode and then equals, so matching is exact and
        // case-sensitive, with no trimming and no prefix rules: a trailing slash, a query string
        // or different capitalisation all miss. A null path throws NullPointerException at this
        // line, before the lookup, and that exception carries no path. The order of the cases has
        // no effect on which one matches, and Java rejects a duplicate case label at compile time,
        // so each path string maps to exactly one class pair.
        switch (path) {
            // Every case uses the same two-level conditional, with post as the outer test and
            // fromServiceName as the inner one. Trace: post=true with fromServiceName=null builds
            // new PostQueryGivenCouponsConfig(); post=false with fromServiceName="svc" builds new
            // RetQueryGivenCouponsConfig(visitPair.getVisitorSource("svc"), secureKeys). The four
            // constructor calls always come in the order post-plain, post-keyed, other-plain,
            // other-keyed.
            case "/api/coupon/web/queryGivenCouponsConfig":
                // Java evaluates only the chosen branch of a conditional, so getVisitorSource runs
                // only when fromServiceName is non-null. With a null fromServiceName the visitPair
                // argument may itself be null without any error. With a non-null fromServiceName
                // and a null visitPair, the call throws NullPointerException before any body is
                // created.
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryGivenCouponsConfig()
                        : new PostQueryGivenCouponsConfig(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryGivenCouponsConfig()
                        : new RetQueryGivenCouponsConfig(visitPair.getVisitorSource(fromServiceName), secureKeys);
                // Without this break, control would fall into the next case, which would overwrite
                // body with the object for that path, so the caller would get a body of the wrong
                // type.
                break;

            // This label has no web, business or other segment after /api/coupon, so
            // "/api/coupon/business/checkQrCodeMadeCoupons" reaches default and throws.
            case "/api/coupon/checkQrCodeMadeCoupons":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCheckQrCodeMadeCoupons()
                        : new PostCheckQrCodeMadeCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCheckQrCodeMadeCoupons()
                        : new RetCheckQrCodeMadeCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label differs from the redpac/redpacWithdraw label further down both in its
            // wording and in the capital D of WithDraw. Matching is case-sensitive, so a caller
            // sending "updateRedpacWithdraw" gets the not-found exception.
            case "/api/coupon/redpac/updateRedpacWithDraw":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUpdateRedpacWithDraw()
                        : new PostUpdateRedpacWithDraw(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUpdateRedpacWithDraw()
                        : new RetUpdateRedpacWithDraw(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The label is entirely lower case, so "/api/coupon/business/getCouponList" lands in
            // default. The label percouponlist, further down, is a separate case that builds
            // PostPerCouponList or RetPerCouponList.
            case "/api/coupon/business/getcouponlist":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCouponList()
                        : new PostCouponList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCouponList()
                        : new RetCouponList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Three labels under /api/coupon/points start with getMember: getMemberLevel,
            // getMemberPointsRecord and getMemberPoints. Each must match in full, so none of them
            // catches a longer path that starts with it.
            case "/api/coupon/points/getMemberLevel":
                body = post
                        ? (fromServiceName == null)
                        ? new PostMemberLevel()
                        : new PostMemberLevel(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetMemberLevel()
                        : new RetMemberLevel(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // On this yueshi path the class chosen when post is true is
            // GetYueshiDeductionIntegralRecord, which has no Post prefix, while the other class
            // keeps the Ret prefix. A search for Post-prefixed classes will not find this side of
            // the pair.
            case "/api/coupon/points/yueshi/deductionIntegral":
                body = post
                        ? (fromServiceName == null)
                        ? new GetYueshiDeductionIntegralRecord()
                        : new GetYueshiDeductionIntegralRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueshiDeductionIntegralRecord()
                        : new RetYueshiDeductionIntegralRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Trace with post=false and fromServiceName=null: the outer test fails and the inner
            // test succeeds, so the result is new RetAddAddress(), and neither visitPair nor
            // secureKeys is read.
            case "/api/coupon/business/addAddress":
                body = post
                        ? (fromServiceName == null)
                        ? new PostAddAddress()
                        : new PostAddAddress(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetAddAddress()
                        : new RetAddAddress(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // None of the body classes is imported, so any class named in a new case must resolve
            // by its simple name from here, for example by sitting in this package, or the new
            // case needs an import.
            case "/api/coupon/business/activityProcessHandler":
                body = post
                        ? (fromServiceName == null)
                        ? new PostActivityProcessHandler()
                        : new PostActivityProcessHandler(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetActivityProcessHandler()
                        : new RetActivityProcessHandler(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getRedpacObtainRecord is one of several /api/coupon/redpac labels, along with
            // receiveRedpac, shiftToBanlance, useRedpacRecord, openRedpac, userRedpac,
            // redpacWithdraw and updateRedpacWithDraw. None of them matches by prefix, so callers
            // must spell each one in full.
            case "/api/coupon/redpac/getRedpacObtainRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetRedpacObtainRecord()
                        : new PostGetRedpacObtainRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetRedpacObtainRecord()
                        : new RetGetRedpacObtainRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Keyed trace: post=true with fromServiceName="a" builds new
            // PostUpdateCoupStatus(visitPair.getVisitorSource("a"), secureKeys). The map passed is
            // the parameter reference, so the body receives the caller's own map object, not a
            // copy made here.
            case "/api/coupon/business/updateCoupStatus":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUpdateCoupStatus()
                        : new PostUpdateCoupStatus(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUpdateCoupStatus()
                        : new RetUpdateCoupStatus(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This is another yueshi label whose class for post=true carries the Get prefix
            // (GetYueshiOverloadPoint), while the other class is RetYueshiOverloadPoint.
            case "/api/coupon/points/yueshi/overloadPoint":
                body = post
                        ? (fromServiceName == null)
                        ? new GetYueshiOverloadPoint()
                        : new GetYueshiOverloadPoint(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueshiOverloadPoint()
                        : new RetYueshiOverloadPoint(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryActivityCardUser and initActivityCardUser, further down, are separate /business
            // labels whose class names share the ActivityCardUser stem. When editing either case,
            // keep each Post/Ret pair with its own label.
            case "/api/coupon/business/queryActivityCardUser":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryActivityCardUser()
                        : new PostQueryActivityCardUser(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryActivityCardUser()
                        : new RetQueryActivityCardUser(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This /web/ label is separate from "/api/coupon/modifyGivenCouponsConfigStatus",
            // which has no web segment and builds the ConfigStatus classes. A caller who appends
            // Status here but keeps /web gets the not-found exception.
            case "/api/coupon/web/modifyGivenCouponsConfig":
                body = post
                        ? (fromServiceName == null)
                        ? new PostModifyGivenCouponsConfig()
                        : new PostModifyGivenCouponsConfig(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetModifyGivenCouponsConfig()
                        : new RetModifyGivenCouponsConfig(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // userShareChance and userOtherChance, further down, both sit under
            // /api/coupon/activity and build separate class pairs. Only the full-string match
            // keeps them apart.
            case "/api/coupon/activity/userShareChance":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserShareChance()
                        : new PostUserShareChance(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserShareChance()
                        : new RetUserShareChance(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // The label uses Coup, as in PostPickCoup and RetPickCoup, so a caller sending
            // "pickCoupon" reaches default.
            case "/api/coupon/business/pickCoup":
                body = post
                        ? (fromServiceName == null)
                        ? new PostPickCoup()
                        : new PostPickCoup(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetPickCoup()
                        : new RetPickCoup(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // Trace with post=true and fromServiceName=null: the result is new PostCatchDoll().
            // setContext after the switch still binds it to this context, even though its
            // constructor received no keys.
            case "/api/coupon/activity/catchDoll":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCatchDoll()
                        : new PostCatchDoll(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCatchDoll()
                        : new RetCatchDoll(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // drawLottery sits under /business, while newYearUserDraw, winterUserDraw,
            // nationalUserDraw and nationalDrawCoupon sit under /activity. The segment must match
            // as well as the final word.
            case "/api/coupon/business/drawLottery":
                body = post
                        ? (fromServiceName == null)
                        ? new PostDrawLottery()
                        : new PostDrawLottery(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetDrawLottery()
                        : new RetDrawLottery(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // assistFriends and friendsHelpShare are separate /activity labels whose class pairs
            // share no name stem.
            case "/api/coupon/activity/assistFriends":
                body = post
                        ? (fromServiceName == null)
                        ? new PostAssistFriends()
                        : new PostAssistFriends(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetAssistFriends()
                        : new RetAssistFriends(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // getUserBuyYearCard is separate from getUserBuyYearCardList further down. Because the
            // switch matches whole strings, neither label is ever taken for the other path.
            case "/api/coupon/purchase/getUserBuyYearCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetUserBuyYearCard()
                        : new PostGetUserBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetUserBuyYearCard()
                        : new RetGetUserBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // The keyed branch calls getVisitorSource again on each createBody call, so two bodies
            // built for the same fromServiceName each do their own lookup instead of sharing one
            // result.
            case "/api/coupon/redpac/receiveRedpac":
                body = post
                        ? (fromServiceName == null)
                        ? new PostReceiveRedpac()
                        : new PostReceiveRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetReceiveRedpac()
                        : new RetReceiveRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // queryCoupUsedById under /wallet is separate from getCoupUsedInfoById under
            // /business, whose classes are PostQueryCouponUsedInfo and RetQueryUsedInfo. Choose
            // the pair by path string, not by how similar the class names look.
            case "/api/coupon/wallet/queryCoupUsedById":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryCoupUsedById()
                        : new PostQueryCoupUsedById(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryCoupUsedById()
                        : new RetQueryCoupUsedById(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This year-card label sits under /business, while most labels with YearCard in them
            // sit under /purchase, so "/api/coupon/purchase/queryYearCardDaysRemaining" reaches
            // default.
            case "/api/coupon/business/queryYearCardDaysRemaining":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryYearCardDaysRemaining()
                        : new PostQueryYearCardDaysRemaining(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryYearCardDaysRemaining()
                        : new RetQueryYearCardDaysRemaining(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // donateCard and getDonateCard, further down, are two labels with two separate class
            // pairs; the get-prefixed path does not fall back to this one.
            case "/api/coupon/activity/donateCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostDonateCard()
                        : new PostDonateCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetDonateCard()
                        : new RetDonateCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            case "/api/coupon/business/alipayCodeCoupon":
                body = post
                        ? (fromServiceName == null)
                        ? new PostAlipayCodeCoupon()
                        : new PostAlipayCodeCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetAlipayCodeCoupon()
                        : new RetAlipayCodeCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This is the third yueshi label with a Get-prefixed class for post=true
            // (GetYueshiResultNotificationRecord); its partner is
            // RetYueshiResultNotificationRecord.
            case "/api/coupon/points/yueshi/resultNotification":
                body = post
                        ? (fromServiceName == null)
                        ? new GetYueshiResultNotificationRecord()
                        : new GetYueshiResultNotificationRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueshiResultNotificationRecord()
                        : new RetYueshiResultNotificationRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryActivityManager is separate from updateOrSaveActManager, whose label uses
            // ActManager, and from business/queryActivityManageTime. Only the exact strings select
            // among the three.
            case "/api/coupon/activity/queryActivityManager":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryActivityManager()
                        : new PostQueryActivityManager(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryActivityManager()
                        : new RetQueryActivityManager(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // Callers must send this label exactly as spelled, shiftToBanlance; the class names
            // PostShiftToBanlance and RetShiftToBanlance use the same spelling.
            case "/api/coupon/redpac/shiftToBanlance":
                body = post
                        ? (fromServiceName == null)
                        ? new PostShiftToBanlance()
                        : new PostShiftToBanlance(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetShiftToBanlance()
                        : new RetShiftToBanlance(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // useRedpacRecord and userRedpac differ only in the wording around Redpac. Exact
            // matching keeps a request for one from building the other's body.
            case "/api/coupon/redpac/useRedpacRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUseRedpacRecord()
                        : new PostUseRedpacRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUseRedpacRecord()
                        : new RetUseRedpacRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // Like getcouponlist, this label is lower case throughout, so mixed-case forms such as
            // perCouponList fall to default.
            case "/api/coupon/business/percouponlist":
                body = post
                        ? (fromServiceName == null)
                        ? new PostPerCouponList()
                        : new PostPerCouponList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetPerCouponList()
                        : new RetPerCouponList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // With fromServiceName set and visitPair null, the keyed branch throws
            // NullPointerException before PostCheckCustomMoney or RetCheckCustomMoney is created.
            case "/api/coupon/wallet/checkCustomMoney":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCheckCustomMoney()
                        : new PostCheckCustomMoney(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCheckCustomMoney()
                        : new RetCheckCustomMoney(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // queryUserWallet is separate from the plain "/api/coupon/wallet/query" label further
            // down, which builds PostCardWalletQuery or RetCardWalletQuery. Neither string matches
            // the other as a prefix.
            case "/api/coupon/wallet/queryUserWallet":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserWallet()
                        : new PostQueryUserWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserWallet()
                        : new RetQueryUserWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The path ends in getCardAmount, but its classes are PostActivityCardAmount and
            // RetActivityCardAmount, so look for this case by its label, not by class name.
            case "/api/coupon/activity/getCardAmount":
                body = post
                        ? (fromServiceName == null)
                        ? new PostActivityCardAmount()
                        : new PostActivityCardAmount(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetActivityCardAmount()
                        : new RetActivityCardAmount(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // receivecouponnotoken and receivecoupon are separate lower-case labels. A path that
            // only starts with receivecoupon never reaches the receivecoupon case.
            case "/api/coupon/business/receivecouponnotoken":
                body = post
                        ? (fromServiceName == null)
                        ? new PostReceiveCouponNotoken()
                        : new PostReceiveCouponNotoken(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetReceiveCouponNotoken()
                        : new RetReceiveCouponNotoken(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // Keyed trace: post=false with fromServiceName="s" builds new
            // RetQueryHelpRecord(visitPair.getVisitorSource("s"), secureKeys). The post flag alone
            // decides between the two classes.
            case "/api/coupon/activity/queryHelpRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryHelpRecord()
                        : new PostQueryHelpRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryHelpRecord()
                        : new RetQueryHelpRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // /wallet/pay builds PostCardWalletPay or RetCardWalletPay. The CardWallet class
            // prefix also appears for online_charge, cardconfig, query, changecard, charge and
            // refund, so the class names group those cases even though their paths do not.
            case "/api/coupon/wallet/pay":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletPay()
                        : new PostCardWalletPay(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletPay()
                        : new RetCardWalletPay(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label contains an underscore, so onlineCharge or online-charge reaches default.
            // The label /wallet/charge, further down, is a different case.
            case "/api/coupon/wallet/online_charge":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletOnlineCharge()
                        : new PostCardWalletOnlineCharge(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletOnlineCharge()
                        : new RetCardWalletOnlineCharge(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Trace with post=true and fromServiceName=null: new PostNewYearUserDraw() is created
            // and bound by setContext below, and nothing from visitPair is read.
            case "/api/coupon/activity/newYearUserDraw":
                body = post
                        ? (fromServiceName == null)
                        ? new PostNewYearUserDraw()
                        : new PostNewYearUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetNewYearUserDraw()
                        : new RetNewYearUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // cardconfig is lower case and builds the CardWalletConfig classes. It is separate
            // from queryWalletConfigById and queryWalletConfigList, which build the WalletConfig
            // classes.
            case "/api/coupon/wallet/cardconfig":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletConfig()
                        : new PostCardWalletConfig(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletConfig()
                        : new RetCardWalletConfig(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label and the next start with /api/inner instead of /api/coupon, so a caller
            // sending "/api/coupon/business/useCoups" gets the not-found exception.
            case "/api/inner/coupon/business/useCoups":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUseCoups()
                        : new PostUseCoups(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUseCoups()
                        : new RetUseCoups(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // useCoup and useCoups are whole, distinct strings, so the singular path never builds
            // the useCoups classes and the plural path never builds PostUseCoup or RetUseCoup.
            case "/api/inner/coupon/business/useCoup":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUseCoup()
                        : new PostUseCoup(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUseCoup()
                        : new RetUseCoup(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // queryActivityCard is separate from business/queryActivityCardUser. Whole-string
            // matching stops the longer path from reaching this case.
            case "/api/coupon/activity/queryActivityCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryActivityCard()
                        : new PostQueryActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryActivityCard()
                        : new RetQueryActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // getCdKey and watchVideoForDD are the two labels under /api/coupon/watchVideo, whose
            // segment has an upper-case V. A lower-case watchvideo segment reaches default.
            case "/api/coupon/watchVideo/getCdKey":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetCdKey()
                        : new PostGetCdKey(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetCdKey()
                        : new RetGetCdKey(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Keyed trace: post=true with fromServiceName="svc" passes
            // visitPair.getVisitorSource("svc") and the secureKeys argument to the
            // PostInitActivityCardUser constructor.
            case "/api/coupon/business/initActivityCardUser":
                body = post
                        ? (fromServiceName == null)
                        ? new PostInitActivityCardUser()
                        : new PostInitActivityCardUser(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetInitActivityCardUser()
                        : new RetInitActivityCardUser(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getWalletBuyRecord, userBuyWallet and yearCardBuyWallet, all under /wallet, build
            // three separate class pairs. Only the full string decides which pair is built.
            case "/api/coupon/wallet/getWalletBuyRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetWalletBuyRecord()
                        : new PostGetWalletBuyRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetWalletBuyRecord()
                        : new RetGetWalletBuyRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The path ends in getUserCardNum, but its classes are PostActivityUserCard and
            // RetActivityUserCard, whose names do not repeat that last word.
            case "/api/coupon/activity/getUserCardNum":
                body = post
                        ? (fromServiceName == null)
                        ? new PostActivityUserCard()
                        : new PostActivityUserCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetActivityUserCard()
                        : new RetActivityUserCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryCityCoupons is one of three labels under the lower-case /web segment, together
            // with queryGivenCouponsConfig and modifyGivenCouponsConfig.
            case "/api/coupon/web/queryCityCoupons":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryCityCoupons()
                        : new PostQueryCityCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryCityCoupons()
                        : new RetQueryCityCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // useWallet differs from userWalletConsumeRecord and userBuyWallet by the r in user,
            // and exact matching keeps these cases apart.
            case "/api/coupon/wallet/useWallet":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUseWallet()
                        : new PostUseWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUseWallet()
                        : new RetUseWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // wallet/exchangeCoupon is separate from activity/exchangeKingCard and
            // business/exchangeBikeTicket; each builds its own pair.
            case "/api/coupon/wallet/exchangeCoupon":
                body = post
                        ? (fromServiceName == null)
                        ? new PostExchangeCoupon()
                        : new PostExchangeCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetExchangeCoupon()
                        : new RetExchangeCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Trace with post=false and fromServiceName=null: RetQueryTask() uses the no-argument
            // constructor, so any keys the caller passed are ignored for this body.
            case "/api/coupon/activity/queryTask":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryTask()
                        : new PostQueryTask(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryTask()
                        : new RetQueryTask(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getInvalidYearCardList and yearCardStatusInvalid are different labels. The second
            // builds PostyearCardStatusInvalid or RetyearCardStatusInvalid, whose lower-case y
            // must be kept when those classes are referenced.
            case "/api/coupon/purchase/getInvalidYearCardList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetInvalidYearCardList()
                        : new PostGetInvalidYearCardList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetInvalidYearCardList()
                        : new RetGetInvalidYearCardList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // queryUserStepNum has its own class pair, and no other label shares its stem.
            case "/api/coupon/activity/queryUserStepNum":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserStepNum()
                        : new PostQueryUserStepNum(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserStepNum()
                        : new RetQueryUserStepNum(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // winterUserDraw is one of the /activity draw labels. Adding another draw path needs
            // its own case, because the switch has no pattern matching.
            case "/api/coupon/activity/winterUserDraw":
                body = post
                        ? (fromServiceName == null)
                        ? new PostWinterUserDraw()
                        : new PostWinterUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetWinterUserDraw()
                        : new RetWinterUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // This label sits directly under /api/coupon. It is separate from
            // queryUserUsageCoupons, and whole-string matching stops the shorter label from
            // catching this longer path.
            case "/api/coupon/queryUserUsageCouponsTotals":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserUsageCouponsTotals()
                        : new PostQueryUserUsageCouponsTotals(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserUsageCouponsTotals()
                        : new RetQueryUserUsageCouponsTotals(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // activity/loginSendCoup is separate from business/addLoginSendCoup, which builds its
            // own Post/Ret pair.
            case "/api/coupon/activity/loginSendCoup":
                body = post
                        ? (fromServiceName == null)
                        ? new PostLoginSendCoup()
                        : new PostLoginSendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetLoginSendCoup()
                        : new RetLoginSendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // deleteActivityCard, saveOrUpdateActivityCard, operateActivityCard, fetchActivityCard
            // and queryActivityCard are separate /activity labels, and each one builds only its
            // own pair.
            case "/api/coupon/activity/deleteActivityCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostDeleteActivityCard()
                        : new PostDeleteActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetDeleteActivityCard()
                        : new RetDeleteActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // nationalUserDraw and nationalDrawCoupon share a prefix but are separate labels with
            // separate classes.
            case "/api/coupon/activity/nationalUserDraw":
                body = post
                        ? (fromServiceName == null)
                        ? new PostNationalUserDraw()
                        : new PostNationalUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetNationalUserDraw()
                        : new RetNationalUserDraw(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // The path uses lower-case hz, while the classes are spelled HzActivity, so a path
            // with HzActivity reaches default.
            case "/api/coupon/business/hzActivity":
                body = post
                        ? (fromServiceName == null)
                        ? new PostHzActivity()
                        : new PostHzActivity(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetHzActivity()
                        : new RetHzActivity(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getDonateCard builds PostGetDonateCard or RetGetDonateCard, never the donateCard
            // pair listed earlier.
            case "/api/coupon/activity/getDonateCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetDonateCard()
                        : new PostGetDonateCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetDonateCard()
                        : new RetGetDonateCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getYearCardDetailList and getYearCardDetail are separate labels; the longer string
            // never matches the shorter case.
            case "/api/coupon/purchase/getYearCardDetailList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetYearCardDetailList()
                        : new PostGetYearCardDetailList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetYearCardDetailList()
                        : new RetGetYearCardDetailList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // wallet/destroy and wallet/create each build their own pair,
            // PostDestroyWallet/RetDestroyWallet and PostCreateWallet/RetCreateWallet.
            case "/api/coupon/wallet/destroy":
                body = post
                        ? (fromServiceName == null)
                        ? new PostDestroyWallet()
                        : new PostDestroyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetDestroyWallet()
                        : new RetDestroyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // activityPoints sits under /business, not under the /points segment used by the
            // member-points labels, so "/api/coupon/points/activityPoints" reaches default.
            case "/api/coupon/business/activityPoints":
                body = post
                        ? (fromServiceName == null)
                        ? new PostActivityPoints()
                        : new PostActivityPoints(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetActivityPoints()
                        : new RetActivityPoints(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // The plain /wallet/query label builds PostCardWalletQuery or RetCardWalletQuery.
            case "/api/coupon/wallet/query":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletQuery()
                        : new PostCardWalletQuery(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletQuery()
                        : new RetCardWalletQuery(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryUserAward, queryAward and queryAwardRecords are three exact labels under
            // /activity with three separate pairs.
            case "/api/coupon/activity/queryUserAward":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserAward()
                        : new PostQueryUserAward(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserAward()
                        : new RetQueryUserAward(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // signForDD and getSignListAndStatus are the only labels under /api/coupon/sign.
            case "/api/coupon/sign/signForDD":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSignForDD()
                        : new PostSignForDD(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSignForDD()
                        : new RetSignForDD(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // addLoginSendCoup sits under /business, and its classes differ from the /activity
            // loginSendCoup pair.
            case "/api/coupon/business/addLoginSendCoup":
                body = post
                        ? (fromServiceName == null)
                        ? new PostAddLoginSendCoup()
                        : new PostAddLoginSendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetAddLoginSendCoup()
                        : new RetAddLoginSendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // friendsHelpShare builds PostFriendsHelpShare or RetFriendsHelpShare. Its name order
            // is the reverse of assistFriends, which is a separate case.
            case "/api/coupon/activity/friendsHelpShare":
                body = post
                        ? (fromServiceName == null)
                        ? new PostFriendsHelpShare()
                        : new PostFriendsHelpShare(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetFriendsHelpShare()
                        : new RetFriendsHelpShare(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The blank line before this case's break has no effect; control still reaches break
            // after the assignment.
            case "/api/coupon/activity/getActivityData":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetActivityData()
                        : new PostGetActivityData(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetActivityData()
                        : new RetGetActivityData(visitPair.getVisitorSource(fromServiceName), secureKeys);

                break;

            // saveUserBuyYearCard is separate from saveUserYearCardStatus, whose classes drop the
            // word User (PostSaveYearCardStatus).
            case "/api/coupon/purchase/saveUserBuyYearCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSaveUserBuyYearCard()
                        : new PostSaveUserBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSaveUserBuyYearCard()
                        : new RetSaveUserBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Trace with post=false and fromServiceName="x": the keyed branch builds new
            // RetQueryReduceCarbonList(visitPair.getVisitorSource("x"), secureKeys).
            case "/api/coupon/business/queryReduceCarbonList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryReduceCarbonList()
                        : new PostQueryReduceCarbonList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryReduceCarbonList()
                        : new RetQueryReduceCarbonList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // watchVideoForDD uses an upper-case DD, as signForDD does, so a lower-case dd suffix
            // reaches default.
            case "/api/coupon/watchVideo/watchVideoForDD":
                body = post
                        ? (fromServiceName == null)
                        ? new PostWatchVideoForDD()
                        : new PostWatchVideoForDD(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetWatchVideoForDD()
                        : new RetWatchVideoForDD(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // openRedpac builds only PostOpenRedpac or RetOpenRedpac; receiveRedpac and userRedpac
            // are separate cases.
            case "/api/coupon/redpac/openRedpac":
                body = post
                        ? (fromServiceName == null)
                        ? new PostOpenRedpac()
                        : new PostOpenRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetOpenRedpac()
                        : new RetOpenRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The lower-case changecard label builds the CardWalletChange classes.
            case "/api/coupon/wallet/changecard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletChange()
                        : new PostCardWalletChange(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletChange()
                        : new RetCardWalletChange(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryUserYearCardStatus builds PostUserYearCardStatus or RetUserYearCardStatus,
            // whose names drop the query word.
            case "/api/coupon/purchase/queryUserYearCardStatus":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserYearCardStatus()
                        : new PostUserYearCardStatus(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserYearCardStatus()
                        : new RetUserYearCardStatus(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getMemberPointsRecord is the longest of the getMember labels and matches only in
            // full.
            case "/api/coupon/points/getMemberPointsRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostMemberPointsRecord()
                        : new PostMemberPointsRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetMemberPointsRecord()
                        : new RetMemberPointsRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getUserCardAwards builds PostUserCardAwards or RetUserCardAwards, and it is separate
            // from activity/getUserCardNum.
            case "/api/coupon/activity/getUserCardAwards":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserCardAwards()
                        : new PostUserCardAwards(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserCardAwards()
                        : new RetUserCardAwards(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // acceptRequestCard builds its own pair and shares no label with the donate-card
            // paths.
            case "/api/coupon/activity/acceptRequestCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostAcceptRequestCard()
                        : new PostAcceptRequestCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetAcceptRequestCard()
                        : new RetAcceptRequestCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label sits directly under /api/coupon, like exportUserUsageCoupons and
            // queryUserUsageCoupons, and ends in Qr with a lower-case r.
            case "/api/coupon/downloadUserUsageCouponsQr":
                body = post
                        ? (fromServiceName == null)
                        ? new PostDownloadUserUsageCouponsQr()
                        : new PostDownloadUserUsageCouponsQr(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetDownloadUserUsageCouponsQr()
                        : new RetDownloadUserUsageCouponsQr(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The class for post=true is GetYueShiAddPoint, with a capital S, unlike
            // GetYueshiOverloadPoint; the Java class names must be spelled exactly when
            // referenced.
            case "/api/coupon/points/yueshi/addPoint":
                body = post
                        ? (fromServiceName == null)
                        ? new GetYueShiAddPoint()
                        : new GetYueShiAddPoint(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueShiAddPoint()
                        : new RetYueShiAddPoint(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The bare /wallet/charge label is separate from /wallet/online_charge and builds
            // PostCardWalletCharge or RetCardWalletCharge.
            case "/api/coupon/wallet/charge":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletCharge()
                        : new PostCardWalletCharge(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletCharge()
                        : new RetCardWalletCharge(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // wallet/create builds PostCreateWallet or RetCreateWallet. The word order in these
            // class names is the reverse of the CardWallet classes.
            case "/api/coupon/wallet/create":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCreateWallet()
                        : new PostCreateWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCreateWallet()
                        : new RetCreateWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // userWalletConsumeRecord matches only in full, so it does not reach useWallet or
            // userBuyWallet.
            case "/api/coupon/wallet/userWalletConsumeRecord":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserWalletConsumeRecord()
                        : new PostUserWalletConsumeRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserWalletConsumeRecord()
                        : new RetUserWalletConsumeRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // business/payMoney builds PostCoupPayMoney or RetCoupPayMoney, separate from
            // /wallet/pay and its CardWalletPay classes.
            case "/api/coupon/business/payMoney":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCoupPayMoney()
                        : new PostCoupPayMoney(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCoupPayMoney()
                        : new RetCoupPayMoney(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // saveOrUpdateActivityCard builds its own pair. Its label is separate from
            // activity/updateOrSaveActManager, whose words come in the reverse order.
            case "/api/coupon/activity/saveOrUpdateActivityCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSaveOrUpdateActivityCard()
                        : new PostSaveOrUpdateActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSaveOrUpdateActivityCard()
                        : new RetSaveOrUpdateActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Another yueshi label with a Get-prefixed class for post=true,
            // GetYueShiDistributingVirtualGoods, which has a capital S.
            case "/api/coupon/points/yueshi/distributingVirtualGoods":
                body = post
                        ? (fromServiceName == null)
                        ? new GetYueShiDistributingVirtualGoods()
                        : new GetYueShiDistributingVirtualGoods(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueShiDistributingVirtualGoods()
                        : new RetYueShiDistributingVirtualGoods(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Here the class for post=true is Post-prefixed, PostYueshiGetURLRecord, and the other
            // class is RetYueShiGetURLRecord, with a capital S. Within the yueshi paths, neither
            // the prefix nor the Yueshi spelling follows one pattern.
            case "/api/coupon/points/yueshi/getURL":
                body = post
                        ? (fromServiceName == null)
                        ? new PostYueshiGetURLRecord()
                        : new PostYueshiGetURLRecord(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYueShiGetURLRecord()
                        : new RetYueShiGetURLRecord(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The classes for this label begin with a lower-case y after the prefix,
            // PostyearCardStatusInvalid and RetyearCardStatusInvalid, and must be written that
            // way.
            case "/api/coupon/purchase/yearCardStatusInvalid":
                body = post
                        ? (fromServiceName == null)
                        ? new PostyearCardStatusInvalid()
                        : new PostyearCardStatusInvalid(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetyearCardStatusInvalid()
                        : new RetyearCardStatusInvalid(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The lower-case label reccouponexe builds PostRecCouponExe or RetRecCouponExe.
            case "/api/coupon/business/reccouponexe":
                body = post
                        ? (fromServiceName == null)
                        ? new PostRecCouponExe()
                        : new PostRecCouponExe(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetRecCouponExe()
                        : new RetRecCouponExe(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // userOtherChance is separate from userShareChance and builds its own pair.
            case "/api/coupon/activity/userOtherChance":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserOtherChance()
                        : new PostUserOtherChance(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserOtherChance()
                        : new RetUserOtherChance(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // invitedCoupon builds PostInvitedCoupon or RetInvitedCoupon.
            case "/api/coupon/business/invitedCoupon":
                body = post
                        ? (fromServiceName == null)
                        ? new PostInvitedCoupon()
                        : new PostInvitedCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetInvitedCoupon()
                        : new RetInvitedCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // /wallet/refund builds the CardWalletRefund classes. /wallet/walletRefund, further
            // down, is a different label with the WalletRefund classes.
            case "/api/coupon/wallet/refund":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCardWalletRefund()
                        : new PostCardWalletRefund(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCardWalletRefund()
                        : new RetCardWalletRefund(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label sits directly under /api/coupon without a business or web segment.
            case "/api/coupon/exportUserUsageCoupons":
                body = post
                        ? (fromServiceName == null)
                        ? new PostExportUserUsageCoupons()
                        : new PostExportUserUsageCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetExportUserUsageCoupons()
                        : new RetExportUserUsageCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // updateOrSaveActManager uses the short ActManager, so "updateOrSaveActivityManager"
            // reaches default.
            case "/api/coupon/activity/updateOrSaveActManager":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUpdateOrSaveActManager()
                        : new PostUpdateOrSaveActManager(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUpdateOrSaveActManager()
                        : new RetUpdateOrSaveActManager(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // thirdPartySendCoup is separate from loginSendCoup and addLoginSendCoup.
            case "/api/coupon/activity/thirdPartySendCoup":
                body = post
                        ? (fromServiceName == null)
                        ? new PostThirdPartySendCoup()
                        : new PostThirdPartySendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetThirdPartySendCoup()
                        : new RetThirdPartySendCoup(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The label ends in Drawtime with a lower-case t, as do the classes PostUserDrawtime
            // and RetUserDrawtime.
            case "/api/coupon/activity/getUserDrawtime":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserDrawtime()
                        : new PostUserDrawtime(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserDrawtime()
                        : new RetUserDrawtime(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The two classes here have different name stems: PostQueryCouponUsedInfo when post is
            // true and RetQueryUsedInfo otherwise.
            case "/api/coupon/business/getCoupUsedInfoById":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryCouponUsedInfo()
                        : new PostQueryCouponUsedInfo(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUsedInfo()
                        : new RetQueryUsedInfo(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;
            // queryUserUsageCoupons is separate from queryUserUsageCouponsTotals, and the longer
            // path never reaches this case.
            case "/api/coupon/queryUserUsageCoupons":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserUsageCoupons()
                        : new PostQueryUserUsageCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserUsageCoupons()
                        : new RetQueryUserUsageCoupons(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // saveActivityBadge sits under /business, and no other label has Badge in it.
            case "/api/coupon/business/saveActivityBadge":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSaveActivityBadge()
                        : new PostSaveActivityBadge(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSaveActivityBadge()
                        : new RetSaveActivityBadge(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // operateActivityCard is one of the /activity ActivityCard labels and builds only its
            // own pair.
            case "/api/coupon/activity/operateActivityCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostOperateActivityCard()
                        : new PostOperateActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetOperateActivityCard()
                        : new RetOperateActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // exchangeKingCard builds PostExchangeKingCard or RetExchangeKingCard.
            case "/api/coupon/activity/exchangeKingCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostExchangeKingCard()
                        : new PostExchangeKingCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetExchangeKingCard()
                        : new RetExchangeKingCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // yearCardBuyWallet sits under /wallet, not /purchase, so
            // "/api/coupon/purchase/yearCardBuyWallet" reaches default.
            case "/api/coupon/wallet/yearCardBuyWallet":
                body = post
                        ? (fromServiceName == null)
                        ? new PostYearCardBuyWallet()
                        : new PostYearCardBuyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetYearCardBuyWallet()
                        : new RetYearCardBuyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // userRedpac builds PostUserRedpac or RetUserRedpac, separate from useRedpacRecord.
            case "/api/coupon/redpac/userRedpac":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserRedpac()
                        : new PostUserRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserRedpac()
                        : new RetUserRedpac(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // userBuyWallet builds its own pair, separate from yearCardBuyWallet and
            // getWalletBuyRecord.
            case "/api/coupon/wallet/userBuyWallet":
                body = post
                        ? (fromServiceName == null)
                        ? new PostUserBuyWallet()
                        : new PostUserBuyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetUserBuyWallet()
                        : new RetUserBuyWallet(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryAwardRecords matches only in full, so it never falls to the queryAward case.
            case "/api/coupon/activity/queryAwardRecords":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryAwardRecords()
                        : new PostQueryAwardRecords(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryAwardRecords()
                        : new RetQueryAwardRecords(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // checkCard under /activity is separate from checkQrCodeMadeCoupons, which sits
            // directly under /api/coupon.
            case "/api/coupon/activity/checkCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCheckCard()
                        : new PostCheckCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCheckCard()
                        : new RetCheckCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getUserBuyYearCardList builds the List classes, never the getUserBuyYearCard pair.
            case "/api/coupon/purchase/getUserBuyYearCardList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetUserBuyYearCardList()
                        : new PostGetUserBuyYearCardList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetUserBuyYearCardList()
                        : new RetGetUserBuyYearCardList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This label is spelled Withdraw with a lower-case d, unlike updateRedpacWithDraw, and
            // builds PostRedpacWithdraw or RetRedpacWithdraw.
            case "/api/coupon/redpac/redpacWithdraw":
                body = post
                        ? (fromServiceName == null)
                        ? new PostRedpacWithdraw()
                        : new PostRedpacWithdraw(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetRedpacWithdraw()
                        : new RetRedpacWithdraw(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryActivityManageTime sits under /business and uses ManageTime, so it does not
            // overlap activity/queryActivityManager.
            case "/api/coupon/business/queryActivityManageTime":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryActivityManageTime()
                        : new PostQueryActivityManageTime(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryActivityManageTime()
                        : new RetQueryActivityManageTime(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // The lower-case receivecoupon label is separate from receivecouponnotoken.
            case "/api/coupon/business/receivecoupon":
                body = post
                        ? (fromServiceName == null)
                        ? new PostReceiveCoupon()
                        : new PostReceiveCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetReceiveCoupon()
                        : new RetReceiveCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // finishCount builds PostFinishCount or RetFinishCount.
            case "/api/coupon/activity/finishCount":
                body = post
                        ? (fromServiceName == null)
                        ? new PostFinishCount()
                        : new PostFinishCount(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetFinishCount()
                        : new RetFinishCount(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // /wallet/walletRefund repeats the word wallet and builds the WalletRefund pair, not
            // the CardWalletRefund pair.
            case "/api/coupon/wallet/walletRefund":
                body = post
                        ? (fromServiceName == null)
                        ? new PostWalletRefund()
                        : new PostWalletRefund(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetWalletRefund()
                        : new RetWalletRefund(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // nationalDrawCoupon is separate from nationalUserDraw.
            case "/api/coupon/activity/nationalDrawCoupon":
                body = post
                        ? (fromServiceName == null)
                        ? new PostNationalDrawCoupon()
                        : new PostNationalDrawCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetNationalDrawCoupon()
                        : new RetNationalDrawCoupon(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getSignListAndStatus builds PostSignListAndStatus or RetSignListAndStatus, whose
            // names drop the get prefix.
            case "/api/coupon/sign/getSignListAndStatus":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSignListAndStatus()
                        : new PostSignListAndStatus(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSignListAndStatus()
                        : new RetSignListAndStatus(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // saveUserYearCardStatus builds PostSaveYearCardStatus or RetSaveYearCardStatus, whose
            // names drop User.
            case "/api/coupon/purchase/saveUserYearCardStatus":
                body = post
                        ? (fromServiceName == null)
                        ? new PostSaveYearCardStatus()
                        : new PostSaveYearCardStatus(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetSaveYearCardStatus()
                        : new RetSaveYearCardStatus(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryWalletConfigById and queryWalletConfigList are separate labels, and neither is
            // reached through cardconfig.
            case "/api/coupon/wallet/queryWalletConfigById":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryWalletConfigById()
                        : new PostQueryWalletConfigById(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryWalletConfigById()
                        : new RetQueryWalletConfigById(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryWalletConfigList builds PostQueryWalletConfigList or RetQueryWalletConfigList.
            case "/api/coupon/wallet/queryWalletConfigList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryWalletConfigList()
                        : new PostQueryWalletConfigList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryWalletConfigList()
                        : new RetQueryWalletConfigList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // buyYearCard is separate from getUserBuyYearCard and saveUserBuyYearCard.
            case "/api/coupon/purchase/buyYearCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostBuyYearCard()
                        : new PostBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetBuyYearCard()
                        : new RetBuyYearCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryActivityConfig builds its own pair, separate from the queryGivenCouponsConfig
            // path under /web.
            case "/api/coupon/activity/queryActivityConfig":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryActivityConfig()
                        : new PostQueryActivityConfig(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryActivityConfig()
                        : new RetQueryActivityConfig(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This Status label has no /web segment, unlike web/modifyGivenCouponsConfig, and
            // builds the ConfigStatus classes.
            case "/api/coupon/modifyGivenCouponsConfigStatus":
                body = post
                        ? (fromServiceName == null)
                        ? new PostModifyGivenCouponsConfigStatus()
                        : new PostModifyGivenCouponsConfigStatus(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetModifyGivenCouponsConfigStatus()
                        : new RetModifyGivenCouponsConfigStatus(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // exchangeBikeTicket sits under /business and builds PostExchangeBikeTicket or
            // RetExchangeBikeTicket.
            case "/api/coupon/business/exchangeBikeTicket":
                body = post
                        ? (fromServiceName == null)
                        ? new PostExchangeBikeTicket()
                        : new PostExchangeBikeTicket(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetExchangeBikeTicket()
                        : new RetExchangeBikeTicket(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getYearCardDetail matches only in full, separate from getYearCardDetailList.
            case "/api/coupon/purchase/getYearCardDetail":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGetYearCardDetail()
                        : new PostGetYearCardDetail(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGetYearCardDetail()
                        : new RetGetYearCardDetail(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryUserUseCoupList is separate from queryUserUsageCoupons, and the two differ in
            // both wording and segment.
            case "/api/coupon/business/queryUserUseCoupList":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryUserUseCoupList()
                        : new PostQueryUserUseCoupList(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryUserUseCoupList()
                        : new RetQueryUserUseCoupList(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // lotteryBigAward sits under /activity, while drawLottery sits under /business.
            case "/api/coupon/activity/lotteryBigAward":
                body = post
                        ? (fromServiceName == null)
                        ? new PostLotteryBigAward()
                        : new PostLotteryBigAward(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetLotteryBigAward()
                        : new RetLotteryBigAward(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // fetchActivityCard builds only PostFetchActivityCard or RetFetchActivityCard.
            case "/api/coupon/activity/fetchActivityCard":
                body = post
                        ? (fromServiceName == null)
                        ? new PostFetchActivityCard()
                        : new PostFetchActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetFetchActivityCard()
                        : new RetFetchActivityCard(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // cancelCoupUse builds PostCancelCoupUse or RetCancelCoupUse.
            case "/api/coupon/business/cancelCoupUse":
                body = post
                        ? (fromServiceName == null)
                        ? new PostCancelCoupUse()
                        : new PostCancelCoupUse(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetCancelCoupUse()
                        : new RetCancelCoupUse(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // queryAward is the shortest of the Award labels and matches only itself.
            case "/api/coupon/activity/queryAward":
                body = post
                        ? (fromServiceName == null)
                        ? new PostQueryAward()
                        : new PostQueryAward(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetQueryAward()
                        : new RetQueryAward(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // getMemberPoints is separate from getMemberPointsRecord, and the longer path never
            // reaches this case.
            case "/api/coupon/points/getMemberPoints":
                body = post
                        ? (fromServiceName == null)
                        ? new PostMemberPoints()
                        : new PostMemberPoints(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetMemberPoints()
                        : new RetMemberPoints(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // This is the final case label. A new path can go anywhere in the switch, because the
            // order of the labels does not affect matching.
            case "/api/coupon/business/giveByCouponId":
                body = post
                        ? (fromServiceName == null)
                        ? new PostGiveByCouponId()
                        : new PostGiveByCouponId(visitPair.getVisitorSource(fromServiceName), secureKeys)
                        : (fromServiceName == null)
                        ? new RetGiveByCouponId()
                        : new RetGiveByCouponId(visitPair.getVisitorSource(fromServiceName), secureKeys);
                break;

            // Any path without a label lands here, including an empty string or a path differing
            // only in case, and leaves body null.
            default:
                break;
        }
        // Only the default branch can leave body null, so this check turns an unknown path into an
        // exception instead of returning null.
        if (body == null) {
            // Example: path "/api/coupon/foo" gives the message "request path not found
            // [/api/coupon/foo]". The exception is a NullPointerException, not an
            // IllegalArgumentException, so callers catching a particular type must catch this one.
            throw new NullPointerException(String.format("request path not found [%s]", path));
        }
        // Binding happens here, once, after construction, so no constructor needs the context.
        // Each call creates new objects, so no body is shared between calls.
        body.setContext(this);
        // The cast is unchecked because T is erased. If the caller's T does not match the class
        // built for the path, the ClassCastException appears where the caller uses the result, not
        // here.
        return (T) body;
    }

    /**
     * Stores a key under its own name and returns this, so calls can be chained.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // A null secureKey throws NullPointerException from getName. Under the Map put contract, a
        // second key with the same name replaces the first.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    /**
     * Returns the stored map itself, not a copy, so changes the caller makes to it are visible to
     * this context.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    /**
     * Under the Map get contract, returns null when no key is stored under name.
     */
    @Override
    public SecureKey getSecureKey(String name) {
        return secureKeys.get(name);
    }

    /**
     * Returns the stored field. createBody does not read it; it uses its own visitPair parameter.
     */
    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    /**
     * Replaces the stored VisitPair and returns this for chaining. Null is accepted here, and
     * createBody only needs a VisitPair when fromServiceName is non-null.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }

}
