package jalvetro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
class parsedobject {
    int records_count = 0;
    int current_record = 0;
    String tblname = "";
    /**
     * Starts at -1, before mapsVals' first index.
     */
    int curMapindex = -1;
    /**
     * Fixed at 200 slots, all null until assigned.
     */
    public Map<String,String> mapsVals []  = new HashMap [200];
    public Map <String,String> retmap = new HashMap<>();
    public List<String> da = new ArrayList();
}
