package com.meldaza.webapi;

import java.util.List;

/**
 * Read side of a wire format: the values and nested objects of one decoded object.
 */
public interface VisitSource {

	String getValue(String name);

	List<VisitSource> getNestVisitSources(String name);

	VisitSource getNestVisitSource(String name);
}
