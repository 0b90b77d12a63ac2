/*
 * A Back action under its own type, adding no behaviour of its own.
 */
package com.valrotec.module.message.activity

import android.content.Context

class BackPress(ctx: Context) : Back(ctx)
