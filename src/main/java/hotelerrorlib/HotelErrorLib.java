/*
 * Holds the JalveTro client passed to the constructor in the public log field, and nothing in this
 * class reassigns it afterwards.
 */
package hotelerrorlib;

import jalvetro.JalveTro;

/**
 * The hotel apps' error helper: it keeps the network client whose error_code it reports on.
 */
public class HotelErrorLib
{
    public JalveTro log;

    public HotelErrorLib(JalveTro log)
    {
        this.log = log;
    }
}
