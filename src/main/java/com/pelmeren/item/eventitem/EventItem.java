/*
 * An event item that adds a public Has flag to the data of AbsEventItem.
 */
package com.pelmeren.item.eventitem;

public class EventItem extends AbsEventItem {
	public boolean Has;
}
