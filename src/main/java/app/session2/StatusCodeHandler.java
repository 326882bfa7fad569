/*
 * Queues a session's id for retry when its status is 3, 4 or 5, and returns true in that case. Any
 * other status returns false, and so does every exception.
 */
package app.session2;

import queue.RetryQueue;
import session.SessionRecord;

public final class StatusCodeHandler implements ResponseHandler {



    public StatusCodeHandler(RetryQueue<String> queue){
        this.queue = queue;
    }



    @Override
    public  boolean handleException(Exception ex){
        return false;
    }

    @Override
    public  boolean handleResponse(SessionRecord sessionRecord) {
        if (sessionRecord.getStatus() == 3 ||  sessionRecord.getStatus() == 4  || sessionRecord.getStatus() == 5 ){
            queue.add(sessionRecord.id);
            return true;
        }
        else return false;
    }



    public final RetryQueue<String> queue;
}
