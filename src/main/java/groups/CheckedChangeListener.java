/*
 * Checkbox listener whose kind selects how target is used. Kind 0 treats target as a Group and
 * sets its edit mode from the checked state. Any other kind treats it as a TermsOfUseFragment and
 * pushes a copied view-model state.
 */
package groups;

import android.widget.CompoundButton;

import terms.TermsOfUseState;

import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseFragment;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsOfUseViewModel;

import group.Group;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isSelected) {
        switch (kind) {
            case 0 -> {
                Group group = (Group) this.target;
                group.setEditMode(isSelected ? EditMode.SELECTED : EditMode.NOT_SELECTED);
            }

            default -> {
                TermsOfUseFragment fragment = (TermsOfUseFragment) this.target;
                TermsOfUseViewModel viewModel = fragment.getViewModel();
                TermsOfUseState state = viewModel.currentState();
                // The checked state is passed to copy twice and the current terms content is
                // carried over unchanged; checking the box, for example, yields copy(true, true,
                // content).
                viewModel.setState(state.copy(isSelected, isSelected, state.getTermsContent().value));
            }
        }
    }
}
