/*
 * Holds a login form's views: an email input, its TextInputLayout, an error text view and a
 * toolbar. All are final and set once.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.LayoutBinding;

public final class LoginFormBinding implements LayoutBinding {
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView errorText;
    public final Toolbar toolbar;

    public LoginFormBinding(TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, Toolbar toolbar) {
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.errorText = textView;
        this.toolbar = toolbar;
    }
}
