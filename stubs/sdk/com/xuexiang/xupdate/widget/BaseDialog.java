// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): a dialog on a layout; the constructor sets the layout, then calls initViews and initListeners.
package com.xuexiang.xupdate.widget;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        initViews();
        initListeners();
    }

    protected abstract void initViews();

    protected abstract void initListeners();
}
