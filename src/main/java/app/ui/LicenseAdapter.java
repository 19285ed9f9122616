/*
 * Shows a list of License entries in a RecyclerView, one item_license row each. onCreateViewHolder
 * inflates the row, finds its three labels and wraps them in a CheckableItemBinding held by
 * LicenseViewHolder. onBindViewHolder copies the id, name and content of the license at that
 * position into the binding's text fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensabex.masterconnect.enduserapp.R;

import java.util.List;

import app.license.License;

import app.ui.binding.CheckableItemBinding;

import app.rx.ViewInflaters;

public final class LicenseAdapter extends RecyclerView.Adapter {
    /**
     * Read directly for the count and for binding, so changes to this list appear only after the
     * adapter is notified.
     */
    public final List<License> licenses;

    public LicenseAdapter(List<License> list) {
        super();
        this.licenses = list;
    }

    @Override
    public final int getItemCount() {
        return this.licenses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LicenseViewHolder holder = (LicenseViewHolder) viewHolder;
        License license = this.licenses.get(i);
        CheckableItemBinding checkableItemBinding = holder.binding;
        ((TextView) checkableItemBinding.view).setText(license.id);
        checkableItemBinding.secondaryText.setText(license.name);
        checkableItemBinding.primaryText.setText(license.content);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflaters.getLayoutInflater(viewGroup).inflate(R.layout.item_license, viewGroup, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.contentLabel;
        TextView textView = (TextView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(view, R.id.contentLabel);
        // Lookups run content, then id, then name. missingId moves on only after the previous
        // lookup found its view.
        if (textView != null) {
            missingId = R.id.idLabel;
            TextView textView2 = (TextView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(view, R.id.idLabel);
            if (textView2 != null) {
                missingId = R.id.nameLabel;
                TextView textView3 = (TextView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(view, R.id.nameLabel);
                if (textView3 != null) {
                    return new LicenseViewHolder(new CheckableItemBinding((LinearLayout) view, textView, textView2, textView3));
                }
            }
        }
        // Reached only when a label is absent. For example, a layout without idLabel throws a
        // NullPointerException naming that id's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the binding's container as the item's root view and keeps the binding, so binding a row
     * needs no further view lookups.
     */
    public static final class LicenseViewHolder extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public LicenseViewHolder(CheckableItemBinding binding) {
            super(binding.container);
            this.binding = binding;
        }
    }
}
