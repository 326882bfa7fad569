package db;

/**
 * The last change made to a list, for the adapter that shows it: status 0 reload, 3 insert at
 * position, 5 change at position, 6 insert count rows at position, 7 remove at position.
 */
public class ListState {
    public int position;
    public int count;
    public int status;
    public Object data;

    public void removeAt(int pos) {
        position = pos;
        status = 7;
    }

    public final void markChanged(int pos) {
        position = pos;
        status = 5;
    }
}
