/*
 * Builds the third-party API's request and reply bodies from a path, and binds each one to this
 * context. The context also holds the secure keys and visitor pair that those bodies encode with.
 * createBody first matches the exact path, then uses bPost to choose the Post class for a request
 * or the Ret class for a reply. It leaves the body empty when idx is null, or fills it from the
 * visitor source at idx. The keys and the visitor pair are set through chained setters, and they
 * should be in place before a body's no-argument encode runs, since that overload reads them back
 * here.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class ThirdpartyWebAPIContext extends AbstractWebAPIContext{
	/**
	 * APP_ID is the number that each body returns as its appId_ string "49".
	 */
	public final static int APP_ID = 49;
	public final static int VERSION = 1;

	/**
	 * For example, tripPath with bPost false and a non-null idx gives a RetTripPath read from
	 * visitpair.getVisitorSource(idx) with secureKeys. With idx null it gives an empty
	 * RetTripPath. The cast to T is unchecked, so a caller expecting another class fails only
	 * where it uses the result.
	 */
	protected <T extends WebAPIBody>  T createBody(boolean bPost,String path,String idx,VisitPair visitpair,Map<String, SecureKey> secureKeys){
		WebAPIBody rContext = null;
		// A switch on a String throws NullPointerException for a null path, before the not-found
		// check below.
		switch(path){
			case "/api/thirdparty/business/hirerequest":{
				if(bPost){
					// visitpair is only dereferenced when idx is non-null, so it may be null when
					// empty bodies are built.
					rContext = idx == null ? new PostThirdPartyHireRequest() :
					new PostThirdPartyHireRequest(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetThirdPartyHireRequest() : new RetThirdPartyHireRequest(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/citiesNew":{
				if(bPost){
					rContext = idx == null ? new PostGetCitiesNew() :
					new PostGetCitiesNew(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetCitiesNew() : new RetGetCitiesNew(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/businessScopes":{
				if(bPost){
					rContext = idx == null ? new PostGetScopes() :
					new PostGetScopes(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetScopes() : new RetGetScopes(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/businessScopesNew":{
				if(bPost){
					rContext = idx == null ? new PostGetScopesNew() :
					new PostGetScopesNew(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetScopesNew() : new RetGetScopesNew(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/restorerequest":{
				if(bPost){
					rContext = idx == null ? new PostThirdPartyTrip() :
					new PostThirdPartyTrip(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetThirdPartyTrip() : new RetThirdPartyTrip(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/getStations":{
				if(bPost){
					rContext = idx == null ? new PostGetStations() :
					new PostGetStations(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetStations() : new RetGetStations(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/hireerror":{
				if(bPost){
					rContext = idx == null ? new PostThirdPartyHireError() :
					new PostThirdPartyHireError(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetThirdPartyHireError() : new RetThirdPartyHireError(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/hasQdOrder":{
				if(bPost){
					rContext = idx == null ? new PostHasQdOrder() :
					new PostHasQdOrder(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetHasQdOrder() : new RetHasQdOrder(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/finishQdOrder":{
				if(bPost){
					rContext = idx == null ? new PostFinishQdOrder() :
					new PostFinishQdOrder(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetFinishQdOrder() : new RetFinishQdOrder(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/getBikeInfo":{
				if(bPost){
					rContext = idx == null ? new PostGetBike() :
					new PostGetBike(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetBike() : new RetGetBike(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/cities":{
				if(bPost){
					rContext = idx == null ? new PostGetCities() :
					new PostGetCities(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetCities() : new RetGetCities(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/getBikes":{
				if(bPost){
					rContext = idx == null ? new PostGetBikes() :
					new PostGetBikes(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetBikes() : new RetGetBikes(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/getOrder":{
				if(bPost){
					rContext = idx == null ? new PostGetOrder() :
					new PostGetOrder(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetGetOrder() : new RetGetOrder(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
			case "/api/thirdparty/business/tripPath":{
				if(bPost){
					rContext = idx == null ? new PostTripPath() :
					new PostTripPath(visitpair.getVisitorSource(idx),secureKeys);
				}else{
					rContext = idx == null ? new RetTripPath() : new RetTripPath(visitpair.getVisitorSource(idx),secureKeys);
				}
				}break;
		}
		// Any path that is not listed leaves rContext null. This is reported as a
		// NullPointerException that names the path.
		if(rContext == null){
			throw new NullPointerException(String.format("request path not found [%s]",path));
		}
		// Binding the context lets the body's context-based encode overloads reach this object's
		// visitor pair and keys.
		rContext.setContext(this);
		return (T)rContext;
	}

	public WebAPIContext setSecureKey(SecureKey secureKey){
		// Keys are stored under their own name, so a later key with the same name replaces the
		// earlier one.
		this.secureKeys.put(secureKey.getName(),secureKey);
		return this;
	}

	public Map<String, SecureKey> getSecureKeys(){
		// This returns the stored map itself, so changes made through it show up in later encodes
		// that read keys from this context.
		return this.secureKeys;
	}

	public SecureKey getSecureKey(String name){
		// By the Map contract, this gives null when no key has that name.
		return this.secureKeys.get(name);
	}

	public VisitPair getVisitPair(){
		return this.visitPair;
	}

	public WebAPIContext setVisitPair(VisitPair visitPair){
		// Replacing the pair changes the visitor that bodies already bound to this context use in
		// their later no-argument encodes.
		this.visitPair = visitPair;
		return this;
	}

}
