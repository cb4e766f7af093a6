/*
 * Reads a comma-separated Shift_JIS asset file and turns each line into an IFixData object of a
 * class named at runtime, stored in the caller's map under that object's own ID.
 */
package com.pelmeren.data;

import android.content.Context;

import com.pelmeren.IFixData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class LoadFile {

	private static final String FILE_ENCODE="Shift_JIS";	
	
	public static void Load(Context c, String file_name, String class_nanme, LinkedHashMap<Integer, IFixData> lst) {
		InputStream fileInputStream;
		try {
			fileInputStream = c.getAssets().open(file_name);
			BufferedReader in =
				new BufferedReader(new InputStreamReader(fileInputStream, FILE_ENCODE));String readString = in.readLine();
			while( readString != null ){
				
				// \Q,\E quotes the comma as a literal; String.split also drops trailing empty
				// fields, so "1,abc," yields two elements, not three.
				String[] ItemData = readString.split("\\Q,\\E");
				
				try {
					
					Class<?> clazz = Class.forName(class_nanme);
					IFixData newItem = (IFixData) clazz.newInstance();
					newItem.setData(ItemData);
					// A repeated ID replaces the earlier object; LinkedHashMap keeps that key at
					// its first insertion position.
					lst.put(newItem.getID(), newItem);

				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				
				readString = in.readLine();
				
			}
			fileInputStream.close();					
			
		} catch (IOException e1) {
			
		}

	}
	
	
}
