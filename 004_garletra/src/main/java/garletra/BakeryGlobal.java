package garletra;

/**
 * Per-request state for the bakery vertical. tlvStr starts empty and req_type starts at 0.
 */
public class BakeryGlobal {

	String tlvStr = "";
	int req_type;
}
