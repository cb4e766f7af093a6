/*
 * Camp-only, own-side spell; the effect it inherits does nothing per target.
 */
package com.pelmeren.magic;

/**
 * テレポート。CastSpell が TeleportWindow で行き先を選ばせて移動する
 */
public class Teleport extends AbsMagic {
	public Teleport(String nameEn, String nameJp) {
		super(nameEn, nameJp, OWN, ALL, false, true);
	}
}
