/*
 * Declares the shared global, TLV and JalveTro references but no methods.
 */
package jalmedor;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

public class TGFeesLib {
    
    public TGAdminGlobal glbObj = null;
    public TGAdminTLV tlvObj = null;
    public JalveTro log = null;
    public SelmeVio loginobj = null;

}
