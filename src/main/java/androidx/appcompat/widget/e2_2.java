// R8-merged Runnable under a library name; kind picks the role. Kind 1: a highlight slider's timer
// tick, which moves its pager on to the next page.
package androidx.appcompat.widget;

import app.adapters.SliderHolder;

public final class e2_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            SliderHolder holder = (SliderHolder) target;
            holder.pager.setCurrentItem(holder.pager.getCurrentItem() + 1);
        }
    }
}
