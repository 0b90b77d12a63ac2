/*
 * Declares an enum with no constants, so it has no values.
 */
package com.valrotec.module.moment.enum_

enum class ReportFrom {
}
