package com.pelmeren.material;

/**
 * Materials of one kind kept in the castle, with their count.
 */
public class MaterialStock {
	private Material material;
	private int count;

	public MaterialStock(Material m, int count) {
		material = m;
		this.count = count;
	}

	public Material getMaterial() {
		return material;
	}

	public String getCommandText() {
		return material.getName();
	}

	/** The material id (saved as item_no). */
	public int getID() {
		return material.getID();
	}

	public int getCount() {
		return count;
	}

	public void addCount(int n) {
		count += n;
	}

	/** One used; the entry leaves the stock at 0. */
	public void decCount() {
		if (--count <= 0) MaterialStockList.getInstance().remove(this);
	}
}
