package com.meldaza.webapi;

/**
 * Write side of a wire format. kind is 1 for a scalar field and 2 for a list field; index and
 * count give the position of the field or object among its siblings.
 */
public interface VisitObject {

	String onFieldBegin(int kind, int index, int count, String name, WebAPIBody body);

	String onFieldValue(int kind, int index, int count, String value, WebAPIBody body);

	String onFieldEnd(int kind, int index, int count, String name, WebAPIBody body);

	String onObjectBegin(int index, int count, String objectName, WebAPIBody body);

	String onObjectEnd(int index, int count, String objectName, WebAPIBody body);
}
