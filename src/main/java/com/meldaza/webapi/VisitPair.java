package com.meldaza.webapi;

/**
 * The reader and writer of one wire format.
 */
public interface VisitPair {

	VisitSource getVisitorSource(String data);

	VisitObject getVisitorObject();
}
