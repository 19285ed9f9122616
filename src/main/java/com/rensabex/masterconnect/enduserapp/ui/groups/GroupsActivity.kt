/*
 * Shows a screen whose content is just the inflated groups layout; no view is read or changed
 * after it is shown.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups

import android.os.Bundle
import com.rensabex.masterconnect.enduserapp.databinding.ActivityGroupsBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.ui.common.delegates.viewBinding

class GroupsActivity : BaseActivity<Any, Any>() {

  private val binding by viewBinding(ActivityGroupsBinding::inflate)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

}
