// Stand-in for the NewbieGuide library (com.app.hubert.guide): shows the guide pages as an overlay on the activity's window: each page's guide
// layouts beside their highlighted views, and over each highlight with options a tap target (tagged TAG_HIGHLIGHT,
// so a test can find and click it). Shows are counted per label in SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    public static final String TAG_HIGHLIGHT = "newbie_guide_highlight";
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private Activity activity() {
        return builder.activity != null ? builder.activity : builder.fragment.requireActivity();
    }

    private SharedPreferences prefs() {
        return activity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the label has been shown showCounts times already (and alwaysShow is off). */
    public void show() {
        int shown = prefs().getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        prefs().edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
    }

    public void showPage(int index) {
        if (index < 0 || index >= builder.pages.size()) {
            return;
        }
        boolean first = overlay == null;
        if (first) {
            overlay = new GuideLayout(activity());
            ((ViewGroup) activity().getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        current = index;
        overlay.showPage(builder.pages.get(index));
        if (first && builder.listener != null) {
            builder.listener.onShowed(this);
        }
    }

    public void remove() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        current = -1;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }

    /** Clears the show count kept for the label, so a limited guide can show again. */
    public void resetLabel(String label) {
        prefs().edit().remove(label).apply();
    }

    /** The overlay: dims the screen, catches taps, and lays the page's views out at their highlights. */
    private final class GuideLayout extends FrameLayout {
        private final List<View> children = new ArrayList<>();
        private final List<HighLight> anchors = new ArrayList<>();

        GuideLayout(Context context) {
            super(context);
            setBackgroundColor(0xB3000000);
            setClickable(true);
        }

        void showPage(GuidePage page) {
            removeAllViews();
            children.clear();
            anchors.clear();
            setOnClickListener(!page.isEverywhereCancelable() ? null : v -> {
                if (current + 1 < builder.pages.size()) {
                    Controller.this.showPage(current + 1);
                } else {
                    remove();
                }
            });
            for (HighLight highLight : page.getHighLights()) {
                View child;
                if (highLight.getOptions() != null) {
                    child = new View(getContext());
                    child.setTag(TAG_HIGHLIGHT);
                    child.setOnClickListener(highLight.getOptions().onClickListener);
                } else if (highLight.getRelativeGuide() != null) {
                    child = LayoutInflater.from(getContext()).inflate(highLight.getRelativeGuide().layout, this, false);
                } else {
                    continue;
                }
                addView(child);
                children.add(child);
                anchors.add(highLight);
            }
            if (page.getEnterAnimation() != null) {
                startAnimation(page.getEnterAnimation());
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            for (int i = 0; i < children.size(); i++) {
                View child = children.get(i);
                HighLight highLight = anchors.get(i);
                Rect r = highLight.rectIn(this);
                if (highLight.getOptions() != null) {
                    child.layout(r.left, r.top, r.right, r.bottom);
                } else {
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    int padding = highLight.getRelativeGuide().padding;
                    // Only Gravity.TOP puts the guide layout above the highlight. Any other
                    // gravity puts it below, aligned on the highlight's left edge, including the
                    // LEFT and RIGHT that the NewbieGuide library places beside it.
                    int y = highLight.getRelativeGuide().gravity == Gravity.TOP ? r.top - padding - h : r.bottom + padding;
                    child.layout(r.left, y, r.left + w, y + h);
                }
            }
        }
    }
}
