/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.valrotec.module.live.manage.join

object RtcJoin
