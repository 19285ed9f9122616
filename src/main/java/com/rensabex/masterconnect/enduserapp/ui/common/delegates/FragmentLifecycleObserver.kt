/*
 * Clears a fragment view-binding delegate each time the fragment's view is destroyed. Once the
 * host is created, it watches the fragment's view lifecycle owners and registers a destroy hook on
 * each one.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.delegates

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import viewdelegate.FragmentViewBindingDelegate

class FragmentLifecycleObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { fragmentLifecycleowner ->
            fragmentLifecycleowner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The callback runs before the binding is cleared, so it still receives the
                    // live binding.
                    delegate.binding?.let {
                        delegate.onBindingDestroyed(it)
                    }
                    delegate.binding = null
                }
            })
        }
    }
}
