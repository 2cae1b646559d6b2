package jalmedor;

/**
 * The attendance record of one roll number, as TGAdminGlobal holds it in attendence_full_map
 * (one entry per key) and in attDataObj. No code reads or writes any member of it, so it has none.
 */
public class RollObj {

}
