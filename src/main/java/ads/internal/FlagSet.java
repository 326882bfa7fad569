/*
 * Stores an int bit mask and tests it for sets of bits.
 */
package ads.internal;

public class FlagSet {
    public int mFlags;

    public FlagSet(int flags) {
        mFlags = flags;
    }

    public FlagSet(FlagSet copy) {
        mFlags = copy.mFlags;
    }

    public FlagSet(int flags, int extra) {
        mFlags = flags;
    }

    /**
     * Mode 3 yields mask 2; other modes leave it 0.
     */
    public FlagSet(int mode, Object arg) {
        switch (mode) {
            case 3:
                mFlags = 2;
                break;
            default:
                break;
        }
    }

    public FlagSet() {}

    public boolean hasFlags(int flags) {
        // All bits must match: mask 6 passes flags 2 but fails flags 3.
        return (mFlags & flags) == flags;
    }

}
