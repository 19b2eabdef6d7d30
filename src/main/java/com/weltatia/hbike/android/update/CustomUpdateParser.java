/*
 * Turns the server's version JSON into an UpdateEntity with fastjson, reading every field from its
 * data object. Only the synchronous parseJson does work, because isAsyncParser returns false and
 * the callback variant is empty.
 */
package com.weltatia.hbike.android.update;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        VersionBean bean = JSON.parseObject(json, VersionBean.class);
        // A null return here reaches the checker as a parse failure.
        if (bean == null || bean.getData() == null) {
            return null;
        }
        // An update exists only when versionCode exceeds the fixed 616, so 617 gives true and 616
        // gives false; force=true makes it non-ignorable.
        return new UpdateEntity()
                .setHasUpdate(bean.getData().getVersionCode() > 616)
                .setIsIgnorable(!bean.getData().isForce())
                .setVersionCode(bean.getData().getVersionCode())
                .setVersionName(bean.getData().getVersion())
                .setUpdateContent(bean.getData().getContent())
                .setDownloadUrl(bean.getData().getDownloadUrl())
                .setSize(bean.getData().getSize());
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
