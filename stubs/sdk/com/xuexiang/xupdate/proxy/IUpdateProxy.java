// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): what the checker and the prompter work through during one check.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateProxy {
    Context getContext();

    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    /** Hands a found version to the prompter. */
    void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy);

    /** The user chose to update: fetch the new version. */
    void startDownload(UpdateEntity updateEntity);
}
