/*
 * Declares an empty subclass of BaseBusiness that adds no state or behavior.
 */
package com.valrotec.module.moment.business

class BusinessReport : BaseBusiness() {
}
