/*
 * Pads text on the left or right by repeating pad once for each character it falls short of width;
 * text that is already long enough comes back unchanged.
 */
package com.pelmeren;

public class StringFunc {
	public static String padSpaceLeft(String s, int width, String pad){
		StringBuilder sb = new StringBuilder();
		for( int i = s.length(); i < width; i++ ) sb.append(pad);
		return sb.append(s).toString();
	}
	public static String padSpaceRight(String s, int width, String pad){
		StringBuilder sb = new StringBuilder(s);
		for( int i = s.length(); i < width; i++ ) sb.append(pad);
		return sb.toString();
	}
	public static String SPACE(){ return Main.getString("custom_space"); }
}
