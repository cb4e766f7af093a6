package com.pelmeren.material;

import java.util.ArrayList;

/**
 * The materials kept in the castle (smithery stock).
 */
public class MaterialStockList extends ArrayList<MaterialStock> {
	private static final long serialVersionUID = 1L;
	private static MaterialStockList _List = new MaterialStockList();

	private MaterialStockList() {
	}

	public static MaterialStockList getInstance() {
		return _List;
	}

	/** @return the stock of this material id, or null */
	public MaterialStock getMaterial(int materialId) {
		for (MaterialStock s : this) {
			if (s.getID() == materialId) return s;
		}
		return null;
	}

	public void addMaterial(Material m) {
		addMaterial(1, m);
	}

	public void addMaterial(int count, Material m) {
		MaterialStock s = getMaterial(m.getID());
		if (s == null) add(new MaterialStock(m, count));
		else s.addCount(count);
	}
}
