package com.valrotec.module.message.activity

import android.content.Context

class JumpMoment(ctx: Context) : ActionBeforeQuitTCA(ctx)
