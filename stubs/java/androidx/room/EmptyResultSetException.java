// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which no registry here serves:
// the exception that a Single query throws when its result set is empty.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
