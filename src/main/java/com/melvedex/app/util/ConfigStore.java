package com.melvedex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import webshell.app.browser.ConfigDecoder;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class ConfigStore {

	public static Hashtable<String,Object> cacheConfig = new Hashtable<String,Object>();
	
	public static void GetAllConfig(Context context) {
		Map<String,?> init=context.getSharedPreferences(ConfigDecoder.decodeValue("x5bDvMSDw7nFq8SNY29uZmlnw7nFq8SNYmHEgw=="), 0).getAll();
	    Iterator<?> it=init.entrySet().iterator();
	    while (it.hasNext()) {
			Map.Entry<String,Object> entry = (Map.Entry<String,Object>) it.next();
	        String key = entry.getKey();
	        Object str = entry.getValue();
	        cacheConfig.put(key,str);
	    }
	}
	
	
	public static void SetConfig(Context context,String key, String val) {
		cacheConfig.put(key, val);
		SharedPreferences.Editor prefEditor = context.getSharedPreferences( ConfigDecoder.decodeValue("7p+IYcSHw7nFq8SNY29uZmlnw7nFq8SNZMeWxIc="), 0).edit();
		prefEditor.putString(key, val);
		prefEditor.commit();
	}

	public static String GetConfig(Context context,String key) {
	    return GetConfig(context,key, "");
	}
	
	
	public static String GetConfig(Context context,String key, String def) {
		if(key!=null&&cacheConfig.containsKey(key))
			return (String)cacheConfig.get(key);
		else
			return def;
	}
	
	
	public static void SetConfig(Context context,String key, long val) {
		cacheConfig.put(key, val);
		SharedPreferences.Editor prefEditor = context.getSharedPreferences(ConfigDecoder.decodeValue("x5zHlsSFw7nFq8SNY29uZmlnw7nFq8SNx5jDucSF"), 0).edit();
		prefEditor.putLong(key, val);
		prefEditor.commit();
	}
	
	
	public static long GetConfig(Context context,String key, long def) {
		if(key!=null&&cacheConfig.containsKey(key))
			return (long)cacheConfig.get(key);
		else
			return def;
	}
	
	public static void ClearConfig(Context context,String key) {
		SharedPreferences.Editor prefEditor = context.getSharedPreferences(ConfigDecoder.decodeValue("xavDusSVw7nFq8SNY29uZmlnw7nFq8SNZWPEgQ=="), 0).edit();
		prefEditor.clear();
		prefEditor.commit();
	}
	
}
