package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.alignment.AlignmentList;

/**
 * Reads the members of the older game's save (no p_dex, other alignment ids).
 */
public class Load1OFMO extends AbsLoadReincarnationData
{
	public Load1OFMO(SQLiteDatabase db)
	{
		super(db);
		setData("members", new String[]{"member_name", "lv", "p_str", "p_int", "p_pie", "p_vit", "p_agi", "p_luk",
				"class_id", "race_id", "atri_id", "marks", "rips", "signet"});
	}

	@Override
	protected void originalConvert()
	{
		//パラメータ（旧データにはp_dexがないのでp_agiで代用）
		newPlayer.getParameterList().setAll(getInt("p_str"), getInt("p_int"), getInt("p_pie"), getInt("p_vit"),
				getInt("p_agi"), getInt("p_agi"), getInt("p_luk"));
		newPlayer.getParameterList().revisedAll();
		// old ids 2 and 3 are swapped, every other value becomes 1
		int id = getInt("atri_id");
		newPlayer.setAtri(AlignmentList.getNewAtri(id == 2 ? 3 : id == 3 ? 2 : 1));
	}

	private int getInt(String column)
	{
		return cursor.getInt(cursor.getColumnIndex(column));
	}
}
