package com.valrotec.module.main.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of the emotion bubble screen (recyclerView in activity_emotion_bubble); a plain
 * RecyclerView that can be inflated from a layout.
 */
class EmotionBubbleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
