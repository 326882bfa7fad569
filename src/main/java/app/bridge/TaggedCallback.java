/*
 * Bundles many unrelated callback interfaces into one class whose behaviour is chosen by kind and
 * whose data lives in target. The constructors fix kind: the String one uses 0 and seeds a
 * StringBuilder with the url plus "?", the sc_2 one uses 4, the ud one uses 16, and the others
 * take it as given. onResponse, G, u and e switch on kind, while the remaining methods cast target
 * to a single type, so the caller must pair each kind with the target type that method expects.
 * Checked exceptions leave through rethrow unchanged.
 */
package app.bridge;

import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import d6.j_2;

import e4.m_2;

import ads.internal.ak0;
import ads.internal.bk;
import ads.internal.e41;
import ads.internal.hd1;
import ads.internal.hm;
import ads.internal.io0;
import ads.internal.l50;
import ads.internal.l80;
import ads.internal.lf0;
import ads.internal.lk;
import ads.internal.lp;
import ads.internal.mg1;
import ads.internal.mj;
import ads.internal.mk;
import ads.internal.nf0;
import ads.internal.of0;
import ads.internal.og1;
import ads.internal.ol;
import ads.internal.pw;
import ads.internal.qk;
import ads.internal.rb0;
import ads.internal.rk;
import ads.internal.sc0;
import ads.internal.sc_2;
import ads.internal.se1;
import ads.internal.ue1;
import ads.internal.vg1;
import ads.internal.wm;
import ads.internal.y52;
import ads.internal.zg1;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import s5.bd;
import s5.bf;
import s5.h4_2;
import s5.j1_2;
import s5.k1_2;
import s5.qh;
import s5.rd;
import s5.sg;
import s5.ud;
import s5.vd;

import v5.m4_2;

import w4.k_2;

import y4.q_2;

public class TaggedCallback implements sc0, mg1, mj, hd1, io0, e41, bf, k_2, j1_2, d6.a_2 {

    /**
     * Stays null after the kind-only constructor, so the methods that cast it need it assigned
     * before they run.
     */
    public Object target;
    public final int kind;

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    public TaggedCallback(String url) {
        kind = 0;
        q_2.e(url);
        // The trailing "?" lets appendParam tell the first parameter from later ones.
        target = new StringBuilder(url + "?");
    }

    public TaggedCallback(sc_2 sc) {
        kind = 4;
        target = sc;
    }

    @Override
    public final void onResponse(Object o) {
        try {
            switch (kind) {
                case 10:
                    ((lp) o).G1((wm) target);
                    break;
                case 11:
                    ((l50) o).P0((hm) target);
                    break;
                case 12:
                    zg1 listener = (zg1) o;
                    og1 owner = (og1) target;
                    listener.m((vg1) owner.u, owner.v);
                    break;
                default:
                    ((pw) o).M(((y52) target).m);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as it is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void g(Object r) {
        ud listener = (ud) target;
        sg map = (sg) r;
        listener.e(map);
    }

    @Override
    public final void h(String str) {
        Status status = g5.b_2.j(str);
        ud listener = (ud) target;
        listener.c(status);
    }

    @Override
    public final Iterator a(k1_2 listener, CharSequence cs) {
        return new qh(listener, cs);
    }

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedCallback(ud listener) {
        kind = 16;
        target = listener;
    }

    @Override
    public final void G(boolean i) {
        switch (kind) {
            case 1:
                rb0 callback = ((m_2) target).x;
                if (callback != null) {
                    callback.A0();
                }
                return;
            default:
                // The default kind settles the future: a with null when i is true, b with an
                // exception otherwise.
                l80 future = (l80) target;
                if (i) {
                    future.a(null);
                } else {
                    future.b(new Exception("Ad Web View failed to load."));
                }
        }

    }

    @Override
    public final void u(qk r) {
        switch (kind) {
            case 8:
                r.n((bk) target);
                return;
            default:
                ol oper = (ol) target;
                // auditInfo and r each have their w flag checked before they are changed; when it
                // is set, m() runs and the flag is cleared, so m() runs once until w is set again.
                lk auditInfo = ((lk) r.v.v().q());
                if (auditInfo.w) {
                    auditInfo.m();
                    auditInfo.w = false;
                }
                mk.x((mk) auditInfo.v, oper);
                if (r.w) {
                    r.m();
                    r.w = false;
                }
                // auditInfo.j() is read only after mk.x has applied oper, so the value passed to
                // rk.C already contains it.
                rk.C(r.v, (mk) auditInfo.j());
        }
    }

    @Override
    public final Object onUpdateReceived(Object o) {
        ak0 source;
        lf0 mapping;
        source = (ak0) target;
        ue1 update = (ue1) o;
        mapping = source.d;
        Iterator it = ((List) update.b.c).iterator();
        while (it.hasNext()) {
            se1 entry = (se1) it.next();
            // v is checked before w, so a key present in both maps goes only to the of0 handler,
            // and keys found in neither are skipped.
            if (((Map) mapping.v).containsKey(entry.a)) {
                ((of0) ((Map) mapping.v).get(entry.a)).c(entry.b);
            } else if (((Map) mapping.w).containsKey(entry.a)) {
                nf0 handler = (nf0) ((Map) mapping.w).get(entry.a);
                JSONObject json = entry.b;
                // The JSON object is flattened into key-to-string pairs through optString before
                // handler.a receives it.
                HashMap hashMap = new HashMap();
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = json.optString(next);
                    if (optString != null) {
                        hashMap.put(next, optString);
                    }
                }
                handler.a(hashMap);
            }
        }
        // The update is returned unchanged, so later stages get the same object.
        return o;
    }

    /*
     * Reads the two-column rows of the loader's content URI into a map.
     */
    public final Object queryValues() {
        m4_2 loader = (m4_2) target;
        Cursor cursor = loader.a.query(loader.b, m4_2.h, null, null, null);
        // A null cursor returns an empty map, with nothing to close.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            // Returning here still runs the finally block, so the cursor is closed on every path
            // once it was obtained.
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map<String, String> values;
            // Up to 256 rows use a q.b_2 sized to the count; larger results use a HashMap with
            // load factor 1.0, whose table is rounded up to a power of two at least the count, so
            // 300 rows get 512 slots and no resize.
            if (count <= 256) {
                values = new q.b_2<>(count);
            } else {
                values = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the last row's
                // value.
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void e(v4.a_2.e_2 r, Object r2) throws RemoteException {
        switch (kind) {
            case 17:
                bd call = ((bd) target);
                vd client = (vd) r;
                j_2 completion = ((j_2) r2);

                // r is assigned before the remote call, so the h4_2 wrapping completion is already
                // in place when F0 runs; the default branch does the same before t4.
                call.r = new h4_2(call, completion);
                client.u().F0(call.s, call.b);
                return;
            default:
                rd call2 = ((rd) target);
                vd client2 = (vd) r;
                j_2 completion2 = (j_2) r2;

                call2.r = new h4_2(call2, completion2);
                client2.u().t4(call2.s, call2.b);
        }
    }

    @Override
    public final Object i(d6.i_2 result) {
        try {
            Bundle bundle = (Bundle) result.m(IOException.class);
            if (bundle != null) {
                // registration_id wins, then unregistered; only when both are missing does the
                // error field decide which IOException is thrown.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String string2 = bundle.getString("error");
                        // An error of "RST" becomes INSTANCE_ID_RESET, any other error text
                        // becomes the message itself, and a bundle with no error is logged and
                        // reported as SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (string2 != null) {
                            throw new IOException(string2);
                        } else {
                            String valueOf = String.valueOf(bundle);
                            // The extra 21 characters are the length of "Unexpected response: ".
                            StringBuilder sb = new StringBuilder(valueOf.length() + 21);
                            sb.append("Unexpected response: ");
                            sb.append(valueOf);
                            Log.w("FirebaseInstanceId", sb.toString(), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return string;
            }
            // A null bundle is reported the same way as a bundle with no usable field.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable throwable) {
            // The IOExceptions thrown above are caught here too and pass through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    public final void appendParam(String key, String value) {
        // Null or empty values add nothing, so no key appears without a value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // For example, with "base?" adding a=1 gives "base?a=1", then adding b=2 gives
        // "base?a=1&b=2". target must be a StringBuilder, as the String constructor sets it.
        String requestParam = (((StringBuilder) target).charAt(((StringBuilder) target).length() - 1) == '?') ?
                "" : "&";
        ((StringBuilder) target).append(String.format("%s%s=%s", requestParam, key, value));
    }

    /**
     * The unchecked cast to T lets any Throwable, including a checked IOException, escape a method
     * that does not declare it; the RuntimeException return type only lets callers write throw, so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
