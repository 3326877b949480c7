/*
 * Answers every ViewModel request by passing the class, as a Java class, to
 * ViewModelInstances.create; the creation extras are never read.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import viewmodel.ViewModelInstances

internal object ScopedViewModelFactory : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelInstances.create(modelClass.java)
    }
}
