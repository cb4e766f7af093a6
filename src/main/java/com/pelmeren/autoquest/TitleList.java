/*
 * Shared base of the quest lists: Load fills the list through LoadFile using fileName and
 * className, and getRandom returns one entry chosen by seed.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.data.LoadFile;

public abstract class TitleList extends FixedList
{
	public IFixData getRandom(int seed)
	{
		return get(Dice.getFixValue(1, size(), -1, seed));
	}

	@Override
	public void Load(Context c)
	{
 		LoadFile.Load(c,fileName,className,this);
	}
}
