/*
 * Connects AgreementActivity to its layout. The constructor looks up the title TextView and
 * WebView by id into the activity's fields and routes the back image's clicks to the activity's
 * onClick. unbind reverses this once by clearing the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View imageBackView;

    public AgreementActivity_ViewBinding(AgreementActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType rejects a missing id or a view of the wrong type, and the quoted
        // text names the field in its error message.
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        // A debouncing listener suppresses clicks that come right after one another, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // target is set to null before the views are cleared, so a repeated unbind is caught by
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mWebView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
