// Stand-in for the NewbieGuide library (com.app.hubert.guide): a guide layout placed above (Gravity.TOP) or below a highlight, at a padding.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
