// Stand-in for the NewbieGuide library (com.app.hubert.guide): what a tap on a highlight does.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public final View.OnClickListener onClickListener;

    HighlightOptions(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class Builder {
        private View.OnClickListener onClickListener;

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(onClickListener);
        }
    }
}
