/*
 * Lists the group options in a RecyclerView. Rows are inflated from OptionItemBinding, and each
 * bound row gets a label, a content description and an icon. These are chosen by which of the
 * three option instances the row matches, and the row also gets a GroupClickListener built from
 * this adapter and the option. Items come from the base adapter's getItems, and the click callback
 * is kept in onOptionClicked.
 */
package com.rensabex.masterconnect.enduserapp.ui.groups;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.rensabex.masterconnect.enduserapp.R;
import com.rensabex.masterconnect.enduserapp.ui.addgroup.GroupClickListener;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption.AboutOption;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption.LanguageOption;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupOption.RemoveOption;
import com.rensabex.masterconnect.enduserapp.ui.lists.RecyclerListAdapter;

import app.rx.ViewInflaters;
import app.ui.binding.OptionItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class OptionAdapter extends RecyclerListAdapter {

    public final Function1<GroupOption, Unit> onOptionClicked;

    public OptionAdapter(Function1<? super GroupOption, Unit> onOptionClicked) {
        // Starts with an empty item list; the second argument passed up is null.
        super(kotlin.collections.CollectionsKt.emptyList(), null);
        this.onOptionClicked = (Function1<GroupOption, Unit>) onOptionClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d_2.l(parent, "parent");
        // viewType is ignored: every row uses the same binding.
        return this.new OptionViewHolder(OptionItemBinding.inflate(ViewInflaters.getLayoutInflater(parent), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        // The item at the given position is cast to GroupOption; an item of any other type throws
        // ClassCastException here.
        GroupOption option = (GroupOption) getItems().get(position);
        d_2.l(option, "option");
        OptionItemBinding binding = holder.binding;
        OptionAdapter adapter = OptionAdapter.this;
        Context context = binding.getRoot().getContext();
        TextView label = binding.label;
        int labelRes;
        // Options are checked in the order remove, language, about. For LanguageOption this gives
        // the change_language string for both label and description, and ic_language_24_dark as
        // the icon.
        if (d_2.d(option, RemoveOption.instance)) {
            labelRes = R.string.remove_groups;
        } else if (d_2.d(option, LanguageOption.instance)) {
            labelRes = R.string.change_language;
        } else {
            if (!d_2.d(option, AboutOption.instance)) {
                // An option matching none of the three shared instances reaches this throw, and so
                // does each chain below, so a new option needs a branch in all three.
                throw new NoWhenBranchMatchedException();
            }

            labelRes = R.string.about_app;
        }

        label.setText(context.getString(labelRes));
        View root = binding.getRoot();
        int descriptionRes;
        if (d_2.d(option, RemoveOption.instance)) {
            descriptionRes = R.string.remove_groups;
        } else if (d_2.d(option, LanguageOption.instance)) {
            descriptionRes = R.string.change_language;
        } else {
            if (!d_2.d(option, AboutOption.instance)) {
                throw new NoWhenBranchMatchedException();
            }

            descriptionRes = R.string.about_app;
        }

        // The content description uses the same string resource as the label, so screen readers
        // announce the visible text.
        root.setContentDescription(context.getString(descriptionRes));
        ImageView image = binding.image;
        int iconRes;
        if (d_2.d(option, RemoveOption.instance)) {
            iconRes = R.drawable.ic_trash;
        } else if (d_2.d(option, LanguageOption.instance)) {
            iconRes = R.drawable.ic_language_24_dark;
        } else {
            if (!d_2.d(option, AboutOption.instance)) {
                throw new NoWhenBranchMatchedException();
            }

            iconRes = R.drawable.ic_info;
        }

        image.setImageResource(iconRes);
        // Each bind replaces the row's click listener, so a recycled row acts on the option it
        // currently shows.
        binding.getRoot().setOnClickListener(new GroupClickListener(adapter, option,2));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;
        public static final int VIEW_TYPE;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static {
            VIEW_TYPE = 0;
        }
    }
}
