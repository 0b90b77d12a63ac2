/*
 * Immutable holder for a certificate name, number and meta info string.
 */
package com.valrotec.android.tl.common.bean

class CertifyBean(val certName: String,
                  val certNo: String,
                  val metaInfo: String)
