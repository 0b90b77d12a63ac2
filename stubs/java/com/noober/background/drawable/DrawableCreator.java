// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a rounded, solid or stroked GradientDrawable. */
public class DrawableCreator {
    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int strokeWidth;
        private int strokeColor;

        public Builder setCornersRadius(float radius) {
            this.cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            this.strokeWidth = (int) width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            return drawable;
        }
    }
}
