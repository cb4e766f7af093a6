/*
 * Makes a quest by picking a level near the requested one, drawing a modifier, subject and place
 * from their lists with the same seed, and joining subject, modifier and place names into the
 * title. getTitle returns null until createQuest runs.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.Dice;

public class AutoQuest 
{
	private Subject Subject;
	private Modify Modify;
	private Place Place;
	
	private String Title;
	private int Lv;

	private final int LV_MARGIN = 5;

	public AutoQuest()
	{
	}

	public void createQuest(Context c,int seed, int ReqLv)
	{
		// 要求されたレベルの近くでクエストのレベルを決める
		Lv = Dice.getValue(1,LV_MARGIN,ReqLv - LV_MARGIN);
		// A low requested level can give a result below 1, so the level is clamped to 1.
		if( Lv < 1 )
			Lv = 1;

		TitleList IL;
		
		IL = ModifyList.getInstance();
		IL.Load(c);
		Modify = (Modify)IL.getRandom(seed);
		
		IL = SubjectList.getInstance();
		IL.Load(c);
		Subject = (Subject)IL.getRandom(seed);

		IL = PlaceList.getInstance();
		IL.Load(c);
		Place = (Place)IL.getRandom(seed);
		
		Title = Subject.getName()+Modify.getName()+Place.getNameJp();
	}
	
	public String getTitle()
	{
		return Title;
	}
}
