/*
 * Holds at most one storm over the party. decStorm counts it down through its decPoint result and
 * drops it once that reaches zero or below. clone is Object's shallow copy, so both copies share
 * the same storm object.
 */
package com.pelmeren.party;

/**
 * パーティの状態効果 (storm over the party; null = none)
 */
public class EffectState implements Cloneable {
	private AbsStorm storm = null;

	public AbsStorm getStorm() {
		return storm;
	}

	public void setStorm(AbsStorm storm) {
		this.storm = storm;
	}

	public void decStorm() {
		if (storm != null && storm.decPoint() <= 0) {
			storm = null;
		}
	}

	public void clear() {
		storm = null;
	}

	@Override
	public EffectState clone() {
		try {
			return (EffectState) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
}
