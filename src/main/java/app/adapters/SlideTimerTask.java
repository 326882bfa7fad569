/*
 * Runs on the Timer's background thread and only posts its runnable to the holder's item view, so
 * that runnable runs on the UI thread.
 */
package app.adapters;

import androidx.appcompat.widget.NextSlideRunnable;

import java.util.TimerTask;

public final class SlideTimerTask extends TimerTask {

    public final SliderHolder holder;
    public final Runnable task;

    public SlideTimerTask(SliderHolder holder, NextSlideRunnable task){
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void run() {
        holder.itemView.post(task);
    }
}
