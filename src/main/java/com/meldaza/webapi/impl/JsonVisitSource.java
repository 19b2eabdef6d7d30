/*
 * Reads field values from JSON text parsed by Gson into an untyped map, and builds nested sources
 * for child objects and arrays of objects.
 */
package com.meldaza.webapi.impl;

import com.google.gson.Gson;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonVisitSource implements VisitSource {

	private Gson gson = new Gson();
	private Map<String,Object> map;
	public JsonVisitSource(final String data){
		// Gson's untyped map holds numbers as Double, so a JSON 1 reads back as "1.0"; null text
		// leaves the map null, and every lookup then returns an empty string.
		map = gson.fromJson(data,Map.class);
	}
	
	public JsonVisitSource(final Map<String,Object> map){
		this.map = map;
	}
	
	public String getValue(final String name) {
		if(null == map){
			return "";
		}
		Object target = map.get(name);
		return String.valueOf(StringUtils.isEmptyReplace(target, ""));
	}

	@SuppressWarnings("unchecked")
	public List<VisitSource> getNestVisitSources(final String name) {
		List<VisitSource> _return = new ArrayList<VisitSource>();
		// The named value must be a JSON array of objects; a missing key gives an empty list.
		List<Map<String,Object>> list = null == map ? null : (List<Map<String,Object>>)map.get(name);
		if(null == list){
			return _return;
		}
		for(Map<String,Object> item : list){
			_return.add(new JsonVisitSource(item));
		}
		
		return _return;
	}

	@SuppressWarnings("unchecked")
	public VisitSource getNestVisitSource(final String name) {
		Map<String,Object> object = null == map ? null : (Map<String,Object>)map.get(name);
		// object is typed as Map, so the map constructor is chosen even when it is null, and that
		// source answers every getValue with an empty string.
		return new JsonVisitSource(object);
	}

}
