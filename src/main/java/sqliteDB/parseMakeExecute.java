/*
 * Turns a compact parameter string into the text of one SQL statement. Parameters are separated by
 * '&', and each is an optional 'table.' prefix followed by name#value. pme or p_m_e load the text
 * into tlv; populateDict (through preparseTlv) strips the table prefixes and the order-by
 * parameter, sorts the rest into three maps by their shape, and picks the operation from which
 * maps are non-empty. makeQuery then calls the segment builders, which all write into the shared
 * keys/values fields, and assembles sql_query. The maps must be cleared before each parse, because
 * populateDict only adds to them.
 */
package sqliteDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class parseMakeExecute {
	/**
	 * Current input; preparseTlv replaces it with the same parameters, table prefixes and order
	 * parameter removed, each followed by '&'.
	 */
	String tlv="";
	// Define a string>string Map to hold the conditional params
	HashMap<String,String> condDict = new HashMap<String,String>();
	
	// Define a string>string Map to hold the Get params
	Map<String,String> getDict=new HashMap<String,String>();
	/**
	 * Parameters whose value is neither '?' nor part of a conditional; used as columns for INSERT
	 * or as set pairs for UPDATE.
	 */
	Map<String,String> insertDict=new HashMap<String,String>();
	/**
	 * Scratch output shared by every segment builder; each builder resets it, so makeQuery copies
	 * it to a local before calling the next builder.
	 */
	String keys="";
	String values="";
	String cond="";
	String sql_query="";
	String order="";
	public String schema_name="trueguide";
	public  String tablename="";
	public String Reply_Buff="";
	public String cond_insert_str="";
	public enum DB_OP {
		INSERT,
		SELECT,
		DELETE,
		UPDATE,
		SELECT2,
		INVALID_QUERY
	}
	
	/**
	 * Set by populateDict from the mix of filled maps; makeQuery builds nothing for INVALID_QUERY,
	 * leaving sql_query as it was.
	 */
	public DB_OP operation;
	boolean clearMap(){
		condDict.clear();
		getDict.clear();
		insertDict.clear();
		return true;
	}
	
	/**
	 * Only the first parameter that has a '.' sets tablename; later table prefixes are dropped
	 * without a check that they match.
	 */
	void preparseTlv(){
		tablename="";
		String newTlv="";
		// split the transaction by '&'
		String[] aryParam = tlv.split("&");
		String tname="";
		int count=0;
		String[] table_and_param=null;
		order="";
		for (int i=0;i<aryParam.length;i++){
			 // Splits at the first '.' only, so a value containing dots stays whole when the
			 // parameter has a table prefix.
			 table_and_param= aryParam[i].split("\\.",2);
			 // An order parameter gives its text after the five-character marker verbatim, e.g.
			 // 't.__o__stime' becomes ' order by stime', and is left out of the new tlv.
			 if (table_and_param[table_and_param.length-1].startsWith("__o__"))
			 {
				 order=" order by "+table_and_param[table_and_param.length-1].substring(5);
				 continue;
			 }
			 if (tablename.isEmpty() && table_and_param.length==2)
			 {
				 tablename=table_and_param[0];
			 }
			 newTlv+=table_and_param[table_and_param.length-1]+"&";
		}
		// The trailing '&' is harmless, because String.split drops trailing empty strings. If
		// every parameter was an order parameter, tlv becomes empty and populateDict then rejects
		// it.
		tlv=newTlv;
	
		System.out.println("NEW TLV:"+tlv);
	}
	
	public boolean setOperationDelete(){
		operation=DB_OP.DELETE;
		return true;
	}
	public boolean setOperationUpdate(){
		operation=DB_OP.UPDATE;
		return true;
	}
	public boolean setOperationSelect(){
		operation=DB_OP.SELECT;
		return true;
	}
	public boolean setOperationInsert(){
		operation=DB_OP.INSERT;
		return true;
	}
	
	public boolean isInsert(){
		if (operation==DB_OP.INSERT)
			return true;
		return false;
	}
	
	public boolean isUpdate(){
		if (operation==DB_OP.UPDATE)
			return true;
		return false;
	}
	
	
	public boolean isDelete(){
		if (operation==DB_OP.DELETE)
			return true;
		return false;
	}
	
	
	public boolean isSelect(){
		// SELECT2 (get fields with no conditions) counts as a select here too.
		if (operation==DB_OP.SELECT||operation==DB_OP.SELECT2)
			return true;
		return false;
	}


	/**
	 * Rebuilds conditional parameters in input form, only when operation is SELECT. For key
	 * '1_studid_?' and value "='1'", the second '_' piece and the value with '=' turned into '#'
	 * give "tstudenttbl.studid#'1'". Entries with '<' or '>' in the key or value are skipped.
	 * Entries come in HashMap order.
	 */
	public String getBuffFromConditional(){
		String key_param="";
		String value_param="";
		String reply_buff="";
		int cond_count=condDict.size();
		int cond_index=-1;
	
	
	   if(operation == DB_OP.SELECT)
       {

           for (Map.Entry<String, String> entry :condDict.entrySet()) {
        	   key_param = entry.getKey().toString();
               value_param = entry.getValue().toString();
               if(!(key_param.contains(">")) && !(key_param.contains("<")) && !(value_param.contains(">")) && !(value_param.contains("<"))){
                       cond_index++;
                       value_param = value_param.replace("=", "#");
                       String[] key_param_split = key_param.split("_");
                       if (cond_index==cond_count-1){
                    	   reply_buff +=tablename+"."+ key_param_split[1].concat(value_param);
                       }
                       else
                    	   reply_buff +=tablename+"."+ key_param_split[1].concat(value_param)+"&";
               }
           }
       }
	   return reply_buff;
	
	}
	
	
	boolean populateDict(){
		// split the transaction by '&'
		System.out.println("tlv="+tlv);
		preparseTlv();
		String[] aryParam = tlv.split("&");
		
				
		// parse <param>#<value> DON'T handle param1>param2#value yet
		for (int i=0;i<aryParam.length;i++){
			// Splits at the first '#' only, so values may contain '#'. A parameter with no '#',
			// such as an empty one from '&&', makes the whole parse fail.
			String[] name_and_value= aryParam[i].split("#",2);
			if (name_and_value.length!=2) {
				 return false;
			}
			else{	
				
				// We definitely know it is a conditional param
				if (aryParam[i].contains("_?")){ 
					condDict.put(name_and_value[0], name_and_value[1]);
				}
				// if its a question mark then it's a select
				else if (name_and_value[1] != null && name_and_value[1].length()>0 && name_and_value[1].equals("?")){ 
					getDict.put(name_and_value[0], name_and_value[1]);
				}
				// Insert Case
				else {
					insertDict.put(name_and_value[0], name_and_value[1]);
				}
			}
		}
		// Only cond → DELETE; get and cond → SELECT; insert and cond → UPDATE; only insert →
		// INSERT; only get → SELECT2. Any other mix, such as insert with get, is INVALID_QUERY.
		if (insertDict.size()>0&&getDict.size()==0 &&condDict.size()==0) 
			this.operation=DB_OP.INSERT;
		else if(insertDict.size()==0&&getDict.size()>0&&condDict.size()>0) 
			this.operation=DB_OP.SELECT;
		else if(insertDict.size()>0&&getDict.size()==0&&condDict.size()>0) 
			this.operation=DB_OP.UPDATE;
		else if(insertDict.size()==0&&getDict.size()==0&&condDict.size()>0) 
			this.operation=DB_OP.DELETE;
		else if(insertDict.size()==0&&getDict.size()>0&&condDict.size()==0) 
			this.operation=DB_OP.SELECT2;
		else
			this.operation=DB_OP.INVALID_QUERY;
		return true;
	}

	//Generate the param and corresponding values for insert
	boolean getInsertSegment(Map<String,String> o){
		int total=o.size();
		int count=1;
		String key_param="";
		String value_param="";
		keys="";
		values="";
		
		//iterate and append multiple parameters
		for (Map.Entry<String, String> entry : o.entrySet()) {
			key_param = entry.getKey().toString();
			value_param = entry.getValue().toString();
			if (count==total){
				keys+=key_param;
				values+=value_param;
			}
			else{
				keys+=key_param+",";
				values+=value_param+",";
			
			}
			count++;
		}
		return true;
	}
	
	// Generate the Get param( specifies fields for select)
	boolean getSelectSegment(Map<String,String> o, String delimit){
		int total=o.size();
		int tlen=0;
		int ti=1;
		String key_param="";
		String value_param="";
		int tp=-1;
		String[] key_parts=null;
		keys="";
		values="";
		List mapKeys = new ArrayList(o.keySet());
        // The sort is by string, so numbered keys '1_x' to '9_x' come in numeric order, but '10_x'
        // would sort before '2_x'.
        Collections.sort(mapKeys);
        tlen=mapKeys.size();
        System.out.println("tlen="+tlen);
        // Sort the hash map for easy reading
		for (int k = 0; k < tlen; k++) {
			key_param = (String) mapKeys.get(k);
            value_param = o.get(key_param);
            //If a table name was inserted then get only the field name
            key_parts= key_param.split(delimit);
            int part_count=key_parts.length;
            if(k == tlen -1)
            {
            	// Exactly two pieces means an order prefix such as '1_timetblid', which becomes
            	// 'timetblid'. A key with no '_' or with several '_' is used whole.
            	if (part_count==2 && key_parts[0]!=null && key_parts[1]!=null)
    			keys+=key_parts[1];
            	else
                keys+=key_param;
            }
            else
            {
            	if (part_count==2 && key_parts[0]!=null && key_parts[1]!=null)
            		keys+=key_parts[1]+",";
                    else
                keys+=key_param+",";
            }
		}
		
		
		return true;
	}
	
	//Get all conditional statements if present ( the "where" clause)
	boolean getConditionalSegment(Map<String,String> o,String delimit){
			int total=o.size();
			int count=1;
			String key_param="";
			String value_param="";
			keys="";
			String colname="";
			int ki=0;
			String str_sql="";
			String join_str="";
			String key_param_Sub="";
			
			
	    	// Sorts by the position of the first '_', so one-digit prefixes come before two-digit
	    	// ones. Ties are broken by the full string, which keeps distinct keys from being
	    	// treated as equal and dropped by the set.
	    	SortedSet<String> myKeys = new TreeSet<String>(Comparator.comparingInt((String k)->k.indexOf('_')).thenComparing(k->k));
	    	myKeys.addAll(o.keySet());
			 for (Iterator<String> it = myKeys.iterator(); it.hasNext();) {
				 
				 int sec_count=0;
		    		ki++;
		    		key_param = it.next();
		    		 
		    		// drop the "<n>_" order prefix, if the key has one
		    		String[] key_param_split = key_param.split("_",2);
		    		 if (key_param_split.length <=1 || !Character.isDigit(key_param.charAt(0)))
		    			 key_param_Sub=key_param;
		    		 else 
		    			 key_param_Sub=key_param_split[1];
		    		value_param = o.get(key_param);
		    		//Split and get column name
		    		String[] key_parts= key_param_Sub.split(delimit);
		    		int part_count=key_parts.length;
		    		if (part_count ==1 && key_parts[0]!=null)
		    			colname=key_parts[0]+value_param;		    		
					else {
						if (key_parts[part_count-1].equals("$")){
							join_str=" and ";
							str_sql="str_sql";
							colname=join_str+key_parts[part_count-2]+value_param;
						}
						else if (key_parts[part_count-1].equals("+")){
							join_str=" or ";
							str_sql="cond_str";
							 colname=join_str+key_parts[part_count-2]+value_param;
						}
					}
		    		if (keys.isEmpty()){
		    			keys=colname;
		    		}
		    		else
		    			keys+=colname;
			 }
			 return true;
		}
		

		
		//Get all fields and values for update
		boolean getUpdateSegment(Map<String,String> o){
			int total=o.size();
			int count=1;
			String key_param="";
			String value_param="";
			keys="";
			for (Map.Entry<String, String> entry : o.entrySet()) {
				key_param = entry.getKey().toString();
				value_param = entry.getValue().toString();
				if (count==total)
					keys+=key_param+value_param;
				else
					keys+=key_param+value_param+",";
				count++;
			}
			return true;
		
		}
		
		
		
		/**
		 * For example, tlv3 yields "update tattperctbl set perc='1',ttids='1',tstat='1' where
		 * studid='1';", with the set pairs in HashMap order. SELECT2 adds no where clause and no
		 * closing ';'.
		 */
		boolean makeQuery(){
			if (operation==DB_OP.INSERT){
				getInsertSegment(insertDict);
				sql_query="insert into "+this.tablename+" ("+keys+")" +" values("+values+");";
			}
			else if (operation==DB_OP.UPDATE){
				getUpdateSegment(insertDict);
				String set_keys=keys;
				getConditionalSegment(condDict,"_\\?");
				sql_query="update "+this.tablename+" set "+set_keys+" where " +keys+";";
			}
			else if (operation==DB_OP.SELECT){
				getSelectSegment(getDict,"_");
				String select_keys=keys;
				getConditionalSegment(condDict,"_\\?");
				sql_query="select "+select_keys+" from "+this.tablename+" where "+keys+order+";";
			} 
			else if (operation==DB_OP.DELETE){
				getConditionalSegment(condDict,"_\\?");
				sql_query="delete from "+this.tablename+" where "+keys+";";
			}
			else if (operation==DB_OP.SELECT2){
				getSelectSegment(getDict,"_");
				sql_query="select "+keys+" from "+this.tablename+order;
			}
			System.out.println("QUERY FORMED="+sql_query);
			return true;
			
		}
		boolean ExecuteandReplyBuff(){
			return true;
		}




		/**
		 * Runs each '~'-separated step in turn on the same object, ignoring populateDict's result.
		 * sql_query is not reset, so an invalid step keeps the previous step's query, and only the
		 * last step's query remains afterwards.
		 */
		public boolean p_m_e(String tlv){
			// split the transaction by '~' in case of batch transaction
			String[] processStep=tlv.split("~");
				int count=processStep.length;
			for (int i=0;i<count;i++){
				this.tlv=processStep[i];
				clearMap();
				populateDict();
				makeQuery();
				ExecuteandReplyBuff();
			}
			return true;
		}


		/**
		 * Resets the maps, the query and the operation before parsing, so a failed parse returns
		 * false with an empty sql_query.
		 */
		public boolean pme(String tlv){
			this.tlv=tlv;
			clearMap();
			sql_query="";
			operation=DB_OP.INVALID_QUERY;
			if (this.tlv.isEmpty())
				return false;
			if (!populateDict())
				return false;
			makeQuery();
			ExecuteandReplyBuff();
			return true;
		}
		
		public static void main(String[] a){
			parseMakeExecute parser=new parseMakeExecute();
			
			
			String tlv="ttimetbl.1_timetblid#?&ttimetbl.2_teacherid#?&ttimetbl.3_stime#?&ttimetbl.4_etime#?&ttimetbl.5_roomno#?&ttimetbl.1_instid_?#='1'&ttimetbl.2_classid_?$#='1'&ttimetbl.3_secdesc_?$#='11std(a)'&ttimetbl.4_subid_?$#='2'&ttimetbl.5_day_?$#='Mon'";
			String tlv2="tteachertbl.usrid#'1'&tteachertbl.instid#'1'&tteachertbl.level#'1'&tteachertbl.status#'0'";
			String tlv3= "tattperctbl.perc#='1'&tattperctbl.ttids#='1'&tattperctbl.tstat#='1'&tattperctbl.1_studid_?#='1'";
			String selectTLV="tstudenttbl.1_studid_?#='1'";
			String tlv4="ttimetbl.teacherid#'val'&ttimetbl.instid#'val'&ttimetbl.classid#'val'&ttimetbl.secdesc#'val'&ttimetbl.subid#'val'&ttimetbl.day#'val'&ttimetbl.stime#'val'&ttimetbl.etime#'val'&ttimetbl.roomno#'val'";

			// tlv4 holds only plain values, so it takes the INSERT path: "insert into ttimetbl
			// (teacherid,...) values('val',...);".
			parser.pme(tlv4);
			
			

			
			System.out.println("Operation:"+parser.operation+"sql="+parser.sql_query);
			System.out.println("Operation:"+parser.operation+"Tranformed sql="+parser.sql_query);
		}
}
