/*
 * Writes a body as XML by returning fragments that encode joins: an element named after the
 * object, with one child element per field whose value sits in CDATA. The position arguments are
 * ignored because XML needs no separators.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.WebAPIBody;

public class XMLVisitObject implements VisitObject{

	@Override
	public String onFieldBegin(int url,int curr, int count, String name,WebAPIBody webAPIBody) {
		return String.format("<%s>", name);
	}

	@Override
	public String onFieldValue(int url,int curr, int count, String value,WebAPIBody webAPIBody) {
		// A "]]>" in the value is split across two CDATA sections: "a]]>b" becomes
		// <![CDATA[a]]]]><![CDATA[>b]]>, which a parser reads back as "a]]>b"; null becomes the
		// text "null".
		return String.format("<![CDATA[%s]]>", String.valueOf(value).replace("]]>", "]]]]><![CDATA[>"));
	}

	@Override
	public String onFieldEnd(int url,int curr, int count, String name,WebAPIBody webAPIBody) {
		return String.format("</%s>", name);
	}

	@Override
	public String onObjectBegin(int url,int curr, String objectName,WebAPIBody webAPIBody) {
		if("/object".equals(webAPIBody.mapping())){
			return String.format("<%s>", objectName);
		}
		// Identity goes into attributes on the root element; mapping "/object" gets a bare tag.
		return String.format("<%s appId_=\"%s\" appName_=\"%s\" mapping_=\"%s\">", objectName,webAPIBody.appId(),webAPIBody.appName(),webAPIBody.mapping());
	}

	@Override
	public String onObjectEnd(int url,int curr, String objectName,WebAPIBody webAPIBody) {
		return String.format("</%s>", objectName);
	}
	
}
