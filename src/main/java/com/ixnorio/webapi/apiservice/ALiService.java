/*
 * Declares an empty service interface with no endpoint methods.
 */
package com.ixnorio.webapi.apiservice;

public interface ALiService {
}
