// Stand-in for com.google.android.material.textfield.TextInputEditText: the framework EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A plain framework EditText, not the AppCompatEditText that Material's class extends.
 */
public class TextInputEditText extends EditText {
    public TextInputEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
