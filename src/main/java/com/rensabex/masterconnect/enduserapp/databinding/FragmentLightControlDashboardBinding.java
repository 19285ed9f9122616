/*
 * Gives typed access to the light-control dashboard layout. The layout has brightness and
 * colour-temperature sliders with their containers, the light switch and its ripple wrapper, a
 * read-state indicator, four scene buttons and a toolbar with a logo. inflate produces the tree
 * and bind resolves all sixteen ids in declaration order. bind either returns a binding with every
 * field filled or throws naming the first id it could not find. The root and fields are fixed at
 * construction and carry no other state.
 */
package com.rensabex.masterconnect.enduserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.views.RipplePulseLayout;

/**
 * View binding for layout/fragment_light_control_dashboard.
 * Written by hand in the form of a generated view binding, since aapt 1 generates none.
 */
public final class FragmentLightControlDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar brightnessSlider;

    @NonNull
    public final LinearLayout brightnessSliderContainer;

    @NonNull
    public final SeekBar colorTemperatureSlider;

    @NonNull
    public final LinearLayout colorTemperatureSliderContainer;

    @NonNull
    public final TextView groupNameLabel;

    @NonNull
    public final ImageView lightSwitch;

    /**
     * Typed as the app's own RipplePulseLayout, so the view with this id must be that class; the
     * generic lookup's result is cast when assigned in bind.
     */
    @NonNull
    public final RipplePulseLayout lightSwitchRipple;

    @NonNull
    public final LinearLayout readLightStateIndicator;

    @NonNull
    public final ImageView readLightStatusIcon;

    @NonNull
    public final TextView readLightStatusLabel;

    @NonNull
    public final Button scene1Button;

    @NonNull
    public final Button scene2Button;

    @NonNull
    public final Button scene3Button;

    @NonNull
    public final Button scene4Button;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarLogo;

    /**
     * Parameters are positional and several share a type, four Buttons, three ImageViews and three
     * LinearLayouts besides the root. Swapping two in the call from bind would still compile but
     * attach the wrong views, so the argument order must match this list.
     */
    private FragmentLightControlDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar brightnessSlider, @NonNull LinearLayout brightnessSliderContainer,
            @NonNull SeekBar colorTemperatureSlider,
            @NonNull LinearLayout colorTemperatureSliderContainer, @NonNull TextView groupNameLabel,
            @NonNull ImageView lightSwitch, @NonNull RipplePulseLayout lightSwitchRipple,
            @NonNull LinearLayout readLightStateIndicator, @NonNull ImageView readLightStatusIcon,
            @NonNull TextView readLightStatusLabel, @NonNull Button scene1Button,
            @NonNull Button scene2Button, @NonNull Button scene3Button,
            @NonNull Button scene4Button, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarLogo) {
        this.rootView = rootView;
        this.brightnessSlider = brightnessSlider;
        this.brightnessSliderContainer = brightnessSliderContainer;
        this.colorTemperatureSlider = colorTemperatureSlider;
        this.colorTemperatureSliderContainer = colorTemperatureSliderContainer;
        this.groupNameLabel = groupNameLabel;
        this.lightSwitch = lightSwitch;
        this.lightSwitchRipple = lightSwitchRipple;
        this.readLightStateIndicator = readLightStateIndicator;
        this.readLightStatusIcon = readLightStatusIcon;
        this.readLightStatusLabel = readLightStatusLabel;
        this.scene1Button = scene1Button;
        this.scene2Button = scene2Button;
        this.scene3Button = scene3Button;
        this.scene4Button = scene4Button;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLightControlDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLightControlDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is never passed as attach target, only for layout params; attaching is done
        // by addView, so attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_light_control_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLightControlDashboardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first missing one.
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the missing view.
        // Example: with brightnessSlider and its container present but colorTemperatureSlider
        // absent, the third step breaks and the message names colorTemperatureSlider; the other
        // thirteen are not searched.
        missingId: {
            id = R.id.brightnessSlider;
            SeekBar brightnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlider == null) {
                break missingId;
            }

            id = R.id.brightnessSliderContainer;
            LinearLayout brightnessSliderContainer = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSliderContainer == null) {
                break missingId;
            }

            id = R.id.colorTemperatureSlider;
            SeekBar colorTemperatureSlider = ViewBindings.findChildViewById(rootView, id);
            if (colorTemperatureSlider == null) {
                break missingId;
            }

            id = R.id.colorTemperatureSliderContainer;
            LinearLayout colorTemperatureSliderContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorTemperatureSliderContainer == null) {
                break missingId;
            }

            id = R.id.groupNameLabel;
            TextView groupNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupNameLabel == null) {
                break missingId;
            }

            id = R.id.lightSwitch;
            ImageView lightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lightSwitch == null) {
                break missingId;
            }

            id = R.id.lightSwitchRipple;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and its generic result is cast to the declared type here. A view with this
            // id of another class fails with ClassCastException rather than the missing-view
            // error.
            RipplePulseLayout lightSwitchRipple = ViewBindings.findChildViewById(rootView, id);
            if (lightSwitchRipple == null) {
                break missingId;
            }

            id = R.id.readLightStateIndicator;
            LinearLayout readLightStateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (readLightStateIndicator == null) {
                break missingId;
            }

            id = R.id.readLightStatusIcon;
            ImageView readLightStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (readLightStatusIcon == null) {
                break missingId;
            }

            id = R.id.readLightStatusLabel;
            TextView readLightStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (readLightStatusLabel == null) {
                break missingId;
            }

            id = R.id.scene1Button;
            // The four scene buttons are checked one by one; a layout that drops any of them fails
            // binding entirely rather than leaving that field null.
            Button scene1Button = ViewBindings.findChildViewById(rootView, id);
            if (scene1Button == null) {
                break missingId;
            }

            id = R.id.scene2Button;
            Button scene2Button = ViewBindings.findChildViewById(rootView, id);
            if (scene2Button == null) {
                break missingId;
            }

            id = R.id.scene3Button;
            Button scene3Button = ViewBindings.findChildViewById(rootView, id);
            if (scene3Button == null) {
                break missingId;
            }

            id = R.id.scene4Button;
            Button scene4Button = ViewBindings.findChildViewById(rootView, id);
            if (scene4Button == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup; once it passes, every field is non-null and the binding can be built.
            id = R.id.toolbarLogo;
            ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogo == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast requires a
            // LinearLayout outermost element.
            return new FragmentLightControlDashboardBinding((LinearLayout) rootView,
                brightnessSlider, brightnessSliderContainer, colorTemperatureSlider,
                colorTemperatureSliderContainer, groupNameLabel, lightSwitch, lightSwitchRipple,
                readLightStateIndicator, readLightStatusIcon, readLightStatusLabel, scene1Button,
                scene2Button, scene3Button, scene4Button, toolbar, toolbarLogo);
        }
        // Reached only through a break, so id is always one of the sixteen ids above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
