// Stand-in for androidx.appcompat.app.AlertDialog on android.app.AlertDialog; a Builder's a holds
// its params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setTitle(int titleId) {
            a.e = a.a.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            a.g = a.a.getText(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            a.h = a.a.getText(textId);
            a.i = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            a.j = a.a.getText(textId);
            a.k = listener;
            return this;
        }

        /**
         * A negative checkedItem gives a plain item list here; androidx stays single-choice with
         * none checked.
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            a.q = items;
            a.checkedItem = checkedItem;
            a.s = listener;
            return this;
        }

        /**
         * Returns a framework dialog; androidx's show returns its own AlertDialog.
         */
        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = a.create();
            dialog.show();
            return dialog;
        }
    }
}
