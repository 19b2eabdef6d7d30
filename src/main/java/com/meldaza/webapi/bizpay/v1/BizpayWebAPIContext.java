/*
 * Builds the request and response body objects for the bizpay web API, version 1, from a request
 * path. createBody picks one body class for each known path: a Post class when isPost is true and
 * a Ret class otherwise. It either constructs that body empty or reads it from the named visitor
 * source together with the secure keys. Every body it returns is bound to this context, which
 * gives the body the shared visit pair and the secure-key map that the setters here fill, so set
 * both before bodies are parsed or encoded through it.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Context for application 26; the secureKeys and visitPair fields it reads and writes are
 * inherited from AbstractWebAPIContext, so every body created here shares the same map and pair.
 */
public class BizpayWebAPIContext extends AbstractWebAPIContext{
    /**
     * Matches the appId_ value "26" held by PostAddRefundProgress, PostCancelRefund and
     * PostCheckOrder.
     */
    public final static int APP_ID = 26;
    /**
     * Version number, matching the v1 package these classes live in.
     */
    public final static int VERSION = 1;

    /**
     * Maps a path to its body class; isPost selects the Post type, else the Ret type. With a null
     * source the no-argument constructor gives an empty body for the caller to fill and encode;
     * otherwise the body is parsed from visitPair.getVisitorSource(source) using secureKeys, so a
     * non-null source needs a non-null visitPair. For example, path
     * "/api/bizpay/payment/checkOrder" with isPost true and source null yields an empty
     * PostCheckOrder. Java's string switch throws NullPointerException on a null path.
     */
    @Override
    protected  <T extends WebAPIBody> T createBody(boolean isPost, String path, String source, VisitPair visitPair, Map<String, SecureKey> secureKeys)
    {
        // Stays null when no case matches, which the check after the switch turns into an
        // exception.
        WebAPIBody body = null;

        // Matching is exact and case-sensitive, so a trailing slash or query string falls through
        // every case.
        switch(path) {
                        case "/api/bizpay/payment/updateOrderCTime":
                {
                    // isPost picks the Post class, the request body; the else branch picks the Ret
                    // class for the same path.
                    if(isPost){
                        // A null source means there is nothing to parse, so an empty body is built
                        // and its fields stay null until set.
                        if(source == null)
                            body = new PostUpdateOrderCTime();
                        else
                            body = new PostUpdateOrderCTime(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetUpdateOrderCTime();
                        else
                            body = new RetUpdateOrderCTime(visitPair.getVisitorSource(source), secureKeys);
                    }
                    // Each case must break, or control would fall into the next path's case and
                    // replace the body just built.
                    break;
                }
                                        case "/api/bizpay/payment/updateOrderMoney":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostUpdateOrderMoney();
                        else
                            body = new PostUpdateOrderMoney(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetUpdateOrderMoney();
                        else
                            body = new RetUpdateOrderMoney(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/getCharge":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostGetCharge();
                        else
                            body = new PostGetCharge(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetGetCharge();
                        else
                            body = new RetGetCharge(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/getOrders":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostGetOrders();
                        else
                            body = new PostGetOrders(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetGetOrders();
                        else
                            body = new RetGetOrders(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        // The path name and the class names differ here: openOrderNumberOfCity
                        // maps to the OpenOrderNumber classes.
                        case "/api/bizpay/order/openOrderNumberOfCity":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostOpenOrderNumber();
                        else
                            body = new PostOpenOrderNumber(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetOpenOrderNumber();
                        else
                            body = new RetOpenOrderNumber(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/createOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostCreateOrder();
                        else
                            body = new PostCreateOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetCreateOrder();
                        else
                            body = new RetCreateOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/checkOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostCheckOrder();
                        else
                            body = new PostCheckOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetCheckOrder();
                        else
                            body = new RetCheckOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/addRefundProgress":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostAddRefundProgress();
                        else
                            body = new PostAddRefundProgress(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetAddRefundProgress();
                        else
                            body = new RetAddRefundProgress(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/getUserRefundProgress":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostGetUserRefundProgress();
                        else
                            body = new PostGetUserRefundProgress(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetGetUserRefundProgress();
                        else
                            body = new RetGetUserRefundProgress(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/cancelRefund":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostCancelRefund();
                        else
                            body = new PostCancelRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetCancelRefund();
                        else
                            body = new RetCancelRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/markRefund":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostMarkRefund();
                        else
                            body = new PostMarkRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetMarkRefund();
                        else
                            body = new RetMarkRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/refund":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostRefund();
                        else
                            body = new PostRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetRefund();
                        else
                            body = new RetRefund(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/queryAllOrderStatus":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostQuertAllOrderStatus();
                        else
                            body = new PostQuertAllOrderStatus(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetQueryAllOrderStatus();
                        else
                            body = new RetQueryAllOrderStatus(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/getOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostGetOrder();
                        else
                            body = new PostGetOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetGetOrder();
                        else
                            body = new RetGetOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/idc/insertIdcOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostInsertIdcOrder();
                        else
                            body = new PostInsertIdcOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetInsertIdcOrder();
                        else
                            body = new RetInsertIdcOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/finishOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostFinishOrder();
                        else
                            body = new PostFinishOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetFinishOrder();
                        else
                            body = new RetFinishOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/payment/modifyOrderStatus":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostModifyOrderStatus();
                        else
                            body = new PostModifyOrderStatus(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetModifyOrderStatus();
                        else
                            body = new RetModifyOrderStatus(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                        case "/api/bizpay/order/hasUserCertifyOrder":
                {
                    if(isPost){
                        if(source == null)
                            body = new PostHasUserCertifyOrder();
                        else
                            body = new PostHasUserCertifyOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    else{
                        if(source == null)
                            body = new RetHasUserCertifyOrder();
                        else
                            body = new RetHasUserCertifyOrder(visitPair.getVisitorSource(source), secureKeys);
                    }
                    break;
                }
                    }

    // Unknown paths reach here with body still null, and a NullPointerException carrying the path,
    // e.g. "request path not found [/api/bizpay/x]", is thrown instead of returning null.
    if(body == null)
        throw new NullPointerException(String.format("request path not found [%s]", path));

        // Binding the context lets the body's encode() and createResponseBody() reach the visit
        // pair, the secure keys and this factory later.
        body.setContext(this);
        // Unchecked cast: the caller's T decides the type, and a mismatch surfaces as a
        // ClassCastException where the result is assigned, not here.
        return (T) body;
    }

    /**
     * Keys are stored under value.getName(), so a second key with the same name replaces the
     * first; a null value throws NullPointerException at getName.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey value){
        this.secureKeys.put(value.getName(), value);
        return this;
    }

    /**
     * Returns the map field itself, so changes made through it are seen by every body later
     * created or encoded through this context.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    /**
     * Looks a key up by name, such as "AES" or "authorizeKey" as the body classes do; the result
     * is null when nothing was stored under that name.
     */
    @Override
    public SecureKey getSecureKey(String name){
        return  this.secureKeys.get(name);
    }

    /**
     * Bodies read the visitor object for encode() from this pair.
     */
    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    /**
     * Returns this so setters can be chained; replacing the pair also affects encode() on bodies
     * created earlier, since they read it through the context.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }
}
