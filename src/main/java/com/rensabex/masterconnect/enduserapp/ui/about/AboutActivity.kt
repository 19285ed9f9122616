/*
 * Hosts the about screen as an activity whose only work is to show the layout from its view
 * binding; it keeps no screen state of its own.
 */
package com.rensabex.masterconnect.enduserapp.ui.about

import android.os.Bundle
import com.rensabex.masterconnect.enduserapp.databinding.ActivityAboutBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.ui.common.delegates.viewBinding

class AboutActivity : BaseActivity<Any, Any>() {

    private val binding by viewBinding { layoutInflater ->
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, the usual Activity order; the content view is the root of the
        // binding declared above.
        setContentView(binding.root)
    }
}
