/*
 * A view model class with no state and no methods of its own.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.ViewModel

class SearchPositionViewModel : ViewModel()
