/*
 * Tracks background tasks that failed, at most one per type string, and stores them in a private
 * app file with Java serialization. getFailedWorks loads the stored set or starts an empty one,
 * callers add, retry or mark entries, and save prunes finished or over-retried entries before
 * writing the whole object back.
 */
package com.zenrovik.android.addiszena.models;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class FailedWorks implements Serializable {
    
    private static final String fileName = "failed_works.bin";
    
    private static final long serialVersionUID = 5367062941921798966L;
    
    private HashMap<String, Failed> works = new HashMap<>();
    
    public void add(Failed item) {
        // A second entry of the same type replaces the first, along with its retry count.
        works.put(item.type, item);
    }
    
    public Failed done(String type) {
        // Removes and returns the entry, or null when none has that type; it does not set the
        // entry's done flag.
        return works.remove(type);
    }
    
    public Failed get(String type) {
        return works.get(type);
    }
    
    public HashMap<String, Failed> getWorks() {
        return works;
    }
    
    public static FailedWorks getFailedWorks(Context context) {
        FailedWorks failedWorks;
        // Any failure, including a missing file on first run or a stored class that no longer
        // matches, yields a fresh empty instance.
        try (ObjectInputStream inputStream = new ObjectInputStream(context.openFileInput(fileName))) {
            failedWorks = (FailedWorks) inputStream.readObject();
            
        } catch (Exception e) {
            failedWorks = new FailedWorks();
            e.printStackTrace();
        }
        return failedWorks;
    }
    
    public boolean notEmpty() {
        return !works.isEmpty();
    }
    
    public void onLoginFailed() {
        add(new Failed(Failed.TYPE_LOGIN));
    }
    
    public void retry(String type) {
        // An entry of that type must exist; otherwise get returns null and this call throws
        // NullPointerException.
        works.get(type).retry();
    }
    
    private void saveFailedWorks(Context context) {
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStream.writeObject(this);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void save(Context context) {
        // Drop finished works and works retried too often before saving
        Iterator<Failed> iterator = works.values().iterator();
        while (iterator.hasNext()) {
            Failed entry = iterator.next();
            // retry above 3 drops the entry: one retried three times is kept, and a fourth retry()
            // removes it at the next save.
            if (entry.done || entry.retry > 3) iterator.remove();
        }
        
        saveFailedWorks(context);
    }
    
    public void setWorks(HashMap<String, Failed> works) {
        this.works = works;
    }
    
    
    /**
     * Values in params must be Serializable, or writing the outer object fails and the error is
     * only printed.
     */
    public static class Failed implements Serializable {
    
        public static final String TYPE_LOGIN = "onLogin";
        public static final String TYPE_REFER = "onRefer";
        
        public String type;
        public HashMap<String, Object> params;
    
        private static final long serialVersionUID = -6497225384677213712L;
        private boolean done;
        private int retry;
        
        public Failed(String type) {
            this.type = "";
            params = new HashMap<>();
            retry = 0;
            done = false;
            this.type = type;
        }
    
        public Failed(String type, HashMap<String, Object> params) {
            this.type = "";
            this.params = new HashMap<>();
            retry = 0;
            done = false;
            this.type = type;
            // The passed map itself is kept, replacing the one made a few lines above.
            this.params = params;
        }
    
        public Failed addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }
    
        public void done() {
            done = true;
        }
    
        public void retry() {
            retry++;
        }
        
    }
    
}
