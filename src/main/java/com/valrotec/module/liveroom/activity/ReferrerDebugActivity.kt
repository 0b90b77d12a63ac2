/*
 * Puts a follow fragment in its container on create, and puts a new ReferrerFinishFragment in the
 * finish container on each tap of the finish button. Each tap uses replace, so the finish
 * container holds at most one fragment.
 */
package com.valrotec.module.liveroom.activity

import android.os.Bundle
import android.view.View

import com.valrotec.android.tl.common.base.AbstractActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.fragment.ReferrerFinishFragment
import com.valrotec.module.liveroom.fragment.ReferrerFollowFragment

class ReferrerDebugActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referrer_finish)

        // 直播结束按钮点击事件
        findViewById<View>(R.id.btnFinish).setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.finishFragmentContainer, ReferrerFinishFragment())
                .commit()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.followFragmentContainer,
                ReferrerFollowFragment()
            )
            .commit()
    }
}
