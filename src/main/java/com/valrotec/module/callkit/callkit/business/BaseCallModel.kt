/*
 * Empty open ViewModel base that UnLockModel extends; it adds nothing to ViewModel itself.
 */
package com.valrotec.module.callkit.callkit.business

import androidx.lifecycle.ViewModel

open class BaseCallModel : ViewModel() {

}
