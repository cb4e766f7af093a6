package com.pelmeren.magic;

/**
 * 宝箱の罠の呪文。効果は command/treasure の Magic と MagicRemoveTrap にある
 */
public class TrapMagic extends AbsMagic {
	public TrapMagic(String nameEn, String nameJp) {
		super(nameEn, nameJp, OWN, ONE, false, false);
	}
}
