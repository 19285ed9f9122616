/*
 * Shows the language selection screen by setting its inflated layout as the activity's content,
 * with no further logic here.
 */
package com.rensabex.masterconnect.enduserapp.ui.language

import android.os.Bundle
import com.rensabex.masterconnect.enduserapp.databinding.ActivityLanguageSelectionBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseActivity
import com.rensabex.masterconnect.ui.common.delegates.viewBinding

class LanguageSelectionActivity : BaseActivity<Any, Any>() {

  private val binding by viewBinding(ActivityLanguageSelectionBinding::inflate)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

}
