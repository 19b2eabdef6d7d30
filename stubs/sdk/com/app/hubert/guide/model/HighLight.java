// Stand-in for the NewbieGuide library (com.app.hubert.guide): a highlighted view, with its guide layout or tap options.
package com.app.hubert.guide.model;

import android.graphics.Rect;
import android.view.View;

public class HighLight {
    /** The stand-in dims the screen without cutting the shape out. */
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View view;
    private final int padding;
    private final RelativeGuide relativeGuide;
    private final HighlightOptions options;

    HighLight(View view, int padding, RelativeGuide relativeGuide, HighlightOptions options) {
        this.view = view;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
        this.options = options;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The view's bounds, grown by the padding, in the coordinates of the given window-filling view. */
    public Rect rectIn(View root) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new Rect(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
