/*
 * End icon delegate that adds nothing beyond the base class constructor.
 */
package app.textinput.endicon;

import androidx.annotation.NonNull;

public final class NoneEndIconDelegate extends EndIconDelegate {

  public NoneEndIconDelegate(
      @NonNull com.google.android.material.textfield.a_2 textInputLayout) {
    super(textInputLayout);
  }

}
