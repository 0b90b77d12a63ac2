/*
 * Spins a view one full turn about its vertical centre line over 1200 ms, slowing towards the end.
 */
package com.valrotec.module.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class OpenRedPacketAnimation extends Animation {

    int centerX;
    int centerY;
    Camera camera = new Camera();

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        // Set here, so this overrides any duration set before initialization.
        setDuration(1200);
        setInterpolator(new DecelerateInterpolator());

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // Save and restore stop rotations from accumulating across frames.
        camera.save();
        camera.rotateY(interpolatedTime*360);
        camera.getMatrix(matrix);
        // Shifting the centre to the origin and back makes the spin pivot on it; for a width of
        // 200 the shift is 100.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
