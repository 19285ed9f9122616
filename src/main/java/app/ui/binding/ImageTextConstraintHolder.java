/*
 * Holds an icon, a label and their ConstraintLayout for one layout; every field is final and set
 * once.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class ImageTextConstraintHolder implements LayoutBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout layout;

    public ImageTextConstraintHolder(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.icon = imageView;
        this.label = textView;
        this.layout = constraintLayout;
    }
}
