package com.rensabex.masterconnect.enduserapp.ui.common.delegates

import adapters.ObserverAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import viewdelegate.FragmentViewBindingDelegate

class FragmentLifecycleObserver(
    private val delegate: FragmentViewBindingDelegate
) : f_2 {

    /**
     * Clears the binding when each view lifecycle is destroyed, since the fragment can outlive its
     * view.
     */
    override fun j(owner: LifecycleOwner) {
        // Observed with the fragment as owner, so every new view lifecycle gets its own destroy
        // hook.
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment, ObserverAdapter(1) { fragmentLifecycleowner ->
            fragmentLifecycleowner.lifecycle.a(object : f_2 {
                override fun onDestroy(owner: LifecycleOwner) {
                    delegate.binding?.let {
                        // The callback gets the binding before the field is cleared.
                        delegate.onBindingDestroyed(it)
                    }
                    delegate.binding = null
                }
            })
        })
    }
}
