/*
 * Holds the views of a form layout: a text input, its wrapping TextInputLayout, a label and a
 * toolbar. Each is stored in a final field, assigned once in argument order.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.LayoutBinding;

public final class FormToolbarBinding implements LayoutBinding {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final Toolbar toolbar;

    public FormToolbarBinding(TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, Toolbar toolbar) {
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.label = textView;
        this.toolbar = toolbar;
    }
}
