package com.meldaza.webapi;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ordered string map. On the wire each entry is one WebAPIEntryBody object ("WebAPIMapBody"
 * with key and value fields), entry i of n written as record i of n.
 */
public class WebAPIMapBody implements Serializable {

	private static final long serialVersionUID = 1L;
	private Map<String, String> values = new LinkedHashMap<String, String>();

	public WebAPIMapBody() {
	}

	/** Adds the one entry a nested source holds; a later duplicate key overwrites. */
	public void setValues(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		WebAPIEntryBody entry = new WebAPIEntryBody(visitSource, secureKeys);
		values.put(entry.getKey(), entry.getValue());
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public String get(String key) {
		return values.get(key);
	}

	public Map<String, String> getValues() {
		return values;
	}

	public String encode(int ldeep, int idepth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		int i = 0, n = values.size();
		for (Map.Entry<String, String> e : values.entrySet()) {
			sb.append(new WebAPIEntryBody(e.getKey(), e.getValue()).encode(++i, n, visitObject, secureKeys));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
