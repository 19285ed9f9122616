/*
 * Shows GroupOption entries as rows of a RecyclerView. onCreateViewHolder inflates an
 * OptionItemBinding and wraps it in an OptionViewHolder, and onBindViewHolder fills that row's
 * label, accessibility description and icon from the option at the given position. Items come from
 * the parent RecyclerListAdapter through getItems(); the list passed to the parent here is empty,
 * and getItemCount reports whatever list the parent holds. Each row's clicks are handed to a
 * GroupClickListener built from this adapter and the bound option.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionItemBinding;

import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.GroupClickListener;
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter;

import app.rx.ViewInflaters;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsAdapter extends RecyclerListAdapter {
    /**
     * Receives the chosen option; it is public so code holding the adapter, such as the row click
     * listener, can invoke it.
     */
    public final Function1<GroupOption, Unit> onOptionClick;

    public OptionsAdapter(Function1<? super GroupOption, Unit> onOptionClick) {
        // Parent constructor with its default arguments
        super(kotlin.collections.CollectionsKt.emptyList(), null);
        this.onOptionClick = (Function1<GroupOption, Unit>) onOptionClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(OptionItemBinding.inflate(ViewInflaters.getLayoutInflater(parent), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but OptionViewHolder
        // instances.
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        GroupOption option = (GroupOption) getItems().get(position);
        OptionItemBinding binding = viewHolder.binding;

        TextView label = binding.label;
        Context context = binding.getRoot().getContext();
        // Matching uses the singleton instances: GroupOption subclasses do not override equals, so
        // a freshly constructed RenameGroup would not match, and such an object or any other
        // subclass ends in NoWhenBranchMatchedException.
        int labelRes;
        if (Objects.equals(option, GroupOption.RenameGroup.INSTANCE)) {
            labelRes = R.string.rename_group;
        } else if (Objects.equals(option, GroupOption.ChangeLanguage.INSTANCE)) {
            labelRes = R.string.change_language;
        } else if (Objects.equals(option, GroupOption.AboutApp.INSTANCE)) {
            labelRes = R.string.about_app;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        label.setText(context.getString(labelRes));

        View root = binding.getRoot();
        Context rootContext = binding.getRoot().getContext();
        // The content description reuses the same string resources as the visible label, so each
        // option reads aloud the text it shows.
        int descriptionRes;
        if (Objects.equals(option, GroupOption.RenameGroup.INSTANCE)) {
            descriptionRes = R.string.rename_group;
        } else if (Objects.equals(option, GroupOption.ChangeLanguage.INSTANCE)) {
            descriptionRes = R.string.change_language;
        } else if (Objects.equals(option, GroupOption.AboutApp.INSTANCE)) {
            descriptionRes = R.string.about_app;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        root.setContentDescription(rootContext.getString(descriptionRes));

        ImageView image = binding.image;
        int imageRes;
        if (Objects.equals(option, GroupOption.RenameGroup.INSTANCE)) {
            imageRes = R.drawable.ic_edit;
        } else if (Objects.equals(option, GroupOption.ChangeLanguage.INSTANCE)) {
            imageRes = R.drawable.ic_language_24_dark;
        } else if (Objects.equals(option, GroupOption.AboutApp.INSTANCE)) {
            imageRes = R.drawable.ic_info;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        image.setImageResource(imageRes);

        // Binding runs again each time a row is recycled, so the listener is replaced with one
        // tied to the current option rather than the row's previous one.
        binding.getRoot().setOnClickListener(new GroupClickListener(this, option, 4));
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    /**
     * Inner class that keeps the inflated binding, giving onBindViewHolder direct access to the
     * label and image views.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
