package com.pelmeren.blackbox;

import com.pelmeren.material.Material;

/**
 * One material card carried by a party.
 */
public class PartyMaterialStock {
	private Material material;
	private int partyNo;

	public PartyMaterialStock(Material m, int partyNo) {
		material = m;
		this.partyNo = partyNo;
	}

	public Material getMaterial() {
		return material;
	}

	public int getPartyNo() {
		return partyNo;
	}

	public void setPartyNo(int partyNo) {
		this.partyNo = partyNo;
	}

	/** The material id (saved as item_no). */
	public int getID() {
		return material.getID();
	}

	public String getCommandText() {
		return material.getName();
	}
}
