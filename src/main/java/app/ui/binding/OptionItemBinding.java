/*
 * Holds the root LinearLayout, image and label of an option item. inflate builds it from
 * R.layout.item_option by looking up the image and label child views, and throws if either one is
 * absent. The two constructors differ only in argument order and in the variant number they
 * record.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensabex.masterconnect.enduserapp.R;

import binding.LayoutBinding;

public final class OptionItemBinding implements LayoutBinding {
    // Tells which constructor built this binding.
    public final int variant;
    public final ImageView image;
    public final TextView label;
    public final LinearLayout root;

    public OptionItemBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
        this.variant = 0;
        this.root = linearLayout;
        this.label = textView;
        this.image = imageView;
    }

    public OptionItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.variant = 1;
        this.root = linearLayout;
        this.image = imageView;
        this.label = textView;
    }

    public static OptionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.item_option, viewGroup, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one: imgOption when the image is absent, otherwise lblOptionText.
        int id = R.id.imgOption;
        ImageView imageView = (ImageView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(inflate, id);
        if (imageView != null) {
            id = R.id.lblOptionText;
            TextView textView = (TextView) androidx.camera.core.impl.utils.executor.e_2.findViewInChildren(inflate, id);
            if (textView != null) {
                // Casts the inflated root to LinearLayout; a layout with a different root type
                // raises ClassCastException here.
                return new OptionItemBinding((LinearLayout) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
