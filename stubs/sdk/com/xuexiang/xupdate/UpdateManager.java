// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): one update check, the proxy the checker and
// prompter work through. Replies are handled on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.util.HashMap;

/**
 * Takes one check from fetch to prompt: the checker runs on the main thread, and parsing fills in
 * the app cache folder when the entity has no APK folder.
 */
class UpdateManager implements IUpdateProxy {
    private final XUpdate.Builder builder;
    private final IUpdateHttpService httpService;
    private final Handler main = new Handler(Looper.getMainLooper());

    UpdateManager(XUpdate.Builder builder, IUpdateHttpService httpService) {
        this.builder = builder;
        this.httpService = httpService;
    }

    void update() {
        if (httpService == null || builder.url == null) {
            _XUpdate.onUpdateError(2000, "no update service or url");
            return;
        }
        httpService.asyncGet(builder.url, new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> builder.checker.processCheckResult(result, UpdateManager.this));
            }

            @Override
            public void onError(Throwable error) {
                main.post(() -> _XUpdate.onUpdateError(2000, error.getMessage()));
            }
        });
    }

    @Override
    public Context getContext() {
        return builder.context;
    }

    @Override
    public boolean isAsyncParser() {
        return builder.parser.isAsyncParser();
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return withCacheDir(builder.parser.parseJson(json));
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        builder.parser.parseJson(json, entity -> callback.onParseResult(withCacheDir(entity)));
    }

    private UpdateEntity withCacheDir(UpdateEntity entity) {
        if (entity != null && entity.getApkCacheDir() == null) {
            entity.setApkCacheDir(builder.context.getCacheDir().getPath());
        }
        return entity;
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        // With no prompter set, a found version is silently dropped here, unlike XUpdate, which
        // falls back to its default dialog prompter.
        if (builder.prompter != null) {
            builder.prompter.showPrompt(updateEntity, updateProxy);
        }
    }

    /** The stand-in installs nothing itself: it hands the download address to the system (a browser downloads it). */
    @Override
    public void startDownload(UpdateEntity updateEntity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateEntity.getDownloadUrl()));
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
