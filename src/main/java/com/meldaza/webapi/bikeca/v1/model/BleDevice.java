/*
 * Holds a Bluetooth device's name, MAC and RSSI as strings, tagged with the "bikeca" app and the
 * "/api/object" mapping, and renders them as text by driving a VisitObject visitor over them.
 * Values arrive either through the setters or through the VisitSource constructor, which reads
 * each one by key. Every encode overload ends in the four-argument encode, which emits the
 * object-begin text, then begin/value/end for each field in a fixed order, then the object-end
 * text. Because isRequestBody returns false, both createResponseBody methods always throw for this
 * class.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class BleDevice
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_	= "37";
	public static final String appName_	= "bikeca";
	public static final String mapping_	= "/api/object";

	public			BleDevice()
	{
		
	}

	/**
	 * Hands the "sign" value to isEmpty before copying the three fields; unlike the request bodies
	 * in this package, no authorizeKey check follows.
	 */
	public			BleDevice(VisitSource visitSource, Map<String, SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		
		name_ = visitSource.getValue("name");
		MAC_ = visitSource.getValue("MAC");
		RSSI_ = visitSource.getValue("RSSI");
	}

	@Override
	public String		encode()
	{
		// Takes both the visitor and the key map from the inherited context, and starts at object
		// level 1, sequence 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String		encode(VisitObject zip)
	{
		return encode(1, 1, zip, context.getSecureKeys());
	}

	@Override
	public String		encode(SecureKey key)
	{
		// Wraps the one key in a fresh map under its own name, so this encoding gets only that key
		// instead of the context's key map.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String		encode(VisitObject zip, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, zip, keys);
	}

	/**
	 * objLevel and sequence reach only the object begin/end callbacks; each field callback gets a
	 * fixed 1 as its first argument, whatever the nesting level.
	 */
	public String 			encode(int objLevel, int sequence, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String 	class_name_ = "BleDevice";
		// Copies the fields into locals first, so every callback below sees the same values even
		// if a setter runs while the visitor works.
		String 	name = name_;
		String 	MAC = MAC_;
		String 	RSSI = RSSI_;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objLevel, sequence, class_name_, this));
		
		// The second and third arguments are the field's 1-based position and the total field
		// count: name is 1 of 3, MAC 2 of 3, RSSI 3 of 3. Adding a field means raising every
		// total.
		strBuffer.append(visitor.onFieldBegin(1, 1, 3, "name", this)).append(visitor.onFieldValue(1, 1, 3, name, this)).append(visitor.onFieldEnd(1, 1, 3, "name", this));
		strBuffer.append(visitor.onFieldBegin(1, 2, 3, "MAC", this)).append(visitor.onFieldValue(1, 2, 3, MAC, this)).append(visitor.onFieldEnd(1, 2, 3, "MAC", this));
		strBuffer.append(visitor.onFieldBegin(1, 3, 3, "RSSI", this)).append(visitor.onFieldValue(1, 3, 3, RSSI, this)).append(visitor.onFieldEnd(1, 3, 3, "RSSI", this));

		strBuffer.append(visitor.onObjectEnd(objLevel, sequence, class_name_, this));
		return strBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T	createResponseBody()
	{
		// isRequestBody is false here, so this check always throws and the context is never asked
		// to build a response.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes both this body's own mapping_ and the caller's mapping to the context; the cast
		// to T is unchecked, so a wrong T fails only where the caller assigns the result.
		return (T)context.createResponseBody(mapping_, mapping);
	}
	
	// name field

	private String	name_;

	public String 			getName()
	{
		return name_;
	}
	
	public void 			setName(String  name)
	{
		name_ = name;
	}
	
	// MAC field

	private String	MAC_;

	public String 			getMAC()
	{
		return MAC_;
	}
	
	public void 			setMAC(String  MAC)
	{
		MAC_ = MAC;
	}
	
	// RSSI field

	private String	RSSI_;

	public String 			getRSSI()
	{
		return RSSI_;
	}
	
	public void 			setRSSI(String  RSSI)
	{
		RSSI_ = RSSI;
	}
	
	public 	String 		toString()
	{
		// A field still null prints as the text null through %s.
		return String.format("{name:%s,MAC:%s,RSSI:%s}"
		, name_, MAC_, RSSI_);
	}
	
	//WebAPIBody abstract method implements
	@Override
	public boolean		isRequestBody()			{ return false; }

	@Override
	public String		appId()					{ return appId_; }

	@Override
	public String		appName()				{ return appName_; }

	@Override
	public int			getServerMode()			{ return 0; }

	@Override
	public String		mapping()				{ return mapping_; }

};
