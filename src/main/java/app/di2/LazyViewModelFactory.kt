/*
 * Adapts a dagger Lazy into a ViewModelProvider.Factory whose create ignores modelClass and
 * returns lazyViewModel.get() cast to the requested type.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy

class LazyViewModelFactory<VM : ViewModel>(val lazyViewModel: Lazy<VM>) {
    @JvmField
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return lazyViewModel.get() as T
        }
    }
}
