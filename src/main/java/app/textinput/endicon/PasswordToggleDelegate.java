/*
 * Makes a text input layout's end icon a password eye toggle. Clicks go through an
 * EndIconClickListener with action 0, which flips the field between masked and plain text and then
 * calls updateToggle. A field must be attached with setEditText first: while editText is null,
 * masking, hiding and the click do nothing, and isShowingPassword reports true.
 * performInitialSetup masks the field when its input type equals one of the password variations.
 */
package app.textinput.endicon;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenrovik.android.addiszena.R;

public final class PasswordToggleDelegate extends EndIconDelegate {

  /**
   * Default eye drawable, replaced only when the constructor receives a nonzero id.
   */
  @DrawableRes
  public int iconResId =
     R.drawable.design_password_eye
      ;

  /**
   * Built with this delegate as target, so each click toggles masking on editText and then
   * refreshes the toggle.
   */
  @NonNull
  public final EndIconClickListener iconClickListener =
      new EndIconClickListener(0, this);


  @Nullable public EditText editText;


  public PasswordToggleDelegate(
      @NonNull com.google.android.material.textfield.a_2 textInputLayout,
      @DrawableRes int endIconResId) {
    super(textInputLayout);
    if (endIconResId != 0) {
      iconResId = endIconResId;
    }
  }

  @Override
  public final void performInitialSetup() {
    applyPasswordInputType();
  }

  @Override
  public final void refreshToggle() {
    updateToggle();
  }

  @Override
  public final boolean isIconEnabled() {
    return true;
  }

  @StringRes
  @Override
  public final int getIconContentDescription() {
    return R.string.password_toggle_content_description;
  }

  @DrawableRes
  @Override
  public final int getIconResId() {
    return iconResId;
  }

  @Override
  @Nullable
  public final View.OnClickListener getIconClickListener() {
    return iconClickListener;
  }

  @Override
  public final boolean isShowingPassword() {
      // Counts as showing whenever the field is not masked by a PasswordTransformationMethod,
      // including when no field is attached.
      return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Override
  public final void hidePassword() {
      if (editText != null) {
          editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
  }

  @Override
  public final void setEditText(@Nullable EditText input) {
    editText = input;
    // Refreshes the toggle right away so it matches the newly attached field, or its absence.
    updateToggle();
  }

  // Mask the text initially when the field is one of the password input types.
  private void applyPasswordInputType() {
    if (editText != null &&
        (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
