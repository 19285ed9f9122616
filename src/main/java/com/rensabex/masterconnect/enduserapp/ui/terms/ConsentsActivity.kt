/*
 * Shows a layout inflated through the viewBinding delegate and does nothing else; it has no state
 * or events of its own, so both type parameters are Any.
 */
package com.rensabex.masterconnect.enduserapp.ui.terms

import android.os.Bundle
import binding.TertiaryConstraintBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.ui.common.delegates.viewBinding

class ConsentsActivity : BaseActivity<Any, Any>() {
    private val binding by viewBinding(TertiaryConstraintBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
