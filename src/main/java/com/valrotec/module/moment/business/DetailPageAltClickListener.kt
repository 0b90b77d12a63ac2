/*
 * Click handler that opens the handle's current item in details, at a position chosen from how
 * many photos the moment has.
 */
package com.valrotec.module.moment.business

import android.view.View

import com.valrotec.android.tl.common.view.ClickListener

class DetailPageAltClickListener(
    private val momentPhotos: List<String>,
    private val handle: MomentHandle
): ClickListener() {
    override fun click(v: View?) {
        // Exactly four photos give position 3; any other count, such as two or six, gives 4.
        if (momentPhotos.size == 4){
            handle.openDetails(3, handle.item)
        }else{
            handle.openDetails(4, handle.item)
        }
    }
}
