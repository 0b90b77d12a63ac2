/*
 * Holds room admin data in one process-wide mutable property, null until assigned.
 */
package com.valrotec.module.textroom.bean

class TextRoomAdminManager {

    companion object {

        var textRoomAdmins: TextRoomAdmins? = null

    }

}
