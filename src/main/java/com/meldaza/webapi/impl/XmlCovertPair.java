/*
 * Pairs the XML reader for incoming text with the XML writer, creating new instances on each call;
 * AbstractWebAPIContext uses it as its default pair.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.VisitSource;

public class XmlCovertPair implements VisitPair{

	@Override
	public VisitSource getVisitorSource(String data) {
		return new XMLVisitSource(data);
	}

	@Override
	public VisitObject getVisitorObject() {
		return new XMLVisitObject();
	}

}
