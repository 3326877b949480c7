// Adapter: viewmodel.ViewModelInstances is lifecycle's internal JvmViewModelProviders (create a view model
// through its no-argument constructor); it hands on to the public
// androidx.lifecycle.ViewModelProvider.NewInstanceFactory, which does that.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelInstances {
    fun <T : ViewModel> create(modelClass: Class<T>): T =
        ViewModelProvider.NewInstanceFactory().create(modelClass)
}
