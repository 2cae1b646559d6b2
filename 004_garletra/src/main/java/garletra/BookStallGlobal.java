package garletra;

/**
 * Per-request state for the book stall vertical. tlvStr starts empty and req_type starts at 0.
 */
public class BookStallGlobal {

	String tlvStr = "";
	int req_type;
}
