/*
 * Click handler shared by GroupListFragment buttons, with kind choosing the action. Kind 0 emits
 * the Creating event, and kind 1 emits a Loaded event carrying the available options. Any other
 * value sets the loading flag of the list state to false.
 */
package groups;

import android.view.View;

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListFragment;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupListViewModel;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsState;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class GroupListClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupListFragment fragment;

    public GroupListClickListener(GroupListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                BaseViewModel viewModel = this.fragment.getViewModel();
                GroupsState.Creating creating = GroupsState.Creating.instance;
                viewModel.getEvents().setValue(creating);
            }

            case 1 -> {
                GroupListViewModel viewModel = this.fragment.getViewModel();

                final GroupOption[] options = new GroupOption[3];
                options[0] = (GroupOption) GroupOption.RemoveOption.instance;
                // The language option is offered only when more than one language is available;
                // otherwise the slot stays null.
                options[1] = (GroupOption) (viewModel.languageManager.getAvailableLanguages().size() > 1 ? GroupOption.LanguageOption.instance : null);
                options[2] = (GroupOption) GroupOption.AboutOption.instance;

                ArrayList list = new ArrayList();
                // Nulls are dropped and order is kept, so the list is Remove, Language, About when
                // more than one language is available, or Remove, About otherwise.
                ArraysKt.filterNotNullTo(options, list);
                GroupsState.Loaded loaded = new GroupsState.Loaded(list);
                viewModel.getEvents().setValue(loaded);
            }

            default -> {
                GroupListViewModel viewModel = this.fragment.getViewModel();
                viewModel.setState(GroupListStateUtils.withLoading(viewModel.getState(), Boolean.FALSE));
            }
        }

    }
}
