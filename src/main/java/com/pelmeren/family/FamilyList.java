package com.pelmeren.family;

import java.util.ArrayList;

/**
 * The families an item enchants against or protects from.
 */
public class FamilyList extends ArrayList<Family> {
	private static final long serialVersionUID = 1L;
}
