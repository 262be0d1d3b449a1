// Stand-in for LWUIT's Resources: reads themes from a class-path resource in java.util.Properties
// form, each key written as <theme>.<key>.
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TreeSet;

public class Resources {
	final Properties props = new Properties();

	public static Resources open(String path) throws IOException {
		// Reads properties text; LWUIT's Resources reads its binary resource format.
		try(InputStream in = Resources.class.getResourceAsStream(path)){
			if(in == null) throw new IOException("No resource at " + path);
			Resources r = new Resources();
			r.props.load(in);
			return r;
		}
	}

	public String[] getThemeResourceNames(){
		TreeSet<String> names = new TreeSet<>();
		for(String key : props.stringPropertyNames()) names.add(key.substring(0, key.indexOf('.')));
		return names.toArray(new String[0]);
	}

	public Hashtable getTheme(String name){
		Hashtable<String, String> theme = new Hashtable<>();
		for(String key : props.stringPropertyNames()){
			if(key.startsWith(name + ".")) theme.put(key.substring(name.length() + 1), props.getProperty(key));
		}
		return theme;
	}
}
