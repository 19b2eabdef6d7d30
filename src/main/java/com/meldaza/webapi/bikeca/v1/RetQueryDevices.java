/*
 * Holds the reply to the bikeca querydevices call: a status code and message, an AES-protected
 * record count, and a list of device records, each a RetQueryDevicesDetail. Decoding runs through
 * the VisitSource constructors, which read each named value and decrypt the protected ones when
 * the key map has an "AES" entry; the outer constructor builds one inner record per nested "data"
 * source. Encoding runs the other way: each public encode overload picks a VisitObject and a key
 * map and calls the private encode, which encrypts the same fields and emits object, field and
 * value events in a fixed order, recursing into each record. Records are inner (non-static)
 * classes, so each one needs an enclosing RetQueryDevices.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询车辆网点状态
 */
public class RetQueryDevices extends AbstractWebAPIBody {

    /**
     * These three constants identify the API this body belongs to and are returned by appId(),
     * appName() and mapping(); the inner record class repeats the same three values.
     */
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";
    public final static String mapping_ = "/api/bikeca/business/querydevices";

	private static final long serialVersionUID = 1L;
	
    // 定义 属性
    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Device records in wire order; encode writes them as records 1 to n of n, in list order.
     */
    private List<RetQueryDevicesDetail> data;

    // 定义 默认构造方法
    public RetQueryDevices() {
    	super();
    	// Starting with an empty list rather than null lets encode call data.size() and iterate,
    	// and lets addRetQueryDevicesDetail append, without a null check.
    	this.data = new ArrayList<RetQueryDevicesDetail>();
    }

    // 定义 通过VisitSource 参数的构造方法
    public RetQueryDevices( VisitSource source , Map<String,SecureKey> secureKeyMap ) {
    	super();
    	// The list must exist before the loop below appends decoded records. Of the top-level
    	// values, only datacount goes through the AES key; retcode and retmsg are stored exactly
    	// as the source returns them.
    	this.data = new ArrayList<RetQueryDevicesDetail>();
    	// 可选字段 sign
    	if ( !this.isEmpty_2(source.getValue("sign")) ) {
    	}

        // 获取 retcode
    	this.setRetcode( source.getValue("retcode") );
        // 获取 retmsg
    	this.setRetmsg( source.getValue("retmsg") );
        // 获取 datacount
    	this.setDatacount( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("datacount")) : source.getValue("datacount") );
        // 获取 data
        for( VisitSource src : source.getNestVisitSources("data") ) {
        	// Because RetQueryDevicesDetail is an inner class, this call binds each record to the
        	// current RetQueryDevices. The same key map is passed down, so each record's protected
        	// fields are decrypted with the same AES entry. When getNestVisitSources returns an
        	// empty list, data stays empty.
        	RetQueryDevicesDetail tmpObject = new RetQueryDevicesDetail(src,secureKeyMap);
        	this.addRetQueryDevicesDetail(tmpObject);
        }

    }

    // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 VisitObject 和  SecureKey
    public String encode() { 
	    // Uses the context's visitor and its full key map, and writes this body as record 1 of 1.
	    return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys() );
    }

    // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 SecureKey
    public String encode( VisitObject object ) { 
	    return this.encode( 1 , 1 , object , context.getSecureKeys() );
    }

    // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 VisitObject
    public String encode( SecureKey encryptKey ) {
    	// The map holds only the given key, stored under its getName(). Encryption looks up the
    	// name "AES", so a key named "RSA" leaves datacount in plain text.
    	Map<String,SecureKey> map = new HashMap<String,SecureKey>();
    	map.put(encryptKey.getName(), encryptKey);
    	return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , map );
    }

    // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用 VisitObject 和  SecureKey
    public String encode( VisitObject object  , SecureKey encryptKey ) {
    	// Same single-entry map as the overload above, but the caller also chooses the visitor.
    	Map<String,SecureKey> map = new HashMap<String,SecureKey>();
    	map.put(encryptKey.getName(), encryptKey);
	    return this.encode( 1 , 1 , object , map );
    }

    // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串
    private String encode( int tableIndex , int tableCount ,  VisitObject object  , Map<String,SecureKey> secureKeyMap ) { 

    	// 字段 retcode
        String retcodeField = this.getRetcode();
    	// 字段 retmsg
        String retmsgField = this.getRetmsg();
    	// 含有AES加密的字段 datacount
    	String datacountField =  secureKeyMap.get("AES")==null ? this.getDatacount() : secureKeyMap.get("AES").encrypt( this.getDatacount() );

        // 创建 buffer
        StringBuffer textBuffer = new StringBuffer();

        // 对象开始
        textBuffer.append( object.onObjectBegin(tableIndex ,tableCount ,"RetQueryDevices" , this ) );

		// 字段 retcode 值
        textBuffer.append( object.onFieldBegin( 1 , 1 , 5 , "retcode" , this ) );
        // Scalar fields use kind 1. The next two numbers are the field's position and the total
        // field count, here 5 because retcode, retmsg, datacount, data and sign are all written.
        // Adding a field means raising every count to 6.
        textBuffer.append( object.onFieldValue( 1 , 1 , 5 , retcodeField , this ) );
        textBuffer.append( object.onFieldEnd( 1 , 1 , 5 , "retcode" , this ) );

		// 字段 retmsg 值
        textBuffer.append( object.onFieldBegin( 1 , 2 , 5 , "retmsg" , this ) );
        textBuffer.append( object.onFieldValue( 1 , 2 , 5 , retmsgField , this ) );
        textBuffer.append( object.onFieldEnd( 1 , 2 , 5 , "retmsg" , this ) );

		// 字段 datacount 值
        textBuffer.append( object.onFieldBegin( 1 , 3 , 5 , "datacount" , this ) );
        // datacountField was encrypted above when the key map has an AES key, so in that case this
        // value event carries ciphertext.
        textBuffer.append( object.onFieldValue( 1 , 3 , 5 , datacountField , this ) );
        textBuffer.append( object.onFieldEnd( 1 , 3 , 5 , "datacount" , this ) );

        // 嵌套表数组 data
        int tableSize = this.data.size();
        // The list field uses kind 2 at position 4, and its records are written between this begin
        // and the matching end. An empty list still writes the begin and end, with nothing between
        // them.
        textBuffer.append(object.onFieldBegin(2, 4, 5, "data" , this ));
        {
        	// Record positions are 1-based. With three records the calls pass 1/3, 2/3 and 3/3,
        	// which the visitor receives as the index and count of onObjectBegin and onObjectEnd.
        	int index = 1;
            for ( RetQueryDevicesDetail tb : this.data ) {
            	// Each record encrypts its own fields with the same key map and returns its whole
            	// object text, which is appended here.
            	textBuffer.append(tb.encode( index , tableSize , object , secureKeyMap ) );
            	index ++ ;
            }
        }
        textBuffer.append(object.onFieldEnd(2, 4, 5, "data" , this ));

        // 可选字段 sign
        textBuffer.append( object.onFieldBegin( 1 , 5 , 5 , "sign" , this ) );
        // sign, inherited from the base class, is written last as field 5 of 5, without
        // encryption.
        textBuffer.append( object.onFieldValue( 1 , 5 , 5 , sign  , this ) );
        textBuffer.append( object.onFieldEnd( 1 , 5 , 5 , "sign" , this ) );

        // 对象结束
        textBuffer.append( object.onObjectEnd(tableIndex ,tableCount , "RetQueryDevices" , this  ) );
        
	    return textBuffer.toString();
    }

	 
	 // 函数: 创建应答的响应消息体
	 @SuppressWarnings("unchecked")
	 public <T extends WebAPIBody> T createResponseBody() {
	    // Throws unless isRequestBody() is true. Otherwise the context builds the body registered
	    // under this API's mapping path.
	    if ( !isRequestBody() )  throw new RuntimeException( "this object is not a WebAPI RequestBody");
	    return (T) context.createResponseBody("/api/bikeca/business/querydevices");
	 }

	 // 函数: 创建应答的响应消息体
	 @SuppressWarnings("unchecked")
	 public <T extends WebAPIBody> T createResponseBody( String responseName ) {
		    if ( !isRequestBody() )  throw new RuntimeException( "this object is not a WebAPI RequestBody");
		    // Same guard; responseName is handed to the context as the second, data argument of
		    // createResponseBody.
		    return (T) context.createResponseBody("/api/bikeca/business/querydevices" , responseName );
	 }
	
     // 获取 retcode
     public String getRetcode() { 
         return this.retcode;
     }
     // 设置 retcode
     public void setRetcode( String value ) { 
         this.retcode = value;
     }
     // 获取 retmsg
     public String getRetmsg() { 
         return this.retmsg;
     }
     // 设置 retmsg
     public void setRetmsg( String value ) { 
         this.retmsg = value;
     }
     // 获取 datacount
     public String getDatacount() { 
         return this.datacount;
     }
     // 设置 datacount
     public void setDatacount( String value ) { 
         this.datacount = value;
     }
	 // 添加表格对象
	 public void addRetQueryDevicesDetail(RetQueryDevicesDetail  tableObject) { 
       // Appends to the list that encode walks, so records are encoded in the order they are
       // added.
       this.data.add(tableObject);
	 }
	 // 获取表格 data
	 public List<RetQueryDevicesDetail> getRetQueryDevicesDetail() { 
       // Returns the list itself, not a copy, so changes made through it are seen by later encode
       // calls.
       return this.data;
	 }

    // 定义 RetQueryDevicesDetail 类
    public class RetQueryDevicesDetail extends AbstractWebAPIBody {

    	 /**
    	  * Same API identity as the outer class, so a record reports the same appId, appName and
    	  * mapping.
    	  */
    	 public final static String appId_ = "37";
    	 public final static String appName_ = "bikeca";
    	 public final static String mapping_ = "/api/bikeca/business/querydevices";

	    private static final long serialVersionUID = 1L;
		
        // 定义 属性
        private String deviceId;
        private String deviceName;
        private String coordinate;
        private String coordType;
        private String address;
        private String status;
        private String updatetime;
        private String totalcount;
        private String rentcount;
        private String restorecount;
        private String type;

        // 定义 默认构造方法
        public RetQueryDevicesDetail() {
        	// Leaves every field null; encode then passes those nulls to the visitor, and to
        	// encrypt when an AES key is present.
        	super();
        }

        // 定义 通过VisitSource 参数的构造方法
        public RetQueryDevicesDetail( VisitSource source , Map<String,SecureKey> secureKeyMap ) {
        	// Every field except type is decrypted when the key map has an "AES" entry; type is
        	// read as is. encode keeps the same split in the other direction.
        	super();
        	// 可选字段 sign
        	if ( !this.isEmpty_2(source.getValue("sign")) ) {
        	}

            // 获取 deviceId
        	this.setDeviceId( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("deviceId")) : source.getValue("deviceId") );
            // 获取 deviceName
        	this.setDeviceName( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("deviceName")) : source.getValue("deviceName") );
            // 获取 coordinate
        	this.setCoordinate( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate") );
            // 获取 coordType
        	this.setCoordType( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType") );
            // 获取 address
        	this.setAddress( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("address")) : source.getValue("address") );
            // 获取 status
        	this.setStatus( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("status")) : source.getValue("status") );
            // 获取 updatetime
        	this.setUpdatetime( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("updatetime")) : source.getValue("updatetime") );
            // 获取 totalcount
        	this.setTotalcount( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("totalcount")) : source.getValue("totalcount") );
            // 获取 rentcount
        	this.setRentcount( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("rentcount")) : source.getValue("rentcount") );
            // 获取 restorecount
        	this.setRestorecount( secureKeyMap.get("AES")!=null ? secureKeyMap.get("AES").decrypt(source.getValue("restorecount")) : source.getValue("restorecount") );
            // 获取 type
        	this.setType( source.getValue("type") );
        }

        // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 VisitObject 和  SecureKey
        public String encode() { 
    	    // Encoding a record on its own writes it as record 1 of 1, outside any data list.
    	    return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys() );
        }

        // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 SecureKey
        public String encode( VisitObject object ) { 
    	    return this.encode( 1 , 1 , object , context.getSecureKeys() );
        }

        // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用系统默认的 VisitObject
        public String encode( SecureKey encryptKey ) {
        	// Only the given key is in the map, so the ten protected fields are encrypted only
        	// when its getName() is "AES".
        	Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        	map.put(encryptKey.getName(), encryptKey);
        	return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , map );
        }

        // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串, 使用 VisitObject 和  SecureKey
        public String encode( VisitObject object  , SecureKey encryptKey ) {
        	Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        	map.put(encryptKey.getName(), encryptKey);
    	    return this.encode( 1 , 1 , object , map );
        }

        // 函数: 编码(encode) : 将当前对象按约定规则 编码为 指定格式字符串
        private String encode( int tableIndex , int tableCount ,  VisitObject object  , Map<String,SecureKey> secureKeyMap ) { 

        	// 含有AES加密的字段 deviceId
            String deviceIdField =  secureKeyMap.get("AES")==null ? this.getDeviceId() : secureKeyMap.get("AES").encrypt( this.getDeviceId() );
        	// 含有AES加密的字段 deviceName
            String deviceNameField =  secureKeyMap.get("AES")==null ? this.getDeviceName() : secureKeyMap.get("AES").encrypt( this.getDeviceName() );
        	// 含有AES加密的字段 coordinate
            String coordinateField =  secureKeyMap.get("AES")==null ? this.getCoordinate() : secureKeyMap.get("AES").encrypt( this.getCoordinate() );
        	// 含有AES加密的字段 coordType
            String coordTypeField =  secureKeyMap.get("AES")==null ? this.getCoordType() : secureKeyMap.get("AES").encrypt( this.getCoordType() );
        	// 含有AES加密的字段 address
            String addressField =  secureKeyMap.get("AES")==null ? this.getAddress() : secureKeyMap.get("AES").encrypt( this.getAddress() );
        	// 含有AES加密的字段 status
            String statusField =  secureKeyMap.get("AES")==null ? this.getStatus() : secureKeyMap.get("AES").encrypt( this.getStatus() );
        	// 含有AES加密的字段 updatetime
            String updatetimeField =  secureKeyMap.get("AES")==null ? this.getUpdatetime() : secureKeyMap.get("AES").encrypt( this.getUpdatetime() );
        	// 含有AES加密的字段 totalcount
            String totalcountField =  secureKeyMap.get("AES")==null ? this.getTotalcount() : secureKeyMap.get("AES").encrypt( this.getTotalcount() );
        	// 含有AES加密的字段 rentcount
            String rentcountField =  secureKeyMap.get("AES")==null ? this.getRentcount() : secureKeyMap.get("AES").encrypt( this.getRentcount() );
        	// 含有AES加密的字段 restorecount
            String restorecountField =  secureKeyMap.get("AES")==null ? this.getRestorecount() : secureKeyMap.get("AES").encrypt( this.getRestorecount() );
        	// 字段 type
            String typeField =  this.getType();

            // 创建 buffer
            StringBuffer textBuffer = new StringBuffer();

            // 对象开始
            textBuffer.append( object.onObjectBegin(tableIndex ,tableCount ,"RetQueryDevicesDetail" , this ) );

		    // 字段 deviceId 值
            textBuffer.append( object.onFieldBegin( 1 , 1 , 12 , "deviceId" , this ) );
            // Each record writes 12 fields: its 11 declared values plus sign. The count 12 in
            // every call must change if a field is added or removed.
            textBuffer.append( object.onFieldValue( 1 , 1 , 12 , deviceIdField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 1 , 12 , "deviceId" , this ) );

		    // 字段 deviceName 值
            textBuffer.append( object.onFieldBegin( 1 , 2 , 12 , "deviceName" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 2 , 12 , deviceNameField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 2 , 12 , "deviceName" , this ) );

		    // 字段 coordinate 值
            textBuffer.append( object.onFieldBegin( 1 , 3 , 12 , "coordinate" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 3 , 12 , coordinateField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 3 , 12 , "coordinate" , this ) );

		    // 字段 coordType 值
            textBuffer.append( object.onFieldBegin( 1 , 4 , 12 , "coordType" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 4 , 12 , coordTypeField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 4 , 12 , "coordType" , this ) );

		    // 字段 address 值
            textBuffer.append( object.onFieldBegin( 1 , 5 , 12 , "address" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 5 , 12 , addressField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 5 , 12 , "address" , this ) );

		    // 字段 status 值
            textBuffer.append( object.onFieldBegin( 1 , 6 , 12 , "status" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 6 , 12 , statusField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 6 , 12 , "status" , this ) );

		    // 字段 updatetime 值
            textBuffer.append( object.onFieldBegin( 1 , 7 , 12 , "updatetime" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 7 , 12 , updatetimeField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 7 , 12 , "updatetime" , this ) );

		    // 字段 totalcount 值
            textBuffer.append( object.onFieldBegin( 1 , 8 , 12 , "totalcount" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 8 , 12 , totalcountField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 8 , 12 , "totalcount" , this ) );

		    // 字段 rentcount 值
            textBuffer.append( object.onFieldBegin( 1 , 9 , 12 , "rentcount" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 9 , 12 , rentcountField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 9 , 12 , "rentcount" , this ) );

		    // 字段 restorecount 值
            textBuffer.append( object.onFieldBegin( 1 , 10 , 12 , "restorecount" , this ) );
            textBuffer.append( object.onFieldValue( 1 , 10 , 12 , restorecountField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 10 , 12 , "restorecount" , this ) );

		    // 字段 type 值
            textBuffer.append( object.onFieldBegin( 1 , 11 , 12 , "type" , this ) );
            // type is the only record value written without encryption, matching how the decoding
            // constructor reads it.
            textBuffer.append( object.onFieldValue( 1 , 11 , 12 , typeField , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 11 , 12 , "type" , this ) );

            // 可选字段 sign
            textBuffer.append( object.onFieldBegin( 1 , 12 , 12 , "sign" , this ) );
            // sign, from the base class, closes the record as field 12 of 12.
            textBuffer.append( object.onFieldValue( 1 , 12 , 12 , sign  , this ) );
            textBuffer.append( object.onFieldEnd( 1 , 12 , 12 , "sign" , this ) );

            // 对象结束
            textBuffer.append( object.onObjectEnd(tableIndex ,tableCount , "RetQueryDevicesDetail" , this  ) );
            
    	    return textBuffer.toString();
        }
		
         // 获取 deviceId
         public String getDeviceId() { 
             return this.deviceId;
         }
         // 设置 deviceId
         public void setDeviceId( String value ) { 
             this.deviceId = value;
         }
         // 获取 deviceName
         public String getDeviceName() { 
             return this.deviceName;
         }
         // 设置 deviceName
         public void setDeviceName( String value ) { 
             this.deviceName = value;
         }
         // 获取 coordinate
         public String getCoordinate() { 
             return this.coordinate;
         }
         // 设置 coordinate
         public void setCoordinate( String value ) { 
             this.coordinate = value;
         }
         // 获取 coordType
         public String getCoordType() { 
             return this.coordType;
         }
         // 设置 coordType
         public void setCoordType( String value ) { 
             this.coordType = value;
         }
         // 获取 address
         public String getAddress() { 
             return this.address;
         }
         // 设置 address
         public void setAddress( String value ) { 
             this.address = value;
         }
         // 获取 status
         public String getStatus() { 
             return this.status;
         }
         // 设置 status
         public void setStatus( String value ) { 
             this.status = value;
         }
         // 获取 updatetime
         public String getUpdatetime() { 
             return this.updatetime;
         }
         // 设置 updatetime
         public void setUpdatetime( String value ) { 
             this.updatetime = value;
         }
         // 获取 totalcount
         public String getTotalcount() { 
             return this.totalcount;
         }
         // 设置 totalcount
         public void setTotalcount( String value ) { 
             this.totalcount = value;
         }
         // 获取 rentcount
         public String getRentcount() { 
             return this.rentcount;
         }
         // 设置 rentcount
         public void setRentcount( String value ) { 
             this.rentcount = value;
         }
         // 获取 restorecount
         public String getRestorecount() { 
             return this.restorecount;
         }
         // 设置 restorecount
         public void setRestorecount( String value ) { 
             this.restorecount = value;
         }
         // 获取 type
         public String getType() { 
             return this.type;
         }
         // 设置 type
         public void setType( String value ) { 
             this.type = value;
         }

        /**
         * Treats null, blank text and the word null in any letter case, after trimming, as empty:
         * " NULL " gives true and "0" gives false. The check runs on value.toString(), so any
         * object can be passed.
         */
        private boolean isEmpty_2( Object value ) {
            if ( value==null ) return true;
            String str = value.toString();
            if ( str!=null && str.trim().length()!=0 && !("null".equalsIgnoreCase(str.trim())) ) {
    		    return false;
            }
    	    return true;
        }

	    // 获取 appId 返回值 37
	    public String appId() {
	    	return appId_;
	    }

	    // 获取 appName 返回值 bikeca
	    public String appName() {
	    	return appName_;
	    }

	    // 获取 服务工作模式 返回值 3
	    public int getServerMode() {
	    	// Records report the same mode value, 3, as the outer body.
	    	return 3;
	    }

	    // 获取 是否是RequestBody 返回值 false
	    public boolean isRequestBody() {
	    	// Records report false, the same as the outer body.
	    	return false;
	    }
        
	    // 获取 MAPPING 返回值 /api/bikeca/business/querydevices
	    public String mapping() {
	    	return mapping_;
	    }
    }
			
	/**
	 * Same emptiness rule as the record's copy; each class declares its own private version.
	 */
	private boolean isEmpty_2( Object value ) {
            if ( value==null ) return true;
            String str = value.toString();
            if ( str!=null && str.trim().length()!=0 && !("null".equalsIgnoreCase(str.trim())) ) {
    		    return false;
            }
    	    return true;
        }

	// 获取 appId 返回值 37
	public String appId() {
		return appId_;
	}

	// 获取 appName 返回值 bikeca
	public String appName() {
		return appName_;
	}

	// 获取 服务工作模式 返回值 3
	public int getServerMode() {
		return 3;
	}
        
	// 获取 是否是RequestBody 返回值 false
	public boolean isRequestBody() { 
		// false marks this as a reply body; the createResponseBody guards above test this value.
		return false;
	}

	// 获取 MAPPING 返回值 /api/bikeca/business/querydevices
	public String mapping() {
		// The createResponseBody methods pass this same path to the context, written there as a
		// literal instead of this constant.
		return mapping_;
	}
 }
