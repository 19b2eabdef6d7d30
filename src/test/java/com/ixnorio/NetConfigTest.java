package com.ixnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NetConfigTest {
    @Test
    public void fallbacksAndMissingAppId() {
        String appId = NetConfig.getAppId();
        NetConfig.setServiceType(null);
        assertEquals("1,3", NetConfig.getServiceType());
        NetConfig.setServiceName(null);
        assertEquals("", NetConfig.getServiceName());
        NetConfig.setAppId(null);
        assertThrows(RuntimeException.class, NetConfig::getAppId);
        NetConfig.setAppId(appId);
    }
}
