/*
 * Shows the light-control layout through view binding and, when the is_tablet resource is true,
 * keeps back presses from closing the screen.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol

import android.os.Bundle
import androidx.activity.addCallback
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import databinding.ActivityLightControlBinding

class LightControlActivity : BaseActivity<Any, Any>() {
    private val binding by viewBinding(ActivityLightControlBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (resources.getBoolean(R.bool.is_tablet)) {
            // Registering an enabled callback with an empty body consumes the back event, so the
            // default finish never runs; phones keep normal back behaviour.
            onBackPressedDispatcher.addCallback {
                // Back presses are ignored on tablets.
            }
        }
    }
}
