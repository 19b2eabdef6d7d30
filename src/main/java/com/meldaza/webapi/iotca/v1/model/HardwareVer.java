/*
 * Holds five string fields (hardwareVer, devType, fileName, fileType, filePath) and converts them
 * to and from the framework's visitor format. The VisitSource constructor reads each field by its
 * own name. All encode overloads end in the four-argument encode, which has the visitor wrap five
 * begin/value/end triples in one object frame. Unlike the Ret* classes, its route constant is the
 * generic /api/object, and it sits in the model package.
 */
package com.meldaza.webapi.iotca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class HardwareVer extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;


	/**
	 * Returned by mapping() and handed to context.createResponseBody, so those always share this
	 * value.
	 */
	public static final String mapping_  = "/api/object";
	
	public static final String appId_   = "44";
	public static final String appName_ = "iotca";

	private String hardwareVer;
	private String devType;
	private String fileName;
	private String fileType;
	private String filePath;


	/**
	 * 
	 * IN: (void)
	 */
	public HardwareVer(){

	}


	/**
	 *
	 * IN: VisitSource
	 * OUT:hardwareVer
	 * OUT:devType
	 * OUT:fileName
	 * OUT:fileType
	 * OUT:filePath
	 */
	public HardwareVer(VisitSource source, Map<String, SecureKey> keys) {
		super();

		// Each key read below has the same spelling that encode emits for that field.
		isEmpty(source.getValue("sign"));
		this.hardwareVer = source.getValue("hardwareVer");
		this.devType = source.getValue("devType");
		this.fileName = source.getValue("fileName");
		this.fileType = source.getValue("fileType");
		this.filePath = source.getValue("filePath");
	}


	@Override
	public String encode() {
		// Pulls the visitor and full key map from the shared context; the single-key overloads
		// replace the map with a fresh one-entry HashMap under key.getName().
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keyMap = new java.util.HashMap<>();
		keyMap.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keyMap = new java.util.HashMap<>();
		keyMap.put(key.getName(), key);
		return encode(1,1,visitor,keyMap);
	}

	/**
	 * nLevel and nArray reach only onObjectBegin and onObjectEnd, so a caller nesting this object
	 * controls the frame's position, while the field calls keep level 1.
	 */
	public String encode(int nLevel, int nArray, VisitObject visitor, Map<String,SecureKey> keyMap){
		String rHardwareVer = this.hardwareVer;
		String rDevType = this.devType;
		String rFileName = this.fileName;
		String rFileType = this.fileType;
		String rFilePath = this.filePath;

		// Fields go out in fixed order, each tagged with its 1-based position out of 5:
		// hardwareVer (1,1,5), devType (1,2,5), fileName (1,3,5), fileType (1,4,5), filePath
		// (1,5,5). The result is every visitor fragment joined in that call order. Adding a field
		// means updating the position and the total in every call.
		return new StringBuffer()
		.append(visitor.onObjectBegin(nLevel,nArray,"HardwareVer",this))
		.append(visitor.onFieldBegin(1,1,5,"hardwareVer",this)).append(visitor.onFieldValue(1,1,5,rHardwareVer,this)).append(visitor.onFieldEnd(1,1,5,"hardwareVer",this))
		.append(visitor.onFieldBegin(1,2,5,"devType",this)).append(visitor.onFieldValue(1,2,5,rDevType,this)).append(visitor.onFieldEnd(1,2,5,"devType",this))
		.append(visitor.onFieldBegin(1,3,5,"fileName",this)).append(visitor.onFieldValue(1,3,5,rFileName,this)).append(visitor.onFieldEnd(1,3,5,"fileName",this))
		.append(visitor.onFieldBegin(1,4,5,"fileType",this)).append(visitor.onFieldValue(1,4,5,rFileType,this)).append(visitor.onFieldEnd(1,4,5,"fileType",this))
		.append(visitor.onFieldBegin(1,5,5,"filePath",this)).append(visitor.onFieldValue(1,5,5,rFilePath,this)).append(visitor.onFieldEnd(1,5,5,"filePath",this))
		.append(visitor.onObjectEnd(nLevel,nArray,"HardwareVer",this))
		.toString();
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is false in this class, so this check throws RuntimeException before
		// context is touched.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping_);
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String fieldName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping_,fieldName);
	}


	public String getHardwareVer() {
		return this.hardwareVer;
	}

	public void setHardwareVer(String value) {
		this.hardwareVer = value;
	}

	public String getDevType() {
		return this.devType;
	}

	public void setDevType(String value) {
		this.devType = value;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public String getFileType() {
		return this.fileType;
	}

	public void setFileType(String value) {
		this.fileType = value;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(String value) {
		this.filePath = value;
	}


	@Override
	public String toString() {
		// Null fields print as the text null, e.g.
		// {hardwareVer:null,devType:cam,fileName:null,fileType:null,filePath:null}.
		return String.format("{hardwareVer:%s,devType:%s,fileName:%s,fileType:%s,filePath:%s}", hardwareVer,devType,fileName,fileType,filePath);
	}


	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}


	@Override
	public int getServerMode() {
		// Returns 0, the same constant as RetUploadPicture, while RetUpdateCamera and
		// RetUpgradNnotify return 3.
		return 0;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
