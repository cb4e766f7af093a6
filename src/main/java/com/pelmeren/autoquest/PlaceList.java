package com.pelmeren.autoquest;

/**
 * Asset place.dat: id,name (ids 0..n-1, the draw takes the roll as the key).
 */
public class PlaceList extends TitleList {
	private static final PlaceList _List = new PlaceList();

	private PlaceList() {
		className = "com.pelmeren.autoquest.Place";
		fileName = "place.dat";
	}

	public static PlaceList getInstance() {
		return _List;
	}
}
