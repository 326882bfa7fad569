// Stand-in for androidx.activity.result.ActivityResultRegistry: c(key, owner, contract, callback)
// registers a launcher; launching starts the contract's intent for a result, and the result comes
// back through the activity's onActivityResult to the callback as the contract parses it.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public class ActivityResultRegistry {
    static final int FIRST_CODE = 0xA000;
    final Activity activity;
    final ArrayList<String> keys = new ArrayList<>();
    final ArrayList<ActivityResultContract> contracts = new ArrayList<>();
    final ArrayList<b_2> callbacks = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public e_2 c(String key, LifecycleOwner owner, ActivityResultContract contract, b_2 callback) {
        int index = keys.indexOf(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            contracts.add(contract);
            callbacks.add(callback);
        } else {
            contracts.set(index, contract);
            callbacks.set(index, callback);
        }
        int requestCode = FIRST_CODE + index;
        return input -> activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_CODE;
        if (index < 0 || index >= keys.size()) return false;
        callbacks.get(index).a(contracts.get(index).parseResult(resultCode, data));
        return true;
    }
}
