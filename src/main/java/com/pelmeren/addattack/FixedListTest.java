/*
 * Holds an empty list typed as any IFixData subtype.
 */
package com.pelmeren.addattack;

import com.pelmeren.IFixData;

import java.util.ArrayList;

public class FixedListTest {

	ArrayList<? extends IFixData> aExList = new ArrayList<>();

}
