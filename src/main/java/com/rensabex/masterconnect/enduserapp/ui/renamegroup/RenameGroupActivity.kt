/*
 * Hosts the rename-group screen, setting its inflated binding layout as the content view.
 */
package com.rensabex.masterconnect.enduserapp.ui.renamegroup

import android.os.Bundle
import com.rensabex.masterconnect.enduserapp.databinding.ActivityRenameGroupBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import kotlin.LazyThreadSafetyMode

class RenameGroupActivity : BaseActivity<Any, Any>() {
  /**
   * Created on first use in onCreate, when layoutInflater is usable; no locking is needed there.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityRenameGroupBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }
}
