/*
 * Reports text changes to a lambda. Only onTextChanged does anything; the before and after hooks
 * are empty.
 */
package app.rx;

import android.text.Editable;
import android.text.TextWatcher;

import app.functions.Function1;
import kotlin.Unit;

public final class TextChangedWatcher implements TextWatcher {

  public final Function1<CharSequence, Unit> listener;

  public TextChangedWatcher(Function1<? super CharSequence, Unit> listener) {
    this.listener = (Function1<CharSequence, Unit>) listener;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // A null sequence is passed on as an empty string, so the lambda never receives null.
    listener.invoke(s == null ? "" : s);
  }

  @Override
  public final void afterTextChanged(Editable s) {}

}
