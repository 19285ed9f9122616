/*
 * Drives the light-control dashboard screen by turning view-model state into widget updates and
 * user actions into view-model calls. Click listeners are wired once in onViewCreated, and
 * handleState then applies only the state fields that consumeIfPending lets through. The
 * light-switch flag gates the sliders, the slider listeners turn slider positions back into
 * levels, and one-off DashboardIntent events in handleEvent open the options dialog or navigate
 * away. The companion's menu handler builds the options list that comes back to this fragment as
 * an UpdateOptions event.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.rensabex.masterconnect.enduserapp.R
import com.rensabex.masterconnect.enduserapp.databinding.FragmentLightControlDashboardBinding
import com.rensabex.masterconnect.enduserapp.ui.common.BaseFragment
import com.rensabex.masterconnect.enduserapp.ui.common.dialog.ListDialog
import com.rensabex.masterconnect.enduserapp.ui.common.slider.SpecialSeekBarListener
import com.rensabex.masterconnect.enduserapp.ui.views.PulseTask
import com.rensabex.masterconnect.ui.common.delegates.viewBinding
import java.util.Timer
import app.lightcontrol.DashboardClickListener
import app.lightcontrol.DashboardToolbarListener
import app.lightcontrol.HideIndicatorAnimatorListener
import app.lightcontrol.LightControlDashboardState
import app.lightcontrol.SceneNextClickListener
import app.lightcontrol.ToQualaRenAction
import app.lightcontrol.ToRenameGroupAction
import util.minRange

class LightControlDashboardFragment :
    BaseFragment<LightControlDashboardState, DashboardIntent>(
        R.layout.fragment_light_control_dashboard
    ) {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before onStart, onViewCreated or any
     * listener uses it.
     */
    override lateinit var viewModel: LightControlDashboardViewModel

    private val binding by viewBinding(FragmentLightControlDashboardBinding::bind)

    /**
     * Mirrors the last isTurnedOn value applied in handleState and is public so code outside this
     * class can read it.
     */
    var lightsOn = false

    /**
     * Holds the open options dialog so it can be dismissed when a new one replaces it or an option
     * is picked.
     */
    private var optionsDialog: ListDialog<*>? = null

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setOnMenuItemClickListener(DashboardToolbarListener(this@LightControlDashboardFragment))
            // The trailing index tells the shared DashboardClickListener which view was clicked: 0
            // for the navigation icon and 1 for the light switch.
            toolbar.setNavigationOnClickListener(DashboardClickListener(this@LightControlDashboardFragment, 0))
            toolbarLogo.visibility = View.GONE

            lightSwitch.setOnClickListener(DashboardClickListener(this@LightControlDashboardFragment, 1))

            // Each scene button's list position, 0 to 3, is passed to its SceneNextClickListener.
            listOf(scene1Button, scene2Button, scene3Button, scene4Button)
                .forEachIndexed { index, button ->
                    button.setOnClickListener(SceneNextClickListener(this@LightControlDashboardFragment, index))
                }
        }
    }

    override fun handleState(state: LightControlDashboardState) {
        binding.run {
            state.groupName.consumeIfPending {
                groupNameLabel.text = it
            }

            state.colorTemperatureVisible.consumeIfPending {
                colorTemperatureSliderContainer.isVisible = it
            }

            // The constraints are applied before the brightness field further down, so the
            // slider's max is in place before a level is set. SeekBar clamps progress to its max.
            state.brightnessConstraints.consumeIfPending { intRange ->
                brightnessSlider.run {
                    // The slider runs from 0, and the listener adds minRange() back. Taking the
                    // larger end with maxOf keeps max right for a reversed range. If minRange()
                    // gives 10 for 10..100, max is 90, progress starts at 45, and position 30
                    // reports level 40.
                    max = maxOf(intRange.first, intRange.last) - intRange.minRange()
                    progress = max / 2
                    // A new listener replaces the old one each time, so the base offset always
                    // matches the latest range.
                    setOnSeekBarChangeListener(BrightnessSliderListener(intRange.minRange()))
                }
            }

            state.colorTemperatureConstraints.consumeIfPending { intRange ->
                colorTemperatureSlider.run {
                    max = maxOf(intRange.first, intRange.last) - intRange.minRange()
                    progress = max / 2
                    setOnSeekBarChangeListener(ColorTemperatureSliderListener(intRange.minRange()))
                }
            }

            // Besides swapping the switch icon, this enables or disables both sliders and dims
            // their containers to 0.3 alpha while the lights are off.
            state.isTurnedOn.consumeIfPending { isOn ->
                lightsOn = isOn
                if (isOn) {
                    lightSwitch.setImageResource(R.drawable.ic_power_switch_on)
                    lightSwitchRipple.stop()
                    brightnessSlider.isEnabled = true
                    colorTemperatureSlider.isEnabled = true

                    brightnessSliderContainer.alpha = 1f
                    colorTemperatureSliderContainer.alpha = 1f
                } else {
                    lightSwitch.setImageResource(R.drawable.ic_power_switch_off)
                    // Pulse the ripple around the switch every 15 seconds while the lights are off
                    val timer = Timer(false)
                    // The first pulse comes 15000 ms after scheduling and then every 15000 ms.
                    // Timer(false) runs the task on a non-daemon thread.
                    timer.scheduleAtFixedRate(PulseTask(lightSwitchRipple), 15000, 15000)
                    // The timer is handed to the ripple view. The on branch calls stop() on that
                    // same view.
                    lightSwitchRipple.timer = timer
                    brightnessSlider.isEnabled = false
                    colorTemperatureSlider.isEnabled = false

                    brightnessSliderContainer.alpha = 0.3f
                    colorTemperatureSliderContainer.alpha = 0.3f
                }
            }

            state.brightness.consumeIfPending {
                // The change is animated. Because it is not from the user, the slider listeners
                // ignore it, so the value is not sent back to the view model.
                brightnessSlider.setProgress(it, true)
            }
            state.colorTemperature.consumeIfPending {
                colorTemperatureSlider.setProgress(it, true)
            }

            state.readLightState.consumeIfPending {
                when (it) {
                    ReadLightState.NONE -> {
                        readLightStateIndicator.visibility = View.INVISIBLE
                    }
                    ReadLightState.UPDATING -> {
                        readLightStatusLabel.setText(R.string.reading_lights_levels)
                        readLightStatusIcon.setImageResource(R.drawable.ic_spinner_rotate)
                        readLightStateIndicator.visibility = View.VISIBLE
                        // Alpha is reset to 1 because an earlier UPDATED fade leaves the indicator
                        // at alpha 0.
                        readLightStateIndicator.alpha = 1f
                    }
                    ReadLightState.UPDATED -> {
                        readLightStatusLabel.setText(R.string.lights_updated)
                        readLightStatusIcon.setImageResource(R.drawable.ic_check)
                        readLightStateIndicator.visibility = View.VISIBLE
                        // The "updated" message stays visible for 3000 ms, then fades to alpha 0
                        // over the platform's short animation time. The listener receives the
                        // binding.
                        readLightStateIndicator.animate().alpha(0f).setStartDelay(3000).setDuration(
                            readLightStateIndicator.resources.getInteger(
                                android.R.integer.config_shortAnimTime
                            ).toLong()
                        ).setListener(HideIndicatorAnimatorListener(this))
                    }
                }
            }
        }
    }

    override fun handleEvent(event: DashboardIntent) {
        when (event) {
            is DashboardIntent.UpdateOptions -> {
                val options = event.options
                // Any dialog that is still showing is closed before a new one is built, so only
                // one stays open.
                optionsDialog?.dismiss()
                optionsDialog = ListDialog(requireActivity(), options, OptionsAdapter { option ->
                    when (option as GroupOption) {
                        // Each option is only sent back to the view model as an intent. Navigation
                        // happens when that intent returns through handleEvent: SelectGroup opens
                        // rename, Stop opens language selection and Start opens about.
                        GroupOption.RenameGroup.INSTANCE -> viewModel.sendEvent(DashboardIntent.SelectGroup(viewModel.args.groupId))
                        GroupOption.ChangeLanguage.INSTANCE -> viewModel.sendEvent(DashboardIntent.Stop.INSTANCE)
                        GroupOption.AboutApp.INSTANCE -> viewModel.sendEvent(DashboardIntent.Start.INSTANCE)
                    }
                    // Picking any option closes the dialog once its intent has been sent.
                    optionsDialog?.dismiss()
                }).apply { show() }
            }
            else -> {
                // Events matching no branch here are ignored.
                when {
                    event == DashboardIntent.Stop.INSTANCE ->
                        findNavController().navigate(ActionOnlyNavDirections(R.id.toLanguageSelection))
                    event == DashboardIntent.Start.INSTANCE ->
                        findNavController().navigate(ActionOnlyNavDirections(R.id.toAbout))
                    event == DashboardIntent.Reset.INSTANCE ->
                        findNavController().navigate(ToQualaRenAction(true))
                    event is DashboardIntent.SelectGroup ->
                        findNavController().navigate(ToRenameGroupAction(event.groupId))
                }
            }
        }
    }

    companion object {
        /**
         * The toolbar's options item lists rename, language (only when there is more than one
         * language to choose from) and about.
         */
        @JvmStatic
        fun onToolbarMenuItemClick(fragment: LightControlDashboardFragment, menuItem: MenuItem): Boolean {
            // Returning false for any other item leaves that click unconsumed.
            if (menuItem.itemId != R.id.options) {
                return false
            }
            val viewModel = fragment.viewModel
            viewModel.sendEvent(
                DashboardIntent.UpdateOptions(
                    listOfNotNull(
                        GroupOption.RenameGroup.INSTANCE,
                        if (viewModel.languageManager.getAvailableLanguages().size > 1) GroupOption.ChangeLanguage.INSTANCE else null,
                        GroupOption.AboutApp.INSTANCE
                    )
                )
            )
            return true
        }
    }

    /**
     * Adds the range's minRange() base to the 0-based slider position to give the brightness
     * level.
     */
    inner class BrightnessSliderListener(private val baseLevel: Int) : SpecialSeekBarListener() {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only drags by the user are reported, so progress set by handleState does not loop
            // back to the view model.
            if (fromUser) {
                viewModel.onBrightnessLevelChange(baseLevel + progress)
            }
        }
    }

    /**
     * Works the same way as the brightness listener but reports colour-temperature levels.
     */
    inner class ColorTemperatureSliderListener(private val baseLevel: Int) : SpecialSeekBarListener() {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                viewModel.onColorTemperatureLevelChanged(progress + baseLevel)
            }
        }
    }
}
