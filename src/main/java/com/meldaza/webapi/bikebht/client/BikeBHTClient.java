/*
 * Provides the way to obtain this client from outside the class: a builder whose factory hook
 * creates each instance through the private constructor.
 */
package com.meldaza.webapi.bikebht.client;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIClient;
import com.meldaza.webapi.client.BaseServiceClientBuilder;
import com.meldaza.webapi.client.ServiceClientBuilder;

public class BikeBHTClient extends BikebhtWebAPIClient {

    /**
     * Private, so outside code must go through getBuilder.
     */
    private BikeBHTClient() {
    }

    public static ServiceClientBuilder<BikeBHTClient> getBuilder() {
        return new BaseServiceClientBuilder<BikeBHTClient>() {
            @Override
            protected BikeBHTClient createServiceClientInstance() {
                return new BikeBHTClient();
            }
        };
    }


}
