/*
 * Declares an empty open class that the other business classes extend.
 */
package com.valrotec.module.moment.business

open class BaseBusiness {
}
