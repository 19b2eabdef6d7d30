/*
 * ButterKnife binding for WebActivity that fills its title and web view fields and routes clicks
 * on both back controls to onClick. unbind reverses all of this and may run only once per binding.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View imageBackView;

    private View textBackView;

    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws, naming the field in the message.
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_back, "method 'onClick'");
        textBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling already-cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mWebView = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
        textBackView.setOnClickListener(null);
        textBackView = null;
    }
}
