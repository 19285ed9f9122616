/*
 * Shows the camera preview for scanning a QR code and reacts to the events and state that
 * ScanViewModel emits. The camera is started through a lazy value built for each view. Either the
 * Done event or a state with the permission granted can read it, and the camera starts once
 * however many of them arrive. onDestroyView drops that lazy value and shuts the executor down.
 * handleEvent navigates with the received id or launches the permission or settings request.
 * handleState switches the hint texts and icons between the scanning, incompatible-code and
 * missing-permission cases.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra.scan

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.R
import app.scan.ScanListenerRegistry
import com.rensabex.masterconnect.enduserapp.databinding.FragmentScanBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import app.valdetra.FlashToggleListener
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ScanState
import app.valdetra.ToAddGroupDirections
import app.valdetra.ToLightControlDirections
import com.rensabex.masterconnect.enduserapp.utils.Resolutions
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanFragment : BaseFragment<ScanState, ScanEvent>(R.layout.fragment_scan) {

  private val binding by viewBinding(FragmentScanBinding::bind)

  override lateinit var viewModel: ScanViewModel

  /**
   * Passed to startCamera, so it must be assigned before cameraInitLazy is first read.
   */
  lateinit var codeRecognizer: ScanListenerRegistry

  /**
   * Assigned only after startCamera returns inside the lazy block, so it stays null until the
   * camera has been started and onDestroyView then skips the shutdown.
   */
  private var cameraExecutor: ExecutorService? = null
  private var cameraInitLazy: Lazy<Unit>? = null

  /**
   * The first resume is skipped, so reloadIfPresent runs only when the fragment comes back to the
   * foreground.
   */
  private var firstResume = true

  override fun hideKeyboard() {
    // no-op
  }

  /**
   * context?.let skips the setup if the fragment is detached when the callback runs. The flash
   * item is shown, and gets a click listener, only when the camera has a flash unit.
   */
  private val onCameraReadyListener = Resolutions.FrameCallback { camera ->
    context?.let {
      val flashMenuItem = binding.toolbar.menu.findItem(R.id.flash)

      flashMenuItem.isVisible = camera.cameraInfo.hasFlashUnit()
      if (camera.cameraInfo.hasFlashUnit()) {
        flashMenuItem.setOnMenuItemClickListener(
          FlashToggleListener(
            camera,
            flashMenuItem,
            it
          )
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Clearing the lazy value lets the next onViewCreated build a fresh one for the new view
    // instead of reusing the already initialised one.
    cameraInitLazy = null
    cameraExecutor?.shutdown()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    // Reading value runs this block at most once for each view, so calls from handleEvent and
    // handleState start only one camera and one executor.
    cameraInitLazy = lazy {
      val cameraExecutor = Executors.newSingleThreadExecutor()
      Resolutions.startCamera(
        requireActivity(),
        binding.cameraPreview,
        cameraExecutor,
        onCameraReadyListener,
        codeRecognizer
      )

      this.cameraExecutor = cameraExecutor
    }

    binding.toolbar.run {
      // When this activity is the root of its task, the back icon and its handler are removed.
      if (requireActivity().isTaskRoot) {
        setNavigationIcon(null)
        setNavigationOnClickListener(null)
      } else {
        navigationIcon =
          ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_back_circle
          )
        setNavigationOnClickListener {
          requireActivity().onBackPressed()
        }
      }
    }

    binding.openSettingsButton.setOnClickListener {
      permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
  }

  override fun handleEvent(event: ScanEvent) {
    when (event) {
      is ScanEvent.LightFound -> findNavController().navigate(
        ToAddGroupDirections(event.lightId)
      )
      is ScanEvent.LightLost -> findNavController().navigate(
        ToLightControlDirections(event.lightId)
      )
      is ScanEvent.Retry -> permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
      is ScanEvent.Cancel -> settingsLauncher.launch(Unit)
      is ScanEvent.Done -> {
        // start recognizing the code when the camera permission is already granted
        cameraInitLazy?.value
      }
    }
  }

  override fun handleState(state: ScanState) {
    with(binding) {
        // The permission block below runs after this one and writes the same title and text views,
        // so if both values are pending in one state, the permission texts win.
        state.qrCodeValid.consumeIfPending {
          scanHintWarningIcon.isVisible = !it
          binding.scanHintTitle.setText(
            if (it) {
              R.string.scan_qr_title
            } else {
              R.string.qr_incompatible
            }
          )
          binding.scanHintText.setText(
            if (it) {
              R.string.scan_qr_description
            } else {
              R.string.qr_incompatible_message
            }
          )
        }

      state.cameraPermissionGranted.consumeIfPending {
        noCameraIcon.isVisible = !it
        scanHintWarningIcon.isVisible = !it
        scanHintTitle.setText(
          if (it) {
            R.string.scan_qr_title
          } else {
            R.string.camera_permission_title
          }
        )
        scanHintText.setText(
          if (it) {
            R.string.scan_qr_description
          } else {
            R.string.camera_permission_text
          }
        )
        openSettingsButton.isVisible = !it
        // The flash item stays disabled without camera permission, even where the ready callback
        // would otherwise make it visible.
        toolbar.menu.findItem(R.id.flash).isEnabled = it

        if (it) {
          // start recognizing the code upon granting camera use permission
          cameraInitLazy?.value
        }
      }


    }
  }

  override fun onResume() {
    super.onResume()

    if (firstResume) {
      firstResume = false
      return
    }

    viewModel.reloadIfPresent()
  }
}
