package garletra;

public class FarmerTlv {

	FarmerGlobal farmer_glbObj = null;
	CommonVars comm = null;

	FarmerTlv(FarmerGlobal Obj, CommonVars Obj1) {
		farmer_glbObj = Obj;
		comm = Obj1;
	}

	public String getTlvStr(int type) {
		String tlvStr = "";
		return tlvStr;
	}

	public void setTlvString() {
		comm.tlvStr = getTlvStr(comm.req_type);
	}

	/**
	 * Order matters here. setTlvString reads req_type back from comm, so req_type must be stored
	 * first.
	 */
	public void setTlv(int type) {
		comm.req_type = type;
		setTlvString();
	}

}
