package com.rensabex.masterconnect.enduserapp.ui.common.delegates

import binding.Binding

/**
 * No-op binding callback for when nothing needs to happen.
 */
internal object EmptyBindingCallback : (Binding) -> Unit {
    override fun invoke(binding: Binding) {}
}
