/*
 * An empty class with no fields or members, so its instances carry no data.
 */
package com.valrotec.android.tl.common.bean

class WheatUser {
}
