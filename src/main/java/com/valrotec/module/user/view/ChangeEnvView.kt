/*
 * Frame view holding a hidden panel for switching between three environments. It inflates its
 * layout, caches the child views, and hides itself, its panel and its tap target at construction.
 * A tap counter opens the panel on the fifth tap, but only when EnvConfig.changable is true. It
 * then wires each of three labels to changeEnv with 1, 2 or 3.
 */
package com.valrotec.module.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.valrotec.android.tl.common.environment.EnvConfig
import com.valrotec.module.user.R

class ChangeEnvView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private var clickCount = 0
    private var clickView: View? = null
    private var envView: LinearLayout? = null
    private var tvChangeDev: TextView? = null
    private var tvChangePre: TextView? = null
    private var tvChangeProd: TextView? = null
    private var tvCurrentEnv: TextView? = null

    init {
        LayoutInflater.from(ctx).inflate(R.layout.view_env_change, this).run {
            clickView = findViewById(R.id.view)
            envView = findViewById(R.id.llEnvChangable)
            tvChangeDev = findViewById(R.id.tvChangeDev)
            tvChangePre = findViewById(R.id.tvChangePre)
            tvChangeProd = findViewById(R.id.tvChangeProd)
            tvCurrentEnv = findViewById(R.id.tvCurrentEnv)
            tvCurrentEnv?.visibility = GONE
        }
        hide()
        clickView?.isEnabled = false
        clickView?.isClickable = false
    }

    private fun handleClick(view: View) {
        clickCount++
        if (clickCount == 5) {
            envView?.visibility = VISIBLE
            if (EnvConfig.changable) {
                envView?.visibility = VISIBLE
                tvCurrentEnv?.visibility = VISIBLE
                tvChangeDev?.setOnClickListener { changeEnv(1) }
                tvChangePre?.setOnClickListener { changeEnv(2) }
                tvChangeProd?.setOnClickListener { changeEnv(3) }
            } else {
                // When switching is not allowed, the panel is hidden again on the same tap.
                envView?.visibility = GONE
            }
        }
    }


    private fun changeEnv(env: Int) {
    }

    private fun hide() {
        // Hides the whole view, not just the panel and the tap target.
        visibility = GONE
        envView?.visibility = GONE
        clickView?.visibility = GONE
    }

}
