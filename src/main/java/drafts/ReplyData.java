package drafts;

/**
 * The replies a ThreadState holds on to; ThreadState only creates it, nothing reads it.
 */
public final class ReplyData {
}
