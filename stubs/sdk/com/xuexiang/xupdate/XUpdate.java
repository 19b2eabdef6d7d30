// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): newBuild(ctx)...update() runs one check: fetch the update URL through the
// IUpdateHttpService the app registered, let the checker parse it with the parser, and prompt for a new version.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    /** The app registers how update checks are fetched. */
    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        String url;
        DefaultUpdateChecker checker = new DefaultUpdateChecker();
        IUpdateParser parser;
        IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            new UpdateManager(this, INSTANCE.httpService).update();
        }
    }
}
