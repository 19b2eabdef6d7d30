/*
 * Writes a body as a flat JSON object by returning fragments that the body's encode joins in call
 * order; the position numbers decide where commas and list brackets go.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.WebAPIBody;

public class JsonVisitObject implements VisitObject{

	public String onFieldBegin(int rpcType,int curr, int count, String name, WebAPIBody webAPIBody) {
		return String.format("\"%s\":%s", name,(rpcType == 2 ? "[" : ""));
	}

	public String onFieldValue(int rpcType,int curr, int count, String value, WebAPIBody webAPIBody) {
		// Backslashes are escaped before quotes so the added escapes are not doubled; a null value
		// is written as the quoted text "null".
		return String.format("\"%s\"", value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\""));
	}

	public String onFieldEnd(int rpcType,int curr, int count, String name, WebAPIBody webAPIBody) {
		// Example: field 1 of 2 ends with "," and field 2 of 2 with nothing, so the last field has
		// no trailing comma.
		return String.format("%s%s",(rpcType == 2 ? "]" : ""),(curr != count ? ",": ""));
	}

	public String onObjectBegin(int rpcType,int curr, String objectName, WebAPIBody webAPIBody) {
		if("/object".equals(webAPIBody.mapping())){
			return "{";
		}
		// Opens with the body's identity keys and ends in a comma because fields follow; mapping
		// "/object" gets a bare brace.
		return String.format("{\"appId_\":\"%s\",\"appName_\":\"%s\",\"mapping_\":\"%s\",",webAPIBody.appId(),webAPIBody.appName(),webAPIBody.mapping());
	}

	public String onObjectEnd(int rpcType,int curr, String objectName, WebAPIBody webAPIBody) {
		return String.format("}%s",(rpcType == curr ? "" : ","));
	}
}
