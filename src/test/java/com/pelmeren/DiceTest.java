/*
 * Checks Dice by sampling: getValue and get100 stay inside their bounds and reach both ends, zero
 * or negative sides or count give just the bonus, and getFixValue repeats for a given seed.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rolls that every rule rests on. */
public class DiceTest {

	@Test
	public void rollsStayInTheirBoundsAndReachBothEnds() {
		int min = 99, max = 0, min100 = 999, max100 = 0;
		for (int i = 0; i < 20000; i++) {
			int v = Dice.getValue(2, 6, 1);
			min = Math.min(min, v);
			max = Math.max(max, v);
			int h = Dice.get100();
			min100 = Math.min(min100, h);
			max100 = Math.max(max100, h);
		}
		// Two six-sided dice plus 1 span 3 to 13; over 20000 rolls, missing either end is very
		// unlikely.
		assertEquals(3, min);
		assertEquals(13, max);
		assertEquals(1, min100);
		assertEquals(100, max100);
		assertEquals(7, Dice.getValue(1, 1, 6));
	}

	@Test
	public void noSidesOrNoDiceGiveTheBonus() {
		assertEquals(4, Dice.getValue(3, 0, 4)); // a monster with no gold, an empty list
		assertEquals(-1, Dice.getValue(1, -2, -1));
		assertEquals(4, Dice.getValue(0, 6, 4));
		assertEquals(1, Dice.getFixValue(2, 0, 1, 9));
	}

	@Test
	public void aFixedSeedRepeats() {
		boolean differs = false;
		for (int seed = 0; seed < 20; seed++) {
			int v = Dice.getFixValue(3, 20, 0, seed);
			assertEquals(v, Dice.getFixValue(3, 20, 0, seed));
			assertTrue(3 <= v && v <= 60);
			// At least one of the 20 seeds must give a value other than seed 0's, or the seed
			// would have no effect.
			differs |= v != Dice.getFixValue(3, 20, 0, 0);
		}
		assertTrue(differs);
	}
}
