/*
 * One spell level's point pool, whose constructor sets the inherited MAX_POINT to 9.
 */
package com.pelmeren.point;

/**
 * 1つの呪文レベルのMP
 */
public class MagicPoint extends PointBase {
	public MagicPoint(){
		MAX_POINT = 9;
	}
}
