/*
 * Empty bean class; it declares no properties, methods or constructor parameters.
 */
package com.valrotec.android.tl.common.bean

class TeenModelBean() {
}
