/*
 * Gathers unrelated static helpers around one callback class whose interface methods either do
 * nothing or hand back fixed or converted values. The helpers build a sign-in credential or
 * result, box primitive classes, read and write typed values in a Bundle, convert lg entries to
 * b0_2 objects, compute a Poly1305 tag, and look up frame lengths. poly1305Mac relies on
 * readUnsignedInt and writeUnsignedInt for its little-endian key, block and tag bytes.
 * getFrameLength reads the tables filled in the static initializer. Those static instances and
 * tables are built once, in declaration order, when the class is first initialized.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import d6.c0_2;

import f4.i1_2;
import f4.w0_2;

import ads.internal.hr1;
import ads.internal.io0;
import ads.internal.lr;
import ads.internal.mg1;
import ads.internal.nd0;
import ads.internal.vn0;
import ads.internal.y70;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n8.b0_2;

import s5.lg;

import v1.z;

import v5.v9_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import y5.k2_2;
import y5.n2_2;

/**
 * Shared callback object. Its Callback methods do nothing, so calls given an instance of it have
 * their results discarded.
 */
public class SharedCallbacks
        implements Callback,
        io0,
        mg1,
        ja.l_2,
        t7.j_2,
        o7.u_2,
        k2_2 {

    public static final int DEFAULT_INT;
    public static z compat;
    public static Field cachedField;
    public static boolean fieldLookupDone;
    public static Method cachedMethod;
    public static boolean methodLookupDone;
    public static final nd0 kindTwo;
    public static final SharedCallbacks firstInstance;
    public static final nd0 kindSix;
    public static final SharedCallbacks secondInstance;
    public static final int[] sampleRates;
    public static final int[] sampleRatesHz;
    public static final int[] sampleRatesLow;
    public static final int[] channelCounts;
    public static final int[] bitratesMpeg1;
    public static final int[] bitratesMpeg2;
    public static final SharedCallbacks thirdInstance;
    public static final SharedCallbacks fourthInstance;
    public static final SharedCallbacks fifthInstance;
    public static final f8.a_2 hashHelper;
    public static final SharedCallbacks sixthInstance;
    public static final byte[] base64Alphabet;
    public static final SharedCallbacks seventhInstance;

    static {
        DEFAULT_INT = 0;
        kindTwo = new nd0(2);
        firstInstance = new SharedCallbacks();
        kindSix = new nd0(6);
        secondInstance = new SharedCallbacks();
        sampleRates = new int[]{1, 2, 3, 6};
        // Indexed by sampleRateCode in getFrameLength; the rate found there, not the code, decides
        // which formula applies.
        sampleRatesHz = new int[]{48000, 44100, 32000};
        sampleRatesLow = new int[]{24000, 22050, 16000};
        channelCounts = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        // Read by getFrameLength at frameSizeCode / 2 for the 48000 and 32000 rates, then
        // multiplied by 4 or 6.
        bitratesMpeg1 = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        // Read by getFrameLength for the 44100 rate, where the low bit of frameSizeCode adds one
        // before the sum is doubled.
        bitratesMpeg2 = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
        thirdInstance = new SharedCallbacks();
        fourthInstance = new SharedCallbacks();
        fifthInstance = new SharedCallbacks();
        hashHelper = new f8.a_2();
        sixthInstance = new SharedCallbacks();
        base64Alphabet = new byte[]{(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) '+', (byte) '/'};
        seventhInstance = new SharedCallbacks();
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable error) {
    }

    @Override
    public int a(int value) {
        return value;
    }

    @Override
    public Object b_5(Object error) {
        // Throws ClassCastException if the argument is not an Exception; otherwise the exception
        // is ignored and the empty string returned.
        Exception exception = (Exception) error;
        return "";
    }

    @Override
    public void b_4(Object task) {
        // The task must be a vn0; its zza is invoked and nothing is returned.
        vn0 n = (vn0) task;
        n.zza();
    }

    @Override
    public Object h() {
        // Each call yields a new ja.k_2 instance.
        return new ja.k_2<>();
    }

    @Override
    public Object e(IBinder binder) {
        int ignored = t7.a0_2.u;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        // A same-process binder whose local interface already is a t7.b0_2 is returned as is; any
        // other binder is wrapped in a new t7.z.
        return (queryLocalInterface instanceof t7.b0_2) ? (t7.b0_2) queryLocalInterface : new t7.z(binder);
    }

    @Override
    public Object zza() {
        List list = n2_2.a;
        // The value of A() is narrowed to int and returned boxed as an Integer.
        return (int) v9_2.v.zza().A();
    }

    public static void checkNotNull(Object obj) {
        // Returns normally for any non-null argument.
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static final pb.d_2.a_2 failedResult(Throwable exception) {
        // The throwable is passed to yb.d_2.e under the label "exception" before being wrapped,
        // and the wrapper is returned, not thrown.
        yb.d_2.e(exception, "exception");
        return new pb.d_2.a_2(exception);
    }

    public static r4.a_2 createAuthClient(Context ctx, GoogleSignInOptions gsiOptions) {
        y4.q_2.h(gsiOptions);
        return new r4.a_2(ctx, gsiOptions);
    }

    public static Credential buildCredential(n8.q_2 webAuthUser, String password, String accountType) {
        String email = webAuthUser.K0();
        String phone = webAuthUser.M0();
        // A null N0 stays a null photo URI; otherwise its string form is parsed into an
        // android.net.Uri.
        Uri photoUri = webAuthUser.N0() == null ? null : Uri.parse(webAuthUser.N0().toString());
        String message;
        // TextUtils.isEmpty treats null and "" alike, so a user with neither email nor phone gets
        // a warning and a null result.
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            message = "User (accountType=" + accountType
                    + ") has no email or phone number, cannot build credential.";
        } else {
            // At least one of password or accountType must be non-null; both null falls through to
            // the second warning.
            if (password != null || accountType != null) {
                // The email is the id when present, otherwise the phone.
                String id = TextUtils.isEmpty(email) ? phone : email;
                String displayName = webAuthUser.J0();
                String credentialAccountType;
                String credentialPassword;
                // a password takes precedence over the account type
                if (TextUtils.isEmpty(password)) {
                    credentialAccountType = accountType;
                    credentialPassword = null;
                } else {
                    credentialPassword = password;
                    credentialAccountType = null;
                }
                return new Credential(id, displayName, photoUri, null, credentialPassword, credentialAccountType, null, null);
            }
            message = "User has no accountType or password, cannot build credential.";
        }
        // Both refusal paths share this warning and the null return.
        Log.w("CredentialUtils", message);
        return null;
    }

    public static final Class toWrapperClass(cc.b_2 kotlinClass) {
        yb.d_2.e(kotlinClass, "<this>");
        // The argument must be a yb.b_2, whose a() supplies the Java class; any other type throws
        // ClassCastException.
        Class javaClass = ((yb.b_2) kotlinClass).a();
        // Reference types are returned untouched; only primitives go through the switch.
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // All nine primitive names, void included, are covered, so the default branch never sees a
        // primitive; for example int.class becomes Integer.class.
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static void putValueBundle(Bundle bundle, Object value) {
        // Only Double and Long keep their type; any other value, Integer included, is stored as
        // its toString under the same key, so 5 becomes "5". A null value throws
        // NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static Object getConditionalField(Bundle bundle, String key, Class type, Object defaultValue) {

        // A missing key and a key mapped to null both give the default.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Subclasses match too: with type Number, a stored Long is returned as is.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        // A present value of the wrong type is an error, never replaced by the default.
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, type.getCanonicalName(), value.getClass().getCanonicalName()}));
    }

    public static c0_2 getSignInResult(Intent intent) {

        b5.a_2 logger = s4.m_2.a;
        r4.b_2 result;
        // No intent gives a result with no account and Status.B.
        if (intent == null) {
            result = new r4.b_2(null, Status.B);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount acc = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            // An account in the extras wins, getting Status.z whatever status the intent carried.
            if (acc != null) {
                result = new r4.b_2(acc, Status.z);
            } else {
                // Neither account nor status gives Status.B.
                if (status == null) status = Status.B;
                result = new r4.b_2(null, status);
            }
        }
        GoogleSignInAccount acc = result.v;
        Status status = result.u;
        // Goes through d6.l_2.e with the account only when the status's v field is 0 or less and
        // an account exists; otherwise through d6.l_2.d with the status passed to g5.b_2.a.
        return (status.v <= 0) && acc != null ? d6.l_2.e(acc) : d6.l_2.d(g5.b_2.a(status));
    }

    public static b0_2 toAdUser(lg entry) {
        // A null entry or an empty id yields null, which toAdUsers drops.
        if (entry == null) {
            return null;
        }
        String id = entry.u;
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String label = entry.v;
        String info = entry.w;
        long time = entry.x;

        y4.q_2.e(id);
        // The argument order (time, label, info, id) differs from the entry's field order u, v, w,
        // x.
        return new b0_2(time, label, info, id);
    }

    public static ArrayList toAdUsers(List list) {
        // Always returns a new list, never null: empty for null or empty input, and shorter than
        // the input when entries fail to convert. Every element must be an lg, or the loop throws
        // ClassCastException.
        if (list != null && !list.isEmpty()) {
            ArrayList result = new ArrayList<>();
            for (lg entry : (List<lg>) list) {
                b0_2 user = toAdUser(entry);
                if (user != null) {
                    result.add(user);
                }
            }
            return result;
        }
        return new ArrayList<>();
    }

    public static void updateAdDebugLogging(Context context) {
        // Acts only when y70.c(context) is true and the static flag y70.c, read while holding the
        // y70.b lock, is false.
        if (y70.c(context)) {
            boolean enabled;
            synchronized (y70.b) {
                enabled = y70.c;
            }
            if (!enabled) {

                // b() is called on a new w0_2 built from the context, and its hr1 result is passed
                // to lr.k with a label.
                hr1 a = new w0_2(context).b();
                i1_2.i("Updating ad debug logging enablement.");
                lr.k(a, "AdDebugLogUpdater.updateEnablement");
            }
        }

    }

    // Poly1305 tag of the message under a 32-byte key, in 26-bit limbs
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // Any other key length is rejected before a byte is read. Bytes 0 to 15 give r and bytes
        // 16 to 31 give s, which is added at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs read from offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4,
        // 6, 8, so limb i holds bits 26i to 26i+25. The extra masks clamp r as Poly1305 requires,
        // clearing the top four bits of bytes 3, 7, 11, 15 and the low two bits of bytes 4, 8, 12.
        long r0 = readUnsignedInt(0, key) >> 0 & 0x3ffffffL;
        long r1 = readUnsignedInt(3, key) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = readUnsignedInt(6, key) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = readUnsignedInt(9, key) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = readUnsignedInt(12, key) >> 8 & 0x3ffffffL & 0xfffffL;
        // With p = 2^130 - 5, 2^130 is 5 mod p, so product terms past limb 4 wrap into the low
        // limbs times 5; precomputing 5r saves that step in the loop.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // 17 bytes: up to 16 message bytes plus the appended 1 byte.
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // h is the running accumulator, also in five 26-bit limbs.
        int offset = 0;

        while (true) {
            int length = message.length;
            // An empty message skips the loop and leaves h at 0, so the tag is just s.
            if (offset >= length) {
                break;
            }
            int count = Math.min(16, length - offset);
            System.arraycopy(message, offset, block, 0, count);
            // A full block gets its 1 at block[16], adding 2^128; a 5-byte tail gets the 1 at
            // block[5] and zeros from block[6] to the end, clearing bytes left from the previous
            // block.
            block[count] = 1;
            if (count != 16) {
                count++;
                Arrays.fill(block, count, 17, (byte) 0);
            }
            long a0 = h0 + (readUnsignedInt(0, block) >> 0 & 0x3ffffffL);
            long a1 = h1 + (readUnsignedInt(3, block) >> 2 & 0x3ffffffL);
            long a2 = h2 + (readUnsignedInt(6, block) >> 4 & 0x3ffffffL);
            long a3 = h3 + (readUnsignedInt(9, block) >> 6 & 0x3ffffffL);
            // block[16] << 24 puts that 2^128 bit into limb 4, which starts at bit 104.
            long a4 = h4 + (readUnsignedInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // d0 to d4 are the limbs of (h + block) times r, with high cross products folded back
            // through the s multiples; each adds the overflow above 26 bits of the limb before it.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 times 5, and the
            // carry this causes in limb 0 goes into limb 1.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h0 = carry & 0x3ffffffL;
            offset += 16;
            h4 = d4 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h2 = d2 & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // After the loop, carries are propagated once more and limb 4's overflow folded back times
        // 5, giving limbs n0 to n4.
        long c2 = h2 + (h1 >> 26);
        long n2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long n3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long n4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long n0 = c0 & 0x3ffffffL;
        long n1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // g is h + 5 - 2^130, which is h - p; its limb 4 goes negative exactly when h < p.
        long g0 = n0 + 5L;
        long g1 = n1 + (g0 >> 26);
        long g2 = n2 + (g1 >> 26);
        long g3 = n3 + (g2 >> 26);
        long g4 = n4 + (g3 >> 26) + -67108864L;
        // all ones when h < p (keep h), zero otherwise (take h - p)
        long keepMask = g4 >> 63;
        long takeMask = ~keepMask;
        // Chooses between h and h - p limb by limb with the masks, without branching on the value.
        long m1 = n1 & keepMask | g1 & 0x3ffffffL & takeMask;
        long m2 = n2 & keepMask | g2 & 0x3ffffffL & takeMask;
        long m3 = n3 & keepMask | g3 & 0x3ffffffL & takeMask;
        // The chosen limbs are repacked into four 32-bit words, each added to the matching word of
        // s with the carry from the word below.
        long out0 = readUnsignedInt(16, key) + ((g0 & 0x3ffffffL & takeMask | n0 & keepMask | m1 << 26) & 0xffffffffL);
        long out1 = readUnsignedInt(20, key) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (out0 >> 32);
        long out2 = readUnsignedInt(24, key) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (out1 >> 32);
        long pad3 = readUnsignedInt(28, key);
        byte[] mac = new byte[16];
        writeUnsignedInt(0, out0 & 0xffffffffL, mac);
        writeUnsignedInt(4, out1 & 0xffffffffL, mac);
        writeUnsignedInt(8, out2 & 0xffffffffL, mac);
        // The last word is masked to 32 bits, dropping any carry above 128 bits, so the tag is (h
        // + s) mod 2^128 written little-endian.
        writeUnsignedInt(12, ((m3 >> 18 | (n4 & keepMask | g4 & takeMask) << 8) & 0xffffffffL) + pad3 + (out2 >> 32) & 0xffffffffL, mac);
        return mac;
    }

    // little-endian unsigned 32-bit read
    public static long readUnsignedInt(int offset, byte[] bytes) {
        // Reads bytes offset to offset+3, so offset+3 must lie inside the array; bytes 01 02 03 04
        // give 0x04030201.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        // The shift into bit 31 can make the int negative; masking with 0xffffffffL after widening
        // restores the unsigned value.
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    // little-endian unsigned 32-bit write
    public static void writeUnsignedInt(int offset, long value, byte[] bytes) {
        // Writes only the low 32 bits, lowest byte first, shifting value right by 8 after each
        // byte; higher bits are ignored.
        for (int i = 0; i < 4; value >>= 8) {
            bytes[offset + i] = (byte) ((int) (value & 255L));
            ++i;
        }

    }

    // frame size in bytes for a sample-rate code and frame-size code, or -1 when out of range
    public static int getFrameLength(int sampleRateCode, int frameSizeCode) {
        // Valid inputs are sampleRateCode 0 to 2 and frameSizeCode 0 to 37, since index must stay
        // below 19.
        int index = frameSizeCode / 2;
        if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && index < 19) {
            int sampleRate = sampleRatesHz[sampleRateCode];
            // Example: sampleRateCode 1 with frameSizeCode 3 gives index 1, then 87 + 1 = 88,
            // returned doubled as 176.
            if (sampleRate == 44100) {
                int words = bitratesMpeg2[index] + (frameSizeCode & 1);
                return words + words;
            }
            int bitrate = bitratesMpeg1[index];
            // Example: frameSizeCode 8 gives index 4 and bitrate 64, so 384 for sampleRateCode 2
            // and 256 for sampleRateCode 0.
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }
}
