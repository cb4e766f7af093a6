/*
 * A concrete AbsRace with no members of its own.
 */
package com.pelmeren.race;

public class Race extends AbsRace {
}
