/*
 * Represents the reply of the getStations call as a three-level tree: a top-level result with a
 * code, a message, a count and a list of stations, where each station holds a name and a list of
 * coordinate points. Parsing runs top-down through the VisitSource constructors: each level reads
 * its own keys and builds the next level from the nested sources. Encoding follows the same path
 * through the four-argument encode. That method brackets each object and field with visitor
 * callbacks and passes the key map down, so an "AES" entry changes station names and point
 * coordinates but not the top-level fields. The shorter encode overloads only choose the visitor
 * and key map before delegating.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetStations extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	/**
	 * These identity constants are returned by appName(), appId() and mapping(). The mapping
	 * string is repeated as a literal in both createResponseBody overloads, so a change must be
	 * made in all three places.
	 */
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/thirdparty/business/getStations";
	
	public RetGetStations() {
		super();
		// Starting with an empty list lets addData be called straight after construction.
		data = new ArrayList<RetStation>();
	}

	public RetGetStations(VisitSource vs_, Map<String, SecureKey> keySet_) {
		isEmpty(vs_.getValue("sign"));
		// The three scalar fields are copied as received and are never decrypted, even when
		// keySet_ holds an "AES" entry.
		retcode = vs_.getValue("retcode");
		retmsg = vs_.getValue("retmsg");
		datacount = vs_.getValue("datacount");
		data = new ArrayList<RetStation>();
		
		// Each nested "data" source becomes one RetStation, kept in source order. The same key map
		// is handed down so that stations and their points can decrypt their own values.
		List<VisitSource> vsList_ = vs_.getNestVisitSources("data");
		for(VisitSource vsTmp_ : vsList_) {
			RetStation AgriTransportTmp_ = new RetStation(vsTmp_, keySet_);
			
			data.add(AgriTransportTmp_);
		}
	}

	/**
	 * Uses the visitor and key map held by the context and encodes this body as item 1 of 1.
	 */
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject_) {
		return encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own name. The AES handling in the nested classes
	 * applies only when that name is "AES".
	 */
	@Override
	public String encode(SecureKey secureKey_) {
		Map<String, SecureKey>	keys = new HashMap<String, SecureKey>();
		keys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject_, SecureKey secureKey_) {
		Map<String, SecureKey>	keys = new HashMap<String, SecureKey>();
		keys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, visitObject_, keys);
	}
	
	/**
	 * Appends visitor callbacks in a fixed order: object begin, the three scalar fields, the
	 * station list, then object end. idx_ and cnt_ reach only the object begin and end callbacks,
	 * and keySet_ is not used at this level; it is only passed on to each station.
	 */
	public String encode(int idx_, int cnt_, VisitObject visitObject_, Map<String, SecureKey>  keySet_) {
		String tmpretcode_ 									= this.retcode;
		String tmpretmsg_ 									= this.retmsg;
		String tmpdatacount_ 								= this.datacount;
		
		StringBuffer obj = new StringBuffer();
		obj.append(visitObject_.onObjectBegin(idx_, cnt_, "RetGetStations", this));

		// In the field callbacks the first argument is 1 for scalar fields and 2 for the list
		// field, and the next two give the field's place out of 4. Adding or removing a field
		// means renumbering every call.
		obj.append(visitObject_.onFieldBegin(1, 1, 4, "retcode", this));
		obj.append(visitObject_.onFieldValue(1, 1, 4, tmpretcode_, this));
		obj.append(visitObject_.onFieldEnd(1, 1, 4, "retcode", this));

		obj.append(visitObject_.onFieldBegin(1, 2, 4, "retmsg", this));
		obj.append(visitObject_.onFieldValue(1, 2, 4, tmpretmsg_, this));
		obj.append(visitObject_.onFieldEnd(1, 2, 4, "retmsg", this));

		obj.append(visitObject_.onFieldBegin(1, 3, 4, "datacount", this));
		obj.append(visitObject_.onFieldValue(1, 3, 4, tmpdatacount_, this));
		obj.append(visitObject_.onFieldEnd(1, 3, 4, "datacount", this));
		obj.append(visitObject_.onFieldBegin(2, 4, 4, "data", this));
		// Each station is encoded with its 1-based index and the list size; for example, three
		// stations get (1,3), (2,3) and (3,3). Their output sits between the begin and end
		// callbacks of the data field.
		int cnt = data.size();
		int n = 1;
		if(data != null) {
			for(RetStation itemTmp_ : data) {
				obj.append(itemTmp_.encode(n, cnt, visitObject_, keySet_));
				++n;
			}
		}
		obj.append(visitObject_.onFieldEnd(2, 4, 4, "data", this));
		obj.append(visitObject_.onObjectEnd(idx_, cnt_, "RetGetStations", this));
		
		return obj.toString();
	}

	/**
	 * isRequestBody returns false in this class, so this method always throws the
	 * RuntimeException; both overloads behave the same way.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/getStations");
		}
		
		throw  new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appVersion) {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/getStations", appVersion);
		}
		
		throw  new RuntimeException("this object is not a WebAPI RequestBody");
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
	public String mapping() {
		return mapping_;
	}
	
	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * datacount is stored exactly as given and is never compared with data.size(). addData does
	 * not update it.
	 */
	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	public void addData(RetStation data) {
		this.data.add(data);
	}

	/**
	 * Returns the field's own list, so changes made through it appear in the next encode and
	 * toString.
	 */
	public List<RetStation> getData() {
		return data;
	}

	private String retcode;
	private String retmsg;
	private String datacount;
	private List<RetStation> data;
	
	@Override
	public String toString() {
		// The list is rendered by List.toString, which calls each RetStation.toString; for
		// example: {retcode:0,retmsg:ok,datacount:1,data:[{name:A,vertexes:[]}]}.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * This is a non-static inner class, so every instance needs an enclosing RetGetStations.
	 * Inside that class a plain new works; elsewhere the form outer.new RetStation() is required.
	 */
	public class RetStation extends AbstractWebAPIBody {
        
        private static final long serialVersionUID = 1L;
        public static final String appName_ = "thirdparty";
        public static final String appId_ = "49";
        public static final String mapping_ = "/api/thirdparty/business/getStations";
        
        public RetStation() {
            super();
            // Starting with an empty list lets addVertexes work without a null check.
            vertexes = new ArrayList<RetVertexes>();
        }

        // 解析返回字符串
        public RetStation(VisitSource vs_, Map<String, SecureKey> keySet_) {
            // Values are read from the VisitSource passed in. keySet_ must not be null, because
            // get is called on it for the name.
            isEmpty(vs_.getValue("sign"));
            // The name is decrypted only when keySet_ has an entry under "AES"; otherwise it is
            // kept as received.
            name = keySet_.get("AES") != null ? keySet_.get("AES").decrypt(vs_.getValue("name")) : vs_.getValue("name");
            vertexes = new ArrayList<RetVertexes>();
            
            // Each nested "vertexes" source becomes one RetVertexes in source order, parsed with
            // the same key map.
            List<VisitSource> vsList_ = vs_.getNestVisitSources("vertexes");
            for(VisitSource vsTmp_ : vsList_) {
                RetVertexes AgriTransportTmp_ = new RetVertexes(vsTmp_, keySet_);
                
                vertexes.add(AgriTransportTmp_);
            }
        }

        @Override
        public String encode() {
            // Uses the context's visitor and keys and encodes this station as item 1 of 1, not at
            // its place in the parent list.
            return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitObject_) {
            return encode(1, 1, visitObject_, this.context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey_) {
            Map<String, SecureKey>  keys = new HashMap<String, SecureKey>();
            keys.put(secureKey_.getName(), secureKey_);
            return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
        }

        @Override
        public String encode(VisitObject visitObject_, SecureKey secureKey_) {
            Map<String, SecureKey>  keys = new HashMap<String, SecureKey>();
            keys.put(secureKey_.getName(), secureKey_);
            return encode(1, 1, visitObject_, keys);
        }
        
        /**
         * Encrypts the name with the "AES" entry when one is present, matching the constructor,
         * which decrypts with that same entry. The callbacks count 2 fields: name as a scalar and
         * vertexes as a list.
         */
        public String encode(int idx_, int cnt_, VisitObject visitObject_, Map<String, SecureKey>  keySet_) {
            String tmpname_ = keySet_.get("AES") == null ? name : keySet_.get("AES").encrypt(name); 
            
            
            StringBuffer obj = new StringBuffer();
            obj.append(visitObject_.onObjectBegin(idx_, cnt_, "RetStation", this));

            obj.append(visitObject_.onFieldBegin(1, 1, 2, "name", this));
            obj.append(visitObject_.onFieldValue(1, 1, 2, tmpname_, this));
            obj.append(visitObject_.onFieldEnd(1, 1, 2, "name", this));
            obj.append(visitObject_.onFieldBegin(2, 2, 2, "vertexes", this));
            // Points get 1-based indices against the list size, in the same way as stations in the
            // outer encode.
            int cnt = vertexes.size();
            int n = 1;
            if(vertexes != null) {
                for(RetVertexes itemTmp_ : vertexes) {
                    obj.append(itemTmp_.encode(n, cnt, visitObject_, keySet_));
                    ++n;
                }
            }
            obj.append(visitObject_.onFieldEnd(2, 2, 2, "vertexes", this));
            obj.append(visitObject_.onObjectEnd(idx_, cnt_, "RetStation", this));
            
            return obj.toString();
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
        public String mapping() {
            return mapping_;
        }
        
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void addVertexes(RetVertexes data) {
            this.vertexes.add(data);
        }

        /**
         * Returns the field's own list, so edits to it are seen by later encode calls.
         */
        public List<RetVertexes> getVertexes() {
            return vertexes;
        }

        private String name;
        private List<RetVertexes> vertexes;
        
        @Override
        public String toString() {
            return String.format("{name:%s,vertexes:%s}", name,vertexes);
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public int getServerMode() {
            return 3;
        }
        
        /**
         * This innermost inner class needs an enclosing RetStation, which in turn needs a
         * RetGetStations. It holds one coordinate pair as strings.
         */
        public class RetVertexes extends AbstractWebAPIBody {
            
            private static final long serialVersionUID = 1L;
            public static final String appName_ = "thirdparty";
            public static final String appId_ = "49";
            public static final String mapping_ = "/api/thirdparty/business/getStations";
            
            /**
             * There is no list to set up here; lng and lat stay null until they are set.
             */
            public RetVertexes() {
                super();
            }

            // 解析返回字符串
            public RetVertexes(VisitSource vs_, Map<String, SecureKey> keySet_) {
                isEmpty(vs_.getValue("sign"));
                // lng and lat are decrypted separately with the same "AES" entry when one is
                // present.
                lng = keySet_.get("AES") != null ? keySet_.get("AES").decrypt(vs_.getValue("lng")) : vs_.getValue("lng");
                lat = keySet_.get("AES") != null ? keySet_.get("AES").decrypt(vs_.getValue("lat")) : vs_.getValue("lat");
            }

            @Override
            public String encode() {
                return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
            }

            @Override
            public String encode(VisitObject visitObject_) {
                return encode(1, 1, visitObject_, this.context.getSecureKeys());
            }

            @Override
            public String encode(SecureKey secureKey_) {
                Map<String, SecureKey>  keys = new HashMap<String, SecureKey>();
                keys.put(secureKey_.getName(), secureKey_);
                return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
            }

            @Override
            public String encode(VisitObject visitObject_, SecureKey secureKey_) {
                Map<String, SecureKey>  keys = new HashMap<String, SecureKey>();
                keys.put(secureKey_.getName(), secureKey_);
                return encode(1, 1, visitObject_, keys);
            }
            
            /**
             * Encrypts lng and lat when an "AES" key is present and emits them as two scalar
             * fields. With no nested list, the output is object begin, the two fields, then object
             * end.
             */
            public String encode(int idx_, int cnt_, VisitObject visitObject_, Map<String, SecureKey>  keySet_) {
                String tmplng_ = keySet_.get("AES") == null ? lng : keySet_.get("AES").encrypt(lng); 
                String tmplat_ = keySet_.get("AES") == null ? lat : keySet_.get("AES").encrypt(lat); 
                
                
                StringBuffer obj = new StringBuffer();
                obj.append(visitObject_.onObjectBegin(idx_, cnt_, "RetVertexes", this));

                obj.append(visitObject_.onFieldBegin(1, 1, 2, "lng", this));
                obj.append(visitObject_.onFieldValue(1, 1, 2, tmplng_, this));
                obj.append(visitObject_.onFieldEnd(1, 1, 2, "lng", this));
                obj.append(visitObject_.onFieldBegin(1, 2, 2, "lat", this));
                obj.append(visitObject_.onFieldValue(1, 2, 2, tmplat_, this));
                obj.append(visitObject_.onFieldEnd(1, 2, 2, "lat", this));
                obj.append(visitObject_.onObjectEnd(idx_, cnt_, "RetVertexes", this));
                
                return obj.toString();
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
            public String mapping() {
                return mapping_;
            }
            
            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            private String lng;
            private String lat;
            
            @Override
            public String toString() {
                return String.format("{lng:%s,lat:%s}", lng,lat);
            }

            @Override
            public boolean isRequestBody() {
                return false;
            }

            @Override
            public int getServerMode() {
                return 3;
            }
        }
    }
}
