package com.valrotec.android.tl.common.view

import android.content.Context

/**
 * Glide blur transformation taking a context for the older call form; the blur itself is
 * glide-transformations' (radius 1 to 25, larger values are clamped).
 */
class BlurTransformation(context: Context, radius: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius.coerceIn(1, 25))
