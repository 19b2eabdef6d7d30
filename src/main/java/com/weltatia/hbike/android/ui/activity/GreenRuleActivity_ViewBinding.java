/*
 * Binds GreenRuleActivity's title TextView and WebView fields by id and routes the back image's
 * clicks to the activity's onClick. unbind reverses this once by clearing both fields and the
 * listener, and a later call throws IllegalStateException.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class GreenRuleActivity_ViewBinding implements Unbinder {
    private GreenRuleActivity target;

    private View imageBackView;

    public GreenRuleActivity_ViewBinding(GreenRuleActivity target) {
        // The window's decor view is used as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public GreenRuleActivity_ViewBinding(final GreenRuleActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class is rejected here, and the quoted field name
        // appears in that error.
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        // The debouncing listener ignores clicks that come in right after one another, so a fast
        // double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GreenRuleActivity target = this.target;
        // Because target becomes null just after this check, a second unbind always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mWebView = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
