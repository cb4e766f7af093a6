/*
 * Contract for a signet that tracks points toward a limit; its column indexes start at 1, so
 * column 0 is not read.
 */
package com.pelmeren.signet;

public interface ISignet {
	public static final int IDX_ID      = 1;
	public static final int IDX_NAME    = 2;
	public static final int IDX_COMMENT = 3;
	public static final int IDX_LIMIT   = 4;
	
	public boolean isComplete();
	public String getName();
	public String getComment();
	public int getID();
	public int getPoint();
	public void setPoint( int point );
	public void create( String name, String comment, int id, int limit );
	public int getLimit();
}
