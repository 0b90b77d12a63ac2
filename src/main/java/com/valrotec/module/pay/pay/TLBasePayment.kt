/*
 * Adds nothing to TLIPayment; subclasses such as TLAliPayOther implement pay.
 */
package com.valrotec.module.pay.pay

abstract class TLBasePayment : TLIPayment
