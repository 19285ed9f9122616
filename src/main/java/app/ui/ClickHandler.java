/*
 * One OnClickListener class serves several screens. The constructor stores a target object and an
 * integer action, and onClick casts target to the type that action expects. Actions 0 to 3
 * navigate up from a fragment, and action 4 hands the click to ScanIntroFragment. Every other
 * value toggles the checkbox of a terms-of-use binding.
 */
package app.ui;

import android.view.View;

import app.context.FragmentNavigation;

import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseFragment;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.AddGroupNameFragment;
import com.rensabex.masterconnect.enduserapp.ui.language.LanguageSelectionFragment;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupFragment;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.intro.ScanIntroFragment;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;

import app.ui.binding.TermsOfUseBinding;

import app.reflect.DelegatedProperty;

// Shared click listener; action selects which screen's behaviour runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Must match target's type: 0 LicenseFragment, 1 AddGroupNameFragment, 2
     * LanguageSelectionFragment, 3 RenameGroupFragment, 4 ScanIntroFragment, and anything else
     * TermsOfUseBinding. A mismatch only fails, with ClassCastException, when the view is clicked.
     */
    public final int action;
    public final Object target;

    /**
     * Arguments come target first, then action, the reverse of the field declarations.
     */
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                LicenseFragment licenseFragment = (LicenseFragment) target;
                DelegatedProperty<Object>[] licenseProperties = LicenseFragment.bindingProperties;
                FragmentNavigation.navigateUp(licenseFragment);
                return;
            case 1:
                AddGroupNameFragment addGroupNameFragment = (AddGroupNameFragment) target;
                DelegatedProperty<Object>[] addGroupNameProperties = AddGroupNameFragment.bindingProperties;
                FragmentNavigation.navigateUp(addGroupNameFragment);
                return;
            case 2:
                LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) target;
                DelegatedProperty<Object>[] languageSelectionProperties = LanguageSelectionFragment.bindingProperties;
                FragmentNavigation.navigateUp(languageSelectionFragment);
                return;
            case 3:
                RenameGroupFragment renameGroupFragment = (RenameGroupFragment) target;
                DelegatedProperty<Object>[] renameGroupProperties = RenameGroupFragment.delegatedProperties;
                FragmentNavigation.navigateUp(renameGroupFragment);
                return;
            case 4:
                // The continue behaviour lives in a static method that receives the fragment.
                ScanIntroFragment.onContinueClicked((ScanIntroFragment) target);
                return;
            // Catches every unlisted action, so action 7 with a TermsOfUseBinding target still
            // toggles its checkbox.
            default:
                TermsOfUseBinding textWithCheckbox = (TermsOfUseBinding) target;
                DelegatedProperty<Object>[] termsOfUseProperties = TermsOfUseFragment.propertyDelegates;
                textWithCheckbox.checkBox.toggle();
                return;
        }
    }
}
