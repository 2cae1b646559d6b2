package garletra;

/**
 * Has no fields. FarmerTlv only keeps a reference to it.
 */
public class FarmerGlobal {
}
