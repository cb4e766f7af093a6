package com.pelmeren.autoquest;

/**
 * Asset subject.dat: id,name (ids 0..n-1, the draw takes the roll as the key).
 */
public class SubjectList extends TitleList {
	private static final SubjectList _List = new SubjectList();

	private SubjectList() {
		className = "com.pelmeren.autoquest.Subject";
		fileName = "subject.dat";
	}

	public static SubjectList getInstance() {
		return _List;
	}
}
