// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): the default check: parse the reply, prompt when it has an update, else report 2004.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class DefaultUpdateChecker {
    public void processCheckResult(String result, IUpdateProxy updateProxy) {
        try {
            UpdateEntity entity = updateProxy.parseJson(result);
            if (entity != null && entity.isHasUpdate()) {
                updateProxy.findNewVersion(entity, updateProxy);
            } else {
                _XUpdate.onUpdateError(2004);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(2006, e.getMessage());
        }
    }
}
