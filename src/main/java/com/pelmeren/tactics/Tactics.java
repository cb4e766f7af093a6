/*
 * A concrete AbsTactics with no members of its own.
 */
package com.pelmeren.tactics;

public class Tactics extends AbsTactics {
}
