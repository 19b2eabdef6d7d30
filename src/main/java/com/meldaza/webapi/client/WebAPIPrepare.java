package com.meldaza.webapi.client;

import com.meldaza.webapi.WebAPIBody;

/**
 * Fills in the request body that BaseServiceClient.getMessage creates for a route.
 */
public interface WebAPIPrepare<T extends WebAPIBody> {

	void prepare(T requestBody);
}
