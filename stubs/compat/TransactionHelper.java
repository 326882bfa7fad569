// Stand-in for the outlined AndroidX helper f.z under its de-obfuscated name.
package compat;

import androidx.fragment.app.b_2;

public class TransactionHelper extends f.z {
    public static b_2 begin(androidx.fragment.app.z manager, androidx.fragment.app.z same) {
        return b(manager, same);
    }
}
