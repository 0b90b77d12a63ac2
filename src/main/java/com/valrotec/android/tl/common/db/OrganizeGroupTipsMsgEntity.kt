/*
 * One unique row per rcUserCode records that group tips were shown.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class OrganizeGroupTipsMsgEntity : LitePalSupport() {
    @Column(unique = true)
    var rcUserCode = ""
}
