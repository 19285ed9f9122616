/*
 * Hosts the add-group screens by setting the inflated view binding as content in onCreate; the
 * binding is created lazily, without locking, on first access.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup

import android.os.Bundle
import com.rensabex.masterconnect.enduserapp.databinding.ActivityAddGroupBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import kotlin.LazyThreadSafetyMode

class AddGroupActivity : BaseActivity<Any, Any>() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAddGroupBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

}
