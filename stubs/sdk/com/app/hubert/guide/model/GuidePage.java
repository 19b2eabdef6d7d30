// Stand-in for the NewbieGuide library (com.app.hubert.guide): one guide page, its highlighted views and entry animation.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private Animation enterAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highLights.add(new HighLight(view, 0, null, options));
        return this;
    }

    /**
     * This stub ignores shape and round and keeps only the padding and relative guide, while
     * NewbieGuide uses shape and round to draw the highlight.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, padding, relativeGuide, null));
        return this;
    }

    public GuidePage setEnterAnimation(Animation animation) {
        enterAnimation = animation;
        return this;
    }

    /** The stand-in removes a page at once, without playing an exit animation. */
    public GuidePage setExitAnimation(Animation animation) {
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }
}
