/*
 * No-op binding callback, for when nothing needs doing with a binding.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.delegates

import androidx.viewbinding.ViewBinding as Binding

internal object EmptyBindingCallback : (Binding) -> Unit {
    override fun invoke(binding: Binding) {}
}
