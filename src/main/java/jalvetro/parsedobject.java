/*
 * Mutable holder for record counters, a table name, up to 400 string maps, one result map and a
 * string list.
 */
package jalvetro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class parsedobject {

    int records_count = 0;
    int current_record = 0;
    String tblname = "";

    /**
     * Starts at -1, before the first slot of mapsVals, whose slots stay null until assigned.
     */
    int curMapindex = -1;
    public Map<String, String> mapsVals[] = new HashMap[400];

    public Map<String, String> retmap = new HashMap<>();

    public List<String> da = new ArrayList<String>();
}
