/*
 * Stand-in for MPAndroidChart's Legend (not served on Maven Central; a renderer): holds where the
 * legend goes and whether it shows.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Each enum has only the constant used here; the library's also has others, such as BOTTOM,
     * LEFT and HORIZONTAL.
     */
    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private boolean drawInside;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }
}
